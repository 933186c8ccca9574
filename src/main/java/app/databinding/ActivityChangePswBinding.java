/*
 * Abstract binding for the change-password screen: two edit texts, a text view and the included
 * title bar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityChangePswBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.EditText textInput;
    @NonNull
    public final android.widget.TextView clearText;
    @NonNull
    public final LayoutTitleViewBinding titleBinding;
    /**
     * Argument order differs from field order, with titleBinding third and clearText last, and the
     * subclass casts follow it.
     */
    protected ActivityChangePswBinding(Object bindingComponent, @NonNull View root_, int localFieldCount
        , android.widget.EditText searchInput
        , android.widget.EditText textInput
        , LayoutTitleViewBinding titleBinding
        , android.widget.TextView clearText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.searchInput = searchInput;
        this.textInput = textInput;
        this.titleBinding = titleBinding;
        this.clearText = clearText;
    }
}
