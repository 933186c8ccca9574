// Stand-in for BackgroundLibrary (com.github.JavaNoober.BackgroundLibrary), not served here: a plain TextView for layouts.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BLTextView extends TextView {

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
