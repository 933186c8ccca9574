/*
 * Abstract binding base that gives callers typed references to the views of a layout with many
 * views: containers, image icons, two lists, a scroll view, an animation view, text views and
 * dividers. Each view arrives as a constructor argument and is stored in a public final field, so
 * it is set once and cannot be replaced. No data variables or setters are declared, so the binding
 * offers direct view access in place of id lookups and casts. A subclass must pass every view in
 * exactly the constructor's parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * It extends ViewDataBinding, so rebind scheduling and root tagging come from that class, and this
 * class adds only the view fields.
 */
public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    /**
     * The fields use the exact widget classes, such as LinearLayoutCompat here, so code that uses
     * them gets each class's own methods without a cast.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat toolbarLayout;
    /**
     * The ImageView fields from backIcon to moreIcon share one type. Two of them passed in swapped
     * positions still compile, but each field then holds the other's view.
     */
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.ImageView searchBox;
    @NonNull
    public final android.widget.ImageView menuIcon;
    @NonNull
    public final android.widget.ImageView notifyIcon;
    @NonNull
    public final android.widget.ImageView avatarIcon;
    @NonNull
    public final android.widget.ImageView ivChangeServer;
    @NonNull
    public final android.widget.ImageView shareIcon;
    @NonNull
    public final android.widget.ImageView moreIcon;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.LinearLayout llConnected;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    /**
     * The BL-prefixed fields keep those library classes as their declared types, matching the
     * constructor parameters one for one.
     */
    @NonNull
    public final com.noober.background.view.BLLinearLayout priceLayout;
    @NonNull
    public final android.widget.LinearLayout llHttpLineList;
    @NonNull
    public final com.noober.background.view.BLLinearLayout tagLayout;
    /**
     * LinearLayoutCompat appears twice, for toolbarLayout and llSocks5LineList, so the fields and
     * parameters must stay in matching positions.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llSocks5LineList;
    @NonNull
    public final com.noober.background.view.BLLinearLayout cardLayout;
    @NonNull
    public final com.noober.background.view.BLLinearLayout llStateBts;
    @NonNull
    public final android.widget.LinearLayout listLayout;
    @NonNull
    public final com.noober.background.view.BLLinearLayout llLogin;
    @NonNull
    public final com.noober.background.view.BLRelativeLayout topBarLayout;
    /**
     * Four RelativeLayout fields in a row, plus inviteLayout and emptyLayout, share one type,
     * which leaves the constructor order as the only guard against mixing them up.
     */
    @NonNull
    public final android.widget.RelativeLayout rlAds;
    @NonNull
    public final android.widget.RelativeLayout rlConnectProgress;
    @NonNull
    public final android.widget.RelativeLayout rlButton;
    @NonNull
    public final android.widget.RelativeLayout rlOnoffBtn;
    @NonNull
    public final android.widget.RelativeLayout inviteLayout;
    @NonNull
    public final com.noober.background.view.BLLinearLayout footerLayout;
    @NonNull
    public final android.widget.RelativeLayout emptyLayout;
    /**
     * This class sets no adapter on either RecyclerView field, so any list content comes from code
     * that uses the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHttpLines;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView nodeList;
    /**
     * It is exposed as a NestedScrollView, which gives callers that class's scrolling methods
     * directly.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * It is typed as SVGAImageView, so its animation methods are available on the field without a
     * cast.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView animationView;
    /**
     * dividerView, topDivider and bottomDivider are plain View fields, so only View methods such
     * as setVisibility apply to them.
     */
    @NonNull
    public final android.view.View dividerView;
    /**
     * TextView and BLTextView fields alternate here. The type checker rejects a plain TextView
     * passed where a BLTextView is expected, but it cannot catch two TextViews that are swapped.
     */
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.noober.background.view.BLTextView submitButton;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final com.noober.background.view.BLTextView cancelButton;
    @NonNull
    public final com.noober.background.view.BLTextView confirmButton;
    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final com.noober.background.view.BLTextView tvQuickConnect;
    @NonNull
    public final com.noober.background.view.BLTextView upgradeButton;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView tvPauseCountDownTime;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.view.View bottomDivider;
    /**
     * The parameter names match the fields they fill. The root parameter is named root_, and it
     * and localFieldCount are passed unchanged to ViewDataBinding.
     */
    protected FragmentHomeBinding(Object bindingComponent, @NonNull View root_, int localFieldCount
        , android.widget.FrameLayout rootFrame
        , androidx.appcompat.widget.LinearLayoutCompat toolbarLayout
        , android.widget.ImageView backIcon
        , android.widget.ImageView searchBox
        , android.widget.ImageView menuIcon
        , android.widget.ImageView notifyIcon
        , android.widget.ImageView avatarIcon
        , android.widget.ImageView ivChangeServer
        , android.widget.ImageView shareIcon
        , android.widget.ImageView moreIcon
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.LinearLayout llConnected
        , android.widget.LinearLayout headerLayout
        , com.noober.background.view.BLLinearLayout priceLayout
        , android.widget.LinearLayout llHttpLineList
        , com.noober.background.view.BLLinearLayout tagLayout
        , androidx.appcompat.widget.LinearLayoutCompat llSocks5LineList
        , com.noober.background.view.BLLinearLayout cardLayout
        , com.noober.background.view.BLLinearLayout llStateBts
        , android.widget.LinearLayout listLayout
        , com.noober.background.view.BLLinearLayout llLogin
        , com.noober.background.view.BLRelativeLayout topBarLayout
        , android.widget.RelativeLayout rlAds
        , android.widget.RelativeLayout rlConnectProgress
        , android.widget.RelativeLayout rlButton
        , android.widget.RelativeLayout rlOnoffBtn
        , android.widget.RelativeLayout inviteLayout
        , com.noober.background.view.BLLinearLayout footerLayout
        , android.widget.RelativeLayout emptyLayout
        , androidx.recyclerview.widget.RecyclerView rvHttpLines
        , androidx.recyclerview.widget.RecyclerView nodeList
        , androidx.core.widget.NestedScrollView scrollView
        , com.opensource.svgaplayer.SVGAImageView animationView
        , android.view.View dividerView
        , android.widget.TextView titleText
        , com.noober.background.view.BLTextView submitButton
        , android.widget.TextView subtitleText
        , com.noober.background.view.BLTextView cancelButton
        , com.noober.background.view.BLTextView confirmButton
        , android.widget.TextView balanceText
        , android.widget.TextView priceText
        , android.widget.TextView durationText
        , com.noober.background.view.BLTextView tvQuickConnect
        , com.noober.background.view.BLTextView upgradeButton
        , android.widget.TextView nameText
        , android.widget.TextView tvPauseCountDownTime
        , android.widget.TextView statusText
        , android.widget.TextView dateText
        , android.widget.TextView amountText
        , android.view.View topDivider
        , android.view.View bottomDivider
    ) {
        // super must run first, and after it each final field is assigned exactly once from its
        // same-named parameter.
        super(bindingComponent, root_, localFieldCount);
        this.rootFrame = rootFrame;
        this.toolbarLayout = toolbarLayout;
        this.backIcon = backIcon;
        this.searchBox = searchBox;
        this.menuIcon = menuIcon;
        this.notifyIcon = notifyIcon;
        this.avatarIcon = avatarIcon;
        this.ivChangeServer = ivChangeServer;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.coordinatorLayout = coordinatorLayout;
        this.llConnected = llConnected;
        this.headerLayout = headerLayout;
        this.priceLayout = priceLayout;
        this.llHttpLineList = llHttpLineList;
        this.tagLayout = tagLayout;
        this.llSocks5LineList = llSocks5LineList;
        this.cardLayout = cardLayout;
        this.llStateBts = llStateBts;
        this.listLayout = listLayout;
        this.llLogin = llLogin;
        this.topBarLayout = topBarLayout;
        this.rlAds = rlAds;
        this.rlConnectProgress = rlConnectProgress;
        this.rlButton = rlButton;
        this.rlOnoffBtn = rlOnoffBtn;
        this.inviteLayout = inviteLayout;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.rvHttpLines = rvHttpLines;
        this.nodeList = nodeList;
        this.scrollView = scrollView;
        this.animationView = animationView;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.subtitleText = subtitleText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.balanceText = balanceText;
        this.priceText = priceText;
        this.durationText = durationText;
        this.tvQuickConnect = tvQuickConnect;
        this.upgradeButton = upgradeButton;
        this.nameText = nameText;
        this.tvPauseCountDownTime = tvPauseCountDownTime;
        this.statusText = statusText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
