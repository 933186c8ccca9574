/*
 * View binding for a layout whose root is also its only exposed view. bind casts the given root to
 * RelativeLayout and stores it as both getRoot() and layoutEmpty.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/** View binding of empty_state, the plain (non data-binding) layout that activity_search_line includes. */
public final class EmptyStateBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout layoutEmpty;

    private EmptyStateBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutEmpty) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyStateBinding bind(@NonNull View rootView) {
        // A root that is not a RelativeLayout throws ClassCastException here.
        RelativeLayout layoutEmpty = (RelativeLayout) rootView;
        return new EmptyStateBinding(layoutEmpty, layoutEmpty);
    }
}
