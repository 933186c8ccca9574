/*
 * Holds the single SVGA animation view of a layout and stores it after the base binding is set up
 * with the component, the root and the observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStartBinding extends ViewDataBinding {
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView mSvgaView;

    protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.opensource.svgaplayer.SVGAImageView mSvgaView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mSvgaView = mSvgaView;
    }
}
