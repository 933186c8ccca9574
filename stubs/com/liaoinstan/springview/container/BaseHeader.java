// Stand-in for SpringView (com.liaoinstan.springview), not served here: only the members AmanVPN calls.
package com.liaoinstan.springview.container;

import android.view.View;

import com.liaoinstan.springview.widget.SpringView;

/** A header or footer for SpringView; pulling it out by its own height starts the refresh or load. */
public abstract class BaseHeader implements SpringView.DragHander {

    @Override
    public int getDragLimitHeight(View rootView) {
        return rootView.getMeasuredHeight();
    }
}
