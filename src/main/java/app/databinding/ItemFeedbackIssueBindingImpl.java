/*
 * Concrete binding that copies a FeedbackBean's issue string into the row's text view. setFeedback
 * registers the bean for change events, sets bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the object
 * lock and writes the text if either bit was set, so several calls made before the rebind runs
 * share a single write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.FeedbackBean;

public class ItemFeedbackIssueBindingImpl extends ItemFeedbackIssueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon has an id but no expression, so it gets fixed slot 2 in the bindings array;
        // slots 0 and 1 go to the root and the issue text through their binding tags.
        sViewsWithIds.put(R.id.feedback_icon, 2);
    }
    // views
    private final LinearLayout mRootLayout;
    // pending rebind flags: 0x1 feedback changed, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ItemFeedbackIssueBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array to hold the root, the issue text and the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackIssueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setFeedback fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.issueText.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2, so the first rebind writes the text even
        // if no bean was ever set; the text is then null.
        invalidateAll();
    }
    @Override
    public void setFeedback(FeedbackBean Feedback) {
        // Re-registering slot 0 moves the change listener from the previous bean to this one, so
        // change events from the new bean reach onFieldChange.
        updateRegistration(0, Feedback);
        this.feedback = Feedback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setFeedback that runs during
        // the view writes sets its bit afresh and causes a later rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String feedbackIssue = null;
        FeedbackBean feedback = this.feedback;

        // Worked case: after construction the flags are 0x2, and setFeedback makes them 0x3; the
        // snapshot 0x3 masked with 0x3 is nonzero, so the text is set. With a null bean,
        // feedbackIssue stays null and the view gets null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (feedback != null) {
                    // read feedback.issue
                    feedbackIssue = feedback.getIssue();
                }


                if ((dirtyFlags & 0x3L) != 0) {

                    TextViewBindingAdapter.setText(this.issueText, feedbackIssue);
                }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of OR-ing drops bit 0x1, which changes nothing because 0x2
                // alone passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeFeedback((FeedbackBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedback(FeedbackBean Feedback, int fieldId) {
        // Only field id 0, a change reported for the whole bean, marks the binding dirty;
        // returning true lets the base class request the rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
