// Stand-in for NiceImageView (com.github.SheHuan:NiceImageView), not served here: a plain ImageView for layouts.
package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NiceImageView extends ImageView {

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
