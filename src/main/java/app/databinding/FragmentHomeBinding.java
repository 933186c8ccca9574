package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat toolbarLayout;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final android.widget.ImageView menuIcon;
    @NonNull
    public final android.widget.ImageView notifyIcon;
    @NonNull
    public final android.widget.ImageView avatarIcon;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.ImageView shareIcon;
    @NonNull
    public final android.widget.ImageView moreIcon;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final com.noober.background.view.BLLinearLayout priceLayout;
    @NonNull
    public final android.widget.LinearLayout detailLayout;
    @NonNull
    public final com.noober.background.view.BLLinearLayout tagLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat actionLayout;
    @NonNull
    public final com.noober.background.view.BLLinearLayout cardLayout;
    @NonNull
    public final com.noober.background.view.BLLinearLayout bottomLayout;
    @NonNull
    public final android.widget.LinearLayout listLayout;
    @NonNull
    public final com.noober.background.view.BLLinearLayout rowLayout;
    @NonNull
    public final com.noober.background.view.BLRelativeLayout topBarLayout;
    @NonNull
    public final android.widget.RelativeLayout mapLayout;
    @NonNull
    public final android.widget.RelativeLayout timerLayout;
    @NonNull
    public final android.widget.RelativeLayout couponLayout;
    @NonNull
    public final android.widget.RelativeLayout walletLayout;
    @NonNull
    public final android.widget.RelativeLayout inviteLayout;
    @NonNull
    public final com.noober.background.view.BLLinearLayout footerLayout;
    @NonNull
    public final android.widget.RelativeLayout emptyLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView serverList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView nodeList;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView animationView;
    @NonNull
    public final android.view.View dividerView;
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
    public final com.noober.background.view.BLTextView renewButton;
    @NonNull
    public final com.noober.background.view.BLTextView upgradeButton;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView countText;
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
    // the same views under the names MainFragment uses
    public final android.widget.ImageView searchBox;
    public final android.widget.ImageView ivChangeServer;
    public final android.widget.RelativeLayout rlOnoffBtn;
    public final com.noober.background.view.BLTextView tvQuickConnect;
    public final android.widget.LinearLayout llConnected;
    public final android.widget.LinearLayout llHttpLineList;
    public final androidx.appcompat.widget.LinearLayoutCompat llSocks5LineList;
    public final com.noober.background.view.BLLinearLayout llLogin;
    public final com.noober.background.view.BLLinearLayout llStateBts;
    public final android.widget.RelativeLayout rlAds;
    public final android.widget.RelativeLayout rlButton;
    public final android.widget.RelativeLayout rlConnectProgress;
    public final androidx.recyclerview.widget.RecyclerView rvHttpLines;
    public final android.widget.TextView tvPauseCountDownTime;
    protected FragmentHomeBinding(Object bindingComponent, @NonNull View root_, int localFieldCount
        , android.widget.FrameLayout rootFrame
        , androidx.appcompat.widget.LinearLayoutCompat toolbarLayout
        , android.widget.ImageView backIcon
        , android.widget.ImageView searchIcon
        , android.widget.ImageView menuIcon
        , android.widget.ImageView notifyIcon
        , android.widget.ImageView avatarIcon
        , android.widget.ImageView closeIcon
        , android.widget.ImageView shareIcon
        , android.widget.ImageView moreIcon
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout headerLayout
        , com.noober.background.view.BLLinearLayout priceLayout
        , android.widget.LinearLayout detailLayout
        , com.noober.background.view.BLLinearLayout tagLayout
        , androidx.appcompat.widget.LinearLayoutCompat actionLayout
        , com.noober.background.view.BLLinearLayout cardLayout
        , com.noober.background.view.BLLinearLayout bottomLayout
        , android.widget.LinearLayout listLayout
        , com.noober.background.view.BLLinearLayout rowLayout
        , com.noober.background.view.BLRelativeLayout topBarLayout
        , android.widget.RelativeLayout mapLayout
        , android.widget.RelativeLayout timerLayout
        , android.widget.RelativeLayout couponLayout
        , android.widget.RelativeLayout walletLayout
        , android.widget.RelativeLayout inviteLayout
        , com.noober.background.view.BLLinearLayout footerLayout
        , android.widget.RelativeLayout emptyLayout
        , androidx.recyclerview.widget.RecyclerView serverList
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
        , com.noober.background.view.BLTextView renewButton
        , com.noober.background.view.BLTextView upgradeButton
        , android.widget.TextView nameText
        , android.widget.TextView countText
        , android.widget.TextView statusText
        , android.widget.TextView dateText
        , android.widget.TextView amountText
        , android.view.View topDivider
        , android.view.View bottomDivider
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.rootFrame = rootFrame;
        this.toolbarLayout = toolbarLayout;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.menuIcon = menuIcon;
        this.notifyIcon = notifyIcon;
        this.avatarIcon = avatarIcon;
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.priceLayout = priceLayout;
        this.detailLayout = detailLayout;
        this.tagLayout = tagLayout;
        this.actionLayout = actionLayout;
        this.cardLayout = cardLayout;
        this.bottomLayout = bottomLayout;
        this.listLayout = listLayout;
        this.rowLayout = rowLayout;
        this.topBarLayout = topBarLayout;
        this.mapLayout = mapLayout;
        this.timerLayout = timerLayout;
        this.couponLayout = couponLayout;
        this.walletLayout = walletLayout;
        this.inviteLayout = inviteLayout;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.serverList = serverList;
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
        this.renewButton = renewButton;
        this.upgradeButton = upgradeButton;
        this.nameText = nameText;
        this.countText = countText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        searchBox = this.searchIcon; ivChangeServer = this.closeIcon; rlOnoffBtn = this.walletLayout;
        tvQuickConnect = this.renewButton; llConnected = this.contentLayout;
        llHttpLineList = this.detailLayout; llSocks5LineList = this.actionLayout; llLogin = this.rowLayout;
        llStateBts = this.bottomLayout; rlAds = this.mapLayout; rlButton = this.couponLayout;
        rlConnectProgress = this.timerLayout; rvHttpLines = this.serverList;
        tvPauseCountDownTime = this.countText;
    }
}
