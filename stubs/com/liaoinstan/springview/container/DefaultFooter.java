// Stand-in for SpringView (com.liaoinstan.springview), not served here: only the members AmanVPN calls.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** A one-line "load more" footer. */
public class DefaultFooter extends BaseHeader {
    private final Context context;
    private TextView textView;

    public DefaultFooter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        // Builds a lone TextView with fixed English text, while SpringView's own DefaultFooter
        // inflates a layout that also shows a progress indicator.
        textView = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    @Override
    public void onPreDrag(View rootView) {
        textView.setText("Pull up to load more");
    }

    @Override
    public void onDropAnim(View rootView, int dy) {
    }

    @Override
    public void onLimitDes(View rootView, boolean upORdown) {
        textView.setText(upORdown ? "Release to load more" : "Pull up to load more");
    }

    @Override
    public void onStartAnim() {
        textView.setText("Loading…");
    }

    @Override
    public void onFinishAnim() {
        textView.setText("");
    }
}
