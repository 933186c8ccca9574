/*
 * Binds a fragment layout of 52 slots to the view fields of FragmentHomeBinding. The static map
 * pairs 51 view ids with slots 1 to 51, mapBindings walks the root view and fills an array by
 * those slots, and the private constructor casts each entry and hands it to the superclass. No
 * observable fields are registered, so the dirty flag only records that a rebind was requested:
 * invalidateAll raises it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view. Every read and write of the flag is done while holding the binding's own
 * lock.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obneria.amanvpn.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * No included layouts, so mapBindings resolves every slot from this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are view ids and values are slots in the array mapBindings returns; every value must
     * stay below the 52 passed in the constructor, since that is the array's length, and slot 0 is
     * not keyed here.
     */
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.appbar, 1);
        viewIdsMap.put(R.id.bluetooth_appbar, 2);
        viewIdsMap.put(R.id.camera_appbar, 3);
        viewIdsMap.put(R.id.lamp_appbar, 4);
        viewIdsMap.put(R.id.lock_switch_layout, 5);
        viewIdsMap.put(R.id.lock_switch, 6);
        viewIdsMap.put(R.id.network_appbar, 7);
        viewIdsMap.put(R.id.network_lock, 8);
        viewIdsMap.put(R.id.network_view, 9);
        viewIdsMap.put(R.id.pull_offset, 10);
        viewIdsMap.put(R.id.pull_connection, 11);
        viewIdsMap.put(R.id.pull_residue, 12);
        viewIdsMap.put(R.id.pull_viewpager, 13);
        viewIdsMap.put(R.id.result, 14);
        viewIdsMap.put(R.id.scroller, 15);
        viewIdsMap.put(R.id.viewStop, 16);
        viewIdsMap.put(R.id.bluetooth_layout, 17);
        viewIdsMap.put(R.id.bluetooth_edit_layout, 18);
        viewIdsMap.put(R.id.bluetooth, 19);
        viewIdsMap.put(R.id.bluetooth2, 20);
        viewIdsMap.put(R.id.bluetooth3, 21);
        viewIdsMap.put(R.id.bluetooth_edit, 22);
        viewIdsMap.put(R.id.bluetooth_list_layout, 23);
        viewIdsMap.put(R.id.bluetooth_list, 24);
        viewIdsMap.put(R.id.camera_layout, 25);
        viewIdsMap.put(R.id.camera_edit_layout, 26);
        viewIdsMap.put(R.id.camera_switch, 27);
        viewIdsMap.put(R.id.camera_detection, 28);
        viewIdsMap.put(R.id.camera_detection_alarm, 29);
        viewIdsMap.put(R.id.camera_photo, 30);
        viewIdsMap.put(R.id.camera_video, 31);
        viewIdsMap.put(R.id.sensor_layout, 32);
        viewIdsMap.put(R.id.sensor_icon, 33);
        viewIdsMap.put(R.id.sensor_title, 34);
        viewIdsMap.put(R.id.thermality, 35);
        viewIdsMap.put(R.id.sensor_close, 36);
        viewIdsMap.put(R.id.sensor_switch, 37);
        viewIdsMap.put(R.id.sensor_remind, 38);
        viewIdsMap.put(R.id.sensor_alarm_ring, 39);
        viewIdsMap.put(R.id.sensor_alarm, 40);
        viewIdsMap.put(R.id.sensor_hint, 41);
        viewIdsMap.put(R.id.setting_sensor_room_title, 42);
        viewIdsMap.put(R.id.setting_sensor_room, 43);
        viewIdsMap.put(R.id.target, 44);
        viewIdsMap.put(R.id.setting_sensor_layout, 45);
        viewIdsMap.put(R.id.sensor_sensitivity, 46);
        viewIdsMap.put(R.id.sensor_current, 47);
        viewIdsMap.put(R.id.Relay, 48);
        viewIdsMap.put(R.id.Relay2, 49);
        viewIdsMap.put(R.id.bluetooth4, 50);
        viewIdsMap.put(R.id.bluetooth5, 51);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set so the binding counts as pending from the moment it exists; the
     * constructor's invalidateAll then narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    /**
     * Silences lint's restricted-API check on the mapBindings call below.
     */
    @SuppressLint("RestrictedApi")
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 52 entries, one per slot; a slot whose view is absent from the
        // layout stays null, and that null is passed on as the field's value.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, includes, viewIdsMap));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: for
        // example the first one is bindings[38], the slot the static map gives to
        // R.id.sensor_alarm_ring. A view whose class does not match its cast fails here with a
        // ClassCastException. The localFieldCount of 0 reserves no observable slots.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[38]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[2]
                , (com.noober.background.view.BLLinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[42]
                , (com.noober.background.view.BLLinearLayout) bindings[33]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
                , (com.noober.background.view.BLLinearLayout) bindings[41]
                , (com.noober.background.view.BLLinearLayout) bindings[50]
                , (android.widget.LinearLayout) bindings[48]
                , (com.noober.background.view.BLLinearLayout) bindings[27]
                , (com.noober.background.view.BLRelativeLayout) bindings[37]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[39]
                , (com.noober.background.view.BLLinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[47]
                , (androidx.recyclerview.widget.RecyclerView) bindings[51]
                , (androidx.core.widget.NestedScrollView) bindings[24]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[14]
                , (android.view.View) bindings[22]
                , (android.widget.TextView) bindings[17]
                , (com.noober.background.view.BLTextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (com.noober.background.view.BLTextView) bindings[34]
                , (com.noober.background.view.BLTextView) bindings[21]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (com.noober.background.view.BLTextView) bindings[32]
                , (com.noober.background.view.BLTextView) bindings[35]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[10]
        );
        // Slot 0 is not keyed in the map, so the root ConstraintLayout is taken from the array's
        // first entry.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag; setRootTag then attaches this binding to the root so
        // it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a rebind pending and schedules it, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing into them; this loses nothing because 0x1 is the only
     * bit this class uses. requestRebind then schedules a pass that runs executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a flag set by invalidateAll on another
        // thread is seen here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With 0 observable slots nothing is registered, so no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound to any view; the method only resets the flags so hasPendingBindings
     * turns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
