/*
 * Exposes a GLSurfaceView and a RelativeLayout as public non-null fields. The constructor stores
 * them once, from views a subclass takes out of its bindings array.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBottomBinding extends ViewDataBinding {
    @NonNull
    public final android.opengl.GLSurfaceView mGlView;
    @NonNull
    public final android.widget.RelativeLayout rlEarth;

    protected ActivityMainBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.opengl.GLSurfaceView mGlView
            , android.widget.RelativeLayout rlEarth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mGlView = mGlView;
        this.rlEarth = rlEarth;
    }
}
