// Stand-in for BackgroundLibrary (com.github.JavaNoober.BackgroundLibrary), not served here: a plain EditText for layouts.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class BLEditText extends EditText {

    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
