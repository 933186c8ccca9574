// Stand-in for SpringView (com.liaoinstan.springview), not served here: only the members AmanVPN calls.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.liaoinstan.springview.container.BaseSimpleHeader;

/**
 * Pull-to-refresh container around one content child (its first XML child). Pulling the content down past the
 * header's height starts a refresh, pulling it up past the footer's height starts a load. The caller ends either
 * with onFinishFreshAndLoad().
 */
public class SpringView extends ViewGroup {

    public enum Type {OVERLAP, FOLLOW, DRAG}

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    public interface DragHander {
        View getView(LayoutInflater inflater, ViewGroup viewGroup);

        int getDragLimitHeight(View rootView);

        void onPreDrag(View rootView);

        void onDropAnim(View rootView, int dy);

        void onLimitDes(View rootView, boolean upORdown);

        void onStartAnim();

        void onFinishAnim();
    }

    private Type type = Type.OVERLAP;
    private OnFreshListener listener;
    private DragHander header, footer, active;
    private View headerView, footerView;
    private boolean enableFooter = true;
    private boolean running, overLimit;
    private int offset; // > 0: header pulled out, < 0: footer pulled out
    private float startY;
    private final int touchSlop;

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setType(Type type) {
        this.type = type;
        requestLayout();
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(DragHander header) {
        if (headerView != null) removeView(headerView);
        this.header = header;
        headerView = header.getView(LayoutInflater.from(getContext()), this);
        addView(headerView);
    }

    public void setFooter(DragHander footer) {
        if (footerView != null) removeView(footerView);
        this.footer = footer;
        footerView = footer.getView(LayoutInflater.from(getContext()), this);
        addView(footerView);
    }

    public void setEnableFooter(boolean enableFooter) {
        this.enableFooter = enableFooter;
    }

    public void onFinishFreshAndLoad() {
        if (!running) return;
        running = false;
        if (active != null) active.onFinishAnim();
        active = null;
        // Content and header snap back at once through requestLayout, while the library's
        // SpringView scrolls them back with an animation.
        offset = 0;
        requestLayout();
    }

    public void onFinishFreshAndLoadDelay(int delay) {
        postDelayed(this::onFinishFreshAndLoad, delay);
    }

    private void start() {
        running = true;
        requestLayout();
        if (active != null) active.onStartAnim();
        if (listener != null) {
            if (active == footer && footer != null) listener.onLoadmore();
            else listener.onRefresh();
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) return child;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
            return false;
        }
        if (running || ev.getActionMasked() != MotionEvent.ACTION_MOVE || content() == null) return false;
        float dy = ev.getY() - startY;
        if (dy > touchSlop && header != null && !content().canScrollVertically(-1)) active = header;
        else if (dy < -touchSlop && footer != null && enableFooter && !content().canScrollVertically(1)) active = footer;
        else return false;
        startY = ev.getY();
        overLimit = false;
        active.onPreDrag(active == header ? headerView : footerView);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (active == null || running) return super.onTouchEvent(ev);
        View view = active == header ? headerView : footerView;
        int limit = active.getDragLimitHeight(view);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float movePara = header instanceof BaseSimpleHeader ? ((BaseSimpleHeader) header).getMovePara() : 2.0f;
                int dy = (int) ((ev.getY() - startY) / movePara);
                offset = active == header ? Math.max(dy, 0) : Math.min(dy, 0);
                active.onDropAnim(view, offset);
                if ((Math.abs(offset) >= limit) != overLimit) {
                    overLimit = !overLimit;
                    active.onLimitDes(view, overLimit);
                }
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (overLimit) {
                    start();
                } else {
                    offset = 0;
                    active = null;
                    requestLayout();
                }
                return true;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth(), height = getMeasuredHeight();
        View content = content();
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        for (View edge : new View[]{headerView, footerView}) {
            if (edge != null) measureChild(edge, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        Type layoutType = header instanceof BaseSimpleHeader && ((BaseSimpleHeader) header).getType() != null
                ? ((BaseSimpleHeader) header).getType() : type;
        int shift = offset;
        // A running refresh or load holds the edge at its full drag limit, reached in one jump
        // rather than by the library's scroll animation.
        if (running && active != null) {
            int limit = active.getDragLimitHeight(active == header ? headerView : footerView);
            shift = active == header ? limit : -limit;
        }
        View content = content();
        if (content != null) {
            int top = layoutType == Type.OVERLAP ? 0 : shift;
            content.layout(0, top, width, top + height);
        }
        if (headerView != null) headerView.layout(0, shift - headerView.getMeasuredHeight(), width, shift);
        if (footerView != null) footerView.layout(0, height + shift, width, height + shift + footerView.getMeasuredHeight());
    }
}
