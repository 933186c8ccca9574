// Stand-in for BackgroundLibrary (com.github.JavaNoober.BackgroundLibrary), not served here: a plain RelativeLayout for layouts.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BLRelativeLayout extends RelativeLayout {

    public BLRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
