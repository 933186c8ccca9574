// Stand-in for BackgroundLibrary (com.github.JavaNoober.BackgroundLibrary), not served here: a plain ImageView for layouts.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BLImageView extends ImageView {

    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
