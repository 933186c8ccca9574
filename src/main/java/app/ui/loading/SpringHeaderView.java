/*
 * Supplies the pull-to-refresh header for a SpringView. getView inflates the layout and caches its
 * message, arrow and progress views, which the other callbacks then update. Crossing the drag
 * limit swaps the prompt text and flips the arrow with a 180 ms rotation. onStartAnim hides the
 * arrow and shows the spinner, and onFinishAnim reverses that swap. getView must run before the
 * other callbacks, because they dereference the cached views.
 */
package app.ui.loading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.liaoinstan.springview.widget.SpringView;
import com.obneria.amanvpn.R;

import com.liaoinstan.springview.container.BaseSimpleHeader;

public class SpringHeaderView extends BaseSimpleHeader {

    private Context context;
    private ImageView arrowView;
    private ProgressBar progressBar;
    private RotateAnimation rotateForward;
    private RotateAnimation rotateBack;
    private TextView messageView;
    private int progressDrawableRes;
    private int arrowDrawableRes;

    /**
     * Duration in milliseconds, shared by both arrow rotations.
     */
    private final int rotateDuration = 180; // 转向所需时间

    private long startTime;

    public SpringHeaderView(Context context) {
        this(context, R.drawable.ic_progress_rotate, R.drawable.ic_refresh);
    }

    public SpringHeaderView(Context context, int progressDrawableRes, int arrowDrawableRes) {
        super();
        setType(SpringView.Type.FOLLOW);
        setMovePara(2.0f);

        this.context = context;
        this.progressDrawableRes = progressDrawableRes;
        this.arrowDrawableRes = arrowDrawableRes;

        // Both rotations pivot on the arrow's centre. fillAfter holds the end angle, so the
        // forward rotation leaves the arrow at -180 degrees and the back rotation returns it to 0.
        rotateForward = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateForward.setDuration(rotateDuration);
        rotateForward.setFillAfter(true);
        rotateBack = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateBack.setDuration(rotateDuration);
        rotateBack.setFillAfter(true);
    }

    // Called when the drag crosses the refresh limit in either direction
    @Override
    public void onLimitDes(View rootView, boolean isDown) {
        // Each branch starts a rotation only while the arrow is visible, so no rotation runs while
        // the spinner stands in for the arrow during a refresh.
        if (!isDown){//下拉状态
            messageView.setText(context.getResources().getString(R.string.msg_pull_to_refresh));
            if (arrowView.getVisibility() == View.VISIBLE)
                arrowView.startAnimation(rotateForward);
        }else {//释放刷新状态
            messageView.setText(context.getResources().getString(R.string.msg_release_to_refresh));
            if (arrowView.getVisibility() == View.VISIBLE)
                arrowView.startAnimation(rotateBack);
        }
    }

    @Override
    public void onDropAnim(View rootView, int offset) {

    }

    // Inflates the header layout
    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.sample_download_simple_header, viewGroup, false);
        messageView = view.findViewById(R.id.msg);
        arrowView = view.findViewById(R.id.bar_arrow);
        progressBar = view.findViewById(R.id.bar_progress);

        // The drawables come from the constructor, so callers can swap the spinner and arrow
        // images without changing the layout.
        progressBar.setIndeterminateDrawable(ContextCompat.getDrawable(context, progressDrawableRes));
        arrowView.setImageResource(arrowDrawableRes);
        return view;
    }

    // Refresh started: show the progress bar instead of the arrow
    @Override
    public void onStartAnim() {
        startTime = System.currentTimeMillis();
        messageView.setText(context.getResources().getString(R.string.msg_refreshing));
        // INVISIBLE rather than GONE keeps the arrow's layout space, so the header does not shift
        // when the arrow and spinner swap.
        arrowView.setVisibility(View.INVISIBLE);
        // Clearing the animation drops any held rotation, so the arrow reappears at its unrotated
        // angle after the refresh.
        arrowView.clearAnimation();
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPreDrag(View rootView) {
    }

    // Refresh finished: show the arrow again
    @Override
    public void onFinishAnim() {
        arrowView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
    }
}
