package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the EditApp layout. It has no included bindings and no variables.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityEditAppBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final RecyclerView resultList;

    /**
     * This constructor is used by the derived classes and sets the different
     * bindings used in this class.
     *
     * @param bindingComponent    The bindings to be used in this class.
     * @param root                The root of the layout being bound.
     * @param localFieldCount     The number of fields that require bindings.
     * @param rootLayout          The Constraint layout linked to rootLayout.
     * @param searchInput         The Edit text linked to searchInput.
     * @param clearIcon           The Image view linked to clearIcon.
     * @param searchIcon          The Image view linked to searchIcon.
     * @param resultList          The Recycler view linked to resultList.
     */
    protected ActivityEditAppBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , EditText searchInput
            , ImageView clearIcon
            , ImageView searchIcon
            , RecyclerView resultList
    ) {
        // super runs first, then each final view is set once. The subclass passes the views
        // already cast from the mapped array.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.resultList = resultList;
    }
}
