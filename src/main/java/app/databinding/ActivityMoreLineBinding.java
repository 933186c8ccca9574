package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMoreLineBinding extends ViewDataBinding {
    public final EditText searchEdit;
    public final ImageView clearButton;
    public final ImageView backButton;
    public final LinearLayout filterLayout;
    public final RelativeLayout contentLayout;
    public final RelativeLayout headerLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    // the same views under the names MoreLineActivity uses
    public final RelativeLayout layoutTop;
    public final ImageView ivBack;
    public final EditText etSearch;
    public final ImageView ivSearch;
    public final LinearLayout layoutSearch;
    protected ActivityMoreLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchEdit
        , ImageView clearButton
        , ImageView backButton
        , LinearLayout filterLayout
        , RelativeLayout contentLayout
        , RelativeLayout headerLayout
        , RecyclerView recyclerView
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.clearButton = clearButton;
        this.backButton = backButton;
        this.filterLayout = filterLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        layoutTop = this.headerLayout; ivBack = this.backButton; etSearch = this.searchEdit;
        ivSearch = this.clearButton; layoutSearch = this.filterLayout;
    }
}
