package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds final references to a search EditText, two ImageViews, a LinearLayout, two
 * RelativeLayouts, a RecyclerView and a TextView. The generated subclass sets each one once from
 * its mapped view array.
 */
public abstract class ActivityMoreLineBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final ImageView ivSearch;
    public final ImageView ivBack;
    public final LinearLayout layoutSearch;
    public final RelativeLayout contentLayout;
    public final RelativeLayout layoutTop;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    /**
     * The subclass passes views already cast from its bindings array, so the layout id behind each
     * field is chosen there by slot number.
     */
    protected ActivityMoreLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , ImageView ivSearch
        , ImageView ivBack
        , LinearLayout layoutSearch
        , RelativeLayout contentLayout
        , RelativeLayout layoutTop
        , RecyclerView recyclerView
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.ivBack = ivBack;
        this.layoutSearch = layoutSearch;
        this.contentLayout = contentLayout;
        this.layoutTop = layoutTop;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
