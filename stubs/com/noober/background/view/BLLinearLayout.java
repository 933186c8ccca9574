// Stand-in for BackgroundLibrary (com.github.JavaNoober.BackgroundLibrary), not served here: a plain LinearLayout for layouts.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BLLinearLayout extends LinearLayout {

    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
