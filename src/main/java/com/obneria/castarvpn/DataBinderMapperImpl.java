/*
 * Turns an inflated layout into its generated data binding object for the layouts registered here,
 * and maps binding tag strings back to layout resource ids. A binding request starts at
 * getDataBinder with an R.layout id. LAYOUT_IDS converts that id to a private index from 1 to 100,
 * and the root view's tag is read. The index then picks one of two creation methods, and each
 * checks the tag against an exact expected string before constructing the matching binding class.
 * getLayoutId works in the other direction, from a tag string to an R.layout id, through a map in
 * a nested holder class that is built on first use. Shared state is limited to static tables
 * filled once in static initializers and only read afterwards by this code, plus the two further
 * mappers that collectDependencies returns.
 */
package com.obneria.castarvpn;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityAboutBindingImpl;
import app.databinding.ActivityRegistBindingImpl;
import app.databinding.DialogAdPackageBindingImpl;
import app.databinding.DialogGooglePlayErrorBindingImpl;
import app.databinding.DialogSpeedPromptBindingImpl;
import app.databinding.ItemGuidePackageBindingImpl;
import app.databinding.ItemSearchLineBindingImpl;
import app.databinding.ActivityGuideMemberBindingImpl;
import app.databinding.ActivityHomeBindingImpl;
import app.databinding.ActivitySearchLineBindingImpl;
import app.databinding.DialogAgreementBindingImpl;
import app.databinding.DialogHomeAdsBindingImpl;
import app.databinding.DialogUpVipBindingImpl;
import app.databinding.ItemIssueHlpeBindingImpl;
import app.databinding.ItemShareBindingImpl;
import app.databinding.ActivityAdvertisingBindingImpl;
import app.databinding.ActivityInfoBindingImpl;
import app.databinding.ActivitySelectModeBindingImpl;
import app.databinding.DialogAllowCnpBindingImpl;
import app.databinding.DialogKnowBindingImpl;
import app.databinding.DialogVipTipsBindingImpl;
import app.databinding.ItemIssueHlpeContentBindingImpl;
import app.databinding.ItemSmartBindingImpl;
import app.databinding.ActivityAlwaysOpenBindingImpl;
import app.databinding.ActivityIssueBindingImpl;
import app.databinding.ActivitySelectProtocolBindingImpl;
import app.databinding.DialogAllowSharedataBindingImpl;
import app.databinding.DialogLineLockBinding;
import app.databinding.FragmentCouponBindingImpl;
import app.databinding.ItemLanguageBindingImpl;
import app.databinding.ItemSpeedAreaBindingImpl;
import app.databinding.ActivityBindBindingImpl;
import app.databinding.ActivityLanguageSettingBindingImpl;
import app.databinding.ActivitySetBindingImpl;
import app.databinding.DialogAmanBindingImpl;
import app.databinding.DialogLineUpdateBindingImpl;
import app.databinding.FragmentGlobalModeBindingImpl;
import app.databinding.ItemMineBindingImpl;
import app.databinding.ItemSpeedCityBindingImpl;
import app.databinding.ActivityBuyPackageBindingImpl;
import app.databinding.ActivityLineBindingImpl;
import app.databinding.ActivitySpeedV2BindingImpl;
import app.databinding.DialogAppUpdateBindingImpl;
import app.databinding.DialogPauseBindingImpl;
import app.databinding.FragmentHomeBindingImpl;
import app.databinding.ItemMoreCountryBindingImpl;
import app.databinding.ItemSpeedLineBindingImpl;
import app.databinding.ActivityChangePswBindingImpl;
import app.databinding.ActivityLoginBindingImpl;
import app.databinding.ActivitySpeedV3BindingImpl;
import app.databinding.DialogAreaTipBinding;
import app.databinding.DialogPayBindingImpl;
import app.databinding.FragmentMineBindingImpl;
import app.databinding.ItemNoticeMeesageBindingImpl;
import app.databinding.ItemVideoLineBindingImpl;
import app.databinding.ActivityCouponBindingImpl;
import app.databinding.ActivityMainBottomBindingImpl;
import app.databinding.ActivityStartBindingImpl;
import app.databinding.DialogBindEmailBindingImpl;
import app.databinding.DialogPayFeedbackBindingImpl;
import app.databinding.FragmentSmartModeBindingImpl;
import app.databinding.ItemOrderRecordBindingImpl;
import app.databinding.ActivityDnssetBindingImpl;
import app.databinding.LayoutTitleViewBindingImpl;
import app.databinding.ActivityMemberBindingImpl;
import app.databinding.ActivityTrustWifiBindingImpl;
import app.databinding.DialogCacheBindingImpl;
import app.databinding.DialogPayIssueBindingImpl;
import app.databinding.ItemAdvertisingBindingImpl;
import app.databinding.ItemPackage2BindingImpl;
import app.databinding.ActivityEditAppBindingImpl;
import app.databinding.ViewDialogLoadingBindingImpl;
import app.databinding.ActivityMockGpsBindingImpl;
import app.databinding.ActivityVideoLineBindingImpl;
import app.databinding.DialogCommonConfirmBindingImpl;
import app.databinding.DialogShareBindingImpl;
import app.databinding.ItemCountryCityBindingImpl;
import app.databinding.ItemPackageBindingImpl;
import app.databinding.ActivityFeedbackBindingImpl;
import app.databinding.ActivityMoreLineBindingImpl;
import app.databinding.ActivityVpnAndSecurityBindingImpl;
import app.databinding.DialogCouponCdkBindingImpl;
import app.databinding.DialogShareTrafficBindingImpl;
import app.databinding.ItemCouponBindingImpl;
import app.databinding.ItemPayImgBindingImpl;
import app.databinding.ActivityForgetpasswordBindingImpl;
import app.databinding.ActivityNoticeBindingImpl;
import app.databinding.ActivityWebBindingImpl;
import app.databinding.DialogDisableBindingImpl;
import app.databinding.DialogSignSuccessBindingImpl;
import app.databinding.ItemFeedbackIssueBindingImpl;
import app.databinding.ItemPayModelBindingImpl;
import app.databinding.ActivityFristBindingImpl;
import app.databinding.ActivityP2pLineBindingImpl;
import app.databinding.DialogAdLockBindingImpl;
import app.databinding.DialogGooglePayFailBinding;
import app.databinding.DialogSpeedLineBindingImpl;
import app.databinding.ItemGameLineBindingImpl;
import app.databinding.ItemSearchCityBindingImpl;
import app.databinding.ActivityGameLineBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper, so its overrides are what the library calls
 * when it needs a binding for a layout or a layout id for a tag. A null result from either
 * getDataBinder overload means this mapper builds no binding for the requested layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private indices run without gaps from 1 to 100, in the alphabetical order of the layout names,
   * and that order matters. getDataBinder sends indices 1 to 50 to createPrimaryBinding and 51 to
   * 100 to createSecondaryBinding. Inserting a layout in the middle therefore shifts every later
   * index and can move a layout across the 50/51 boundary, and its case must then move to the
   * other method. Zero is never used as an index, because SparseIntArray.get returns 0 for an
   * absent key.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;
  private static final int LAYOUT_ACTIVITYADVERTISING = 2;
  private static final int LAYOUT_ACTIVITYALWAYSOPEN = 3;
  private static final int LAYOUT_ACTIVITYBIND = 4;
  private static final int LAYOUT_ACTIVITYBUYPACKAGE = 5;
  private static final int LAYOUT_ACTIVITYCHANGEPSW = 6;
  private static final int LAYOUT_ACTIVITYCOUPON = 7;
  private static final int LAYOUT_ACTIVITYDNSSET = 8;
  private static final int LAYOUT_ACTIVITYEDITAPP = 9;
  private static final int LAYOUT_ACTIVITYFEEDBACK = 10;
  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 11;
  private static final int LAYOUT_ACTIVITYFRIST = 12;
  private static final int LAYOUT_ACTIVITYGAMELINE = 13;
  private static final int LAYOUT_ACTIVITYGUIDEMEMBER = 14;
  private static final int LAYOUT_ACTIVITYHOME = 15;
  private static final int LAYOUT_ACTIVITYINFO = 16;
  private static final int LAYOUT_ACTIVITYISSUE = 17;
  private static final int LAYOUT_ACTIVITYLANGUAGESETTING = 18;
  private static final int LAYOUT_ACTIVITYLINE = 19;
  private static final int LAYOUT_ACTIVITYLOGIN = 20;
  private static final int LAYOUT_ACTIVITYMAINBOTTOM = 21;
  private static final int LAYOUT_ACTIVITYMEMBER = 22;
  private static final int LAYOUT_ACTIVITYMOCKGPS = 23;
  private static final int LAYOUT_ACTIVITYMORELINE = 24;
  private static final int LAYOUT_ACTIVITYNOTICE = 25;
  private static final int LAYOUT_ACTIVITYP2PLINE = 26;
  private static final int LAYOUT_ACTIVITYREGIST = 27;
  private static final int LAYOUT_ACTIVITYSEARCHLINE = 28;
  private static final int LAYOUT_ACTIVITYSELECTMODE = 29;
  private static final int LAYOUT_ACTIVITYSELECTPROTOCOL = 30;
  private static final int LAYOUT_ACTIVITYSET = 31;
  private static final int LAYOUT_ACTIVITYSPEEDV2 = 32;
  private static final int LAYOUT_ACTIVITYSPEEDV3 = 33;
  private static final int LAYOUT_ACTIVITYSTART = 34;
  private static final int LAYOUT_ACTIVITYTRUSTWIFI = 35;
  private static final int LAYOUT_ACTIVITYVIDEOLINE = 36;
  private static final int LAYOUT_ACTIVITYVPNANDSECURITY = 37;
  private static final int LAYOUT_ACTIVITYWEB = 38;
  private static final int LAYOUT_DIALOGADLOCK = 39;
  private static final int LAYOUT_DIALOGADPACKAGE = 40;
  private static final int LAYOUT_DIALOGAGREEMENT = 41;
  private static final int LAYOUT_DIALOGALLOWCNP = 42;
  private static final int LAYOUT_DIALOGALLOWSHAREDATA = 43;
  private static final int LAYOUT_DIALOGAMAN = 44;
  private static final int LAYOUT_DIALOGAPPUPDATE = 45;
  private static final int LAYOUT_DIALOGAREATIP = 46;
  private static final int LAYOUT_DIALOGBINDEMAIL = 47;
  private static final int LAYOUT_DIALOGCACHE = 48;
  private static final int LAYOUT_DIALOGCOMMONCONFIRM = 49;
  /**
   * Index 50 is the last one that (index - 1) / 50 maps to group 0: (50 - 1) / 50 = 49 / 50 = 0 in
   * integer division. That is why LAYOUT_DIALOGCOUPONCDK is the final case in
   * createPrimaryBinding.
   */
  private static final int LAYOUT_DIALOGCOUPONCDK = 50;
  /**
   * Index 51 opens group 1, since (51 - 1) / 50 = 1. This is why LAYOUT_DIALOGDISABLE is the first
   * case of createSecondaryBinding rather than the last of the primary one.
   */
  private static final int LAYOUT_DIALOGDISABLE = 51;
  private static final int LAYOUT_DIALOGGOOGLEPAYFAIL = 52;
  private static final int LAYOUT_DIALOGGOOGLEPLAYERROR = 53;
  private static final int LAYOUT_DIALOGHOMEADS = 54;
  private static final int LAYOUT_DIALOGKNOW = 55;
  private static final int LAYOUT_DIALOGLINELOCK = 56;
  private static final int LAYOUT_DIALOGLINEUPDATE = 57;
  private static final int LAYOUT_DIALOGPAUSE = 58;
  private static final int LAYOUT_DIALOGPAY = 59;
  private static final int LAYOUT_DIALOGPAYFEEDBACK = 60;
  private static final int LAYOUT_DIALOGPAYISSUE = 61;
  private static final int LAYOUT_DIALOGSHARE = 62;
  private static final int LAYOUT_DIALOGSHARETRAFFIC = 63;
  private static final int LAYOUT_DIALOGSIGNSUCCESS = 64;
  private static final int LAYOUT_DIALOGSPEEDLINE = 65;
  private static final int LAYOUT_DIALOGSPEEDPROMPT = 66;
  private static final int LAYOUT_DIALOGUPVIP = 67;
  private static final int LAYOUT_DIALOGVIPTIPS = 68;
  private static final int LAYOUT_FRAGMENTCOUPON = 69;
  private static final int LAYOUT_FRAGMENTGLOBALMODE = 70;
  private static final int LAYOUT_FRAGMENTHOME = 71;
  private static final int LAYOUT_FRAGMENTMINE = 72;
  private static final int LAYOUT_FRAGMENTSMARTMODE = 73;
  private static final int LAYOUT_ITEMADVERTISING = 74;
  private static final int LAYOUT_ITEMCOUNTRYCITY = 75;
  private static final int LAYOUT_ITEMCOUPON = 76;
  private static final int LAYOUT_ITEMFEEDBACKISSUE = 77;
  private static final int LAYOUT_ITEMGAMELINE = 78;
  private static final int LAYOUT_ITEMGUIDEPACKAGE = 79;
  private static final int LAYOUT_ITEMISSUEHLPE = 80;
  private static final int LAYOUT_ITEMISSUEHLPECONTENT = 81;
  private static final int LAYOUT_ITEMLANGUAGE = 82;
  private static final int LAYOUT_ITEMMINE = 83;
  private static final int LAYOUT_ITEMMORECOUNTRY = 84;
  private static final int LAYOUT_ITEMNOTICEMEESSAGE = 85;
  private static final int LAYOUT_ITEMORDERRECORD = 86;
  private static final int LAYOUT_ITEMPACKAGE = 87;
  private static final int LAYOUT_ITEMPACKAGE2 = 88;
  private static final int LAYOUT_ITEMPAYIMG = 89;
  private static final int LAYOUT_ITEMPAYMODEL = 90;
  private static final int LAYOUT_ITEMSEARCHCITY = 91;
  private static final int LAYOUT_ITEMSEARCHLINE = 92;
  private static final int LAYOUT_ITEMSHARE = 93;
  private static final int LAYOUT_ITEMSMART = 94;
  private static final int LAYOUT_ITEMSPEEDAREA = 95;
  private static final int LAYOUT_ITEMSPEEDCITY = 96;
  private static final int LAYOUT_ITEMSPEEDLINE = 97;
  private static final int LAYOUT_ITEMVIDEOLINE = 98;
  private static final int LAYOUT_LAYOUTTITLEVIEW = 99;
  /**
   * 100 is the highest index and also the capacity given to both lookup tables. An index of 101
   * would give (101 - 1) / 50 = 2, a group with no case in getDataBinder. That layout would then
   * get a null binding until a third creation method and a matching case existed.
   */
  private static final int LAYOUT_VIEWDIALOGLOADING = 100;

  // Maps layout resource ids to the internal indices used by the switches below
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(100);

  static {
    // Each put pairs a generated R.layout id with its private index. SparseIntArray keeps its keys
    // sorted and finds them by binary search, so the order of these calls does not affect lookups.
    // Putting the same R.layout id twice would keep only the later index.
    LAYOUT_IDS.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    LAYOUT_IDS.put(R.layout.activity_advertising, LAYOUT_ACTIVITYADVERTISING);
    LAYOUT_IDS.put(R.layout.activity_always_open, LAYOUT_ACTIVITYALWAYSOPEN);
    LAYOUT_IDS.put(R.layout.activity_bind, LAYOUT_ACTIVITYBIND);
    LAYOUT_IDS.put(R.layout.activity_buy_package, LAYOUT_ACTIVITYBUYPACKAGE);
    LAYOUT_IDS.put(R.layout.activity_change_psw, LAYOUT_ACTIVITYCHANGEPSW);
    LAYOUT_IDS.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    LAYOUT_IDS.put(R.layout.activity_dnsset, LAYOUT_ACTIVITYDNSSET);
    LAYOUT_IDS.put(R.layout.activity_edit_app, LAYOUT_ACTIVITYEDITAPP);
    LAYOUT_IDS.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    LAYOUT_IDS.put(R.layout.activity_forgetpassword, LAYOUT_ACTIVITYFORGETPASSWORD);
    LAYOUT_IDS.put(R.layout.activity_frist, LAYOUT_ACTIVITYFRIST);
    LAYOUT_IDS.put(R.layout.activity_game_line, LAYOUT_ACTIVITYGAMELINE);
    LAYOUT_IDS.put(R.layout.activity_guide_member, LAYOUT_ACTIVITYGUIDEMEMBER);
    LAYOUT_IDS.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    LAYOUT_IDS.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    LAYOUT_IDS.put(R.layout.activity_issue, LAYOUT_ACTIVITYISSUE);
    LAYOUT_IDS.put(R.layout.activity_language_setting, LAYOUT_ACTIVITYLANGUAGESETTING);
    LAYOUT_IDS.put(R.layout.activity_line, LAYOUT_ACTIVITYLINE);
    LAYOUT_IDS.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    LAYOUT_IDS.put(R.layout.activity_main_bottom, LAYOUT_ACTIVITYMAINBOTTOM);
    LAYOUT_IDS.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    LAYOUT_IDS.put(R.layout.activity_mock_gps, LAYOUT_ACTIVITYMOCKGPS);
    LAYOUT_IDS.put(R.layout.activity_more_line, LAYOUT_ACTIVITYMORELINE);
    LAYOUT_IDS.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    LAYOUT_IDS.put(R.layout.activity_p2p_line, LAYOUT_ACTIVITYP2PLINE);
    LAYOUT_IDS.put(R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    LAYOUT_IDS.put(R.layout.activity_search_line, LAYOUT_ACTIVITYSEARCHLINE);
    LAYOUT_IDS.put(R.layout.activity_select_mode, LAYOUT_ACTIVITYSELECTMODE);
    LAYOUT_IDS.put(R.layout.activity_select_protocol, LAYOUT_ACTIVITYSELECTPROTOCOL);
    LAYOUT_IDS.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    LAYOUT_IDS.put(R.layout.activity_speed_v2, LAYOUT_ACTIVITYSPEEDV2);
    LAYOUT_IDS.put(R.layout.activity_speed_v3, LAYOUT_ACTIVITYSPEEDV3);
    LAYOUT_IDS.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    LAYOUT_IDS.put(R.layout.activity_trust_wifi, LAYOUT_ACTIVITYTRUSTWIFI);
    LAYOUT_IDS.put(R.layout.activity_video_line, LAYOUT_ACTIVITYVIDEOLINE);
    LAYOUT_IDS.put(R.layout.activity_vpn_and_security, LAYOUT_ACTIVITYVPNANDSECURITY);
    LAYOUT_IDS.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // Dialog layouts take indices 39 to 68, so they straddle the group boundary. dialog_ad_lock
    // through dialog_coupon_cdk (39 to 50) are built in createPrimaryBinding, and dialog_disable
    // through dialog_vip_tips (51 to 68) in createSecondaryBinding.
    LAYOUT_IDS.put(R.layout.dialog_ad_lock, LAYOUT_DIALOGADLOCK);
    LAYOUT_IDS.put(R.layout.dialog_ad_package, LAYOUT_DIALOGADPACKAGE);
    LAYOUT_IDS.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    LAYOUT_IDS.put(R.layout.dialog_allow_cnp, LAYOUT_DIALOGALLOWCNP);
    LAYOUT_IDS.put(R.layout.dialog_allow_sharedata, LAYOUT_DIALOGALLOWSHAREDATA);
    LAYOUT_IDS.put(R.layout.dialog_aman, LAYOUT_DIALOGAMAN);
    LAYOUT_IDS.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    LAYOUT_IDS.put(R.layout.dialog_area_tip, LAYOUT_DIALOGAREATIP);
    LAYOUT_IDS.put(R.layout.dialog_bind_email, LAYOUT_DIALOGBINDEMAIL);
    LAYOUT_IDS.put(R.layout.dialog_cache, LAYOUT_DIALOGCACHE);
    LAYOUT_IDS.put(R.layout.dialog_common_confirm, LAYOUT_DIALOGCOMMONCONFIRM);
    LAYOUT_IDS.put(R.layout.dialog_coupon_cdk, LAYOUT_DIALOGCOUPONCDK);
    LAYOUT_IDS.put(R.layout.dialog_disable, LAYOUT_DIALOGDISABLE);
    LAYOUT_IDS.put(R.layout.dialog_google_pay_fail, LAYOUT_DIALOGGOOGLEPAYFAIL);
    LAYOUT_IDS.put(R.layout.dialog_google_play_error, LAYOUT_DIALOGGOOGLEPLAYERROR);
    LAYOUT_IDS.put(R.layout.dialog_home_ads, LAYOUT_DIALOGHOMEADS);
    LAYOUT_IDS.put(R.layout.dialog_know, LAYOUT_DIALOGKNOW);
    LAYOUT_IDS.put(R.layout.dialog_line_lock, LAYOUT_DIALOGLINELOCK);
    LAYOUT_IDS.put(R.layout.dialog_line_update, LAYOUT_DIALOGLINEUPDATE);
    LAYOUT_IDS.put(R.layout.dialog_pause, LAYOUT_DIALOGPAUSE);
    LAYOUT_IDS.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    LAYOUT_IDS.put(R.layout.dialog_pay_feedback, LAYOUT_DIALOGPAYFEEDBACK);
    LAYOUT_IDS.put(R.layout.dialog_pay_issue, LAYOUT_DIALOGPAYISSUE);
    LAYOUT_IDS.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    LAYOUT_IDS.put(R.layout.dialog_share_traffic, LAYOUT_DIALOGSHARETRAFFIC);
    LAYOUT_IDS.put(R.layout.dialog_sign_success, LAYOUT_DIALOGSIGNSUCCESS);
    LAYOUT_IDS.put(R.layout.dialog_speed_line, LAYOUT_DIALOGSPEEDLINE);
    LAYOUT_IDS.put(R.layout.dialog_speed_prompt, LAYOUT_DIALOGSPEEDPROMPT);
    LAYOUT_IDS.put(R.layout.dialog_up_vip, LAYOUT_DIALOGUPVIP);
    LAYOUT_IDS.put(R.layout.dialog_vip_tips, LAYOUT_DIALOGVIPTIPS);
    // Fragment layouts take 69 to 73, item layouts 74 to 98, then layout_title_view 99 and
    // view_dialog_loading 100. All of these fall in group 1.
    LAYOUT_IDS.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    LAYOUT_IDS.put(R.layout.fragment_global_mode, LAYOUT_FRAGMENTGLOBALMODE);
    LAYOUT_IDS.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    LAYOUT_IDS.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    LAYOUT_IDS.put(R.layout.fragment_smart_mode, LAYOUT_FRAGMENTSMARTMODE);
    LAYOUT_IDS.put(R.layout.item_advertising, LAYOUT_ITEMADVERTISING);
    LAYOUT_IDS.put(R.layout.item_country_city, LAYOUT_ITEMCOUNTRYCITY);
    LAYOUT_IDS.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    LAYOUT_IDS.put(R.layout.item_feedback_issue, LAYOUT_ITEMFEEDBACKISSUE);
    LAYOUT_IDS.put(R.layout.item_game_line, LAYOUT_ITEMGAMELINE);
    LAYOUT_IDS.put(R.layout.item_guide_package, LAYOUT_ITEMGUIDEPACKAGE);
    LAYOUT_IDS.put(R.layout.item_issue_hlpe, LAYOUT_ITEMISSUEHLPE);
    LAYOUT_IDS.put(R.layout.item_issue_hlpe_content, LAYOUT_ITEMISSUEHLPECONTENT);
    LAYOUT_IDS.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    LAYOUT_IDS.put(R.layout.item_mine, LAYOUT_ITEMMINE);
    LAYOUT_IDS.put(R.layout.item_more_country, LAYOUT_ITEMMORECOUNTRY);
    LAYOUT_IDS.put(R.layout.item_notice_meesage, LAYOUT_ITEMNOTICEMEESSAGE);
    LAYOUT_IDS.put(R.layout.item_order_record, LAYOUT_ITEMORDERRECORD);
    LAYOUT_IDS.put(R.layout.item_package, LAYOUT_ITEMPACKAGE);
    LAYOUT_IDS.put(R.layout.item_package2, LAYOUT_ITEMPACKAGE2);
    LAYOUT_IDS.put(R.layout.item_pay_img, LAYOUT_ITEMPAYIMG);
    LAYOUT_IDS.put(R.layout.item_pay_model, LAYOUT_ITEMPAYMODEL);
    LAYOUT_IDS.put(R.layout.item_search_city, LAYOUT_ITEMSEARCHCITY);
    LAYOUT_IDS.put(R.layout.item_search_line, LAYOUT_ITEMSEARCHLINE);
    LAYOUT_IDS.put(R.layout.item_share, LAYOUT_ITEMSHARE);
    LAYOUT_IDS.put(R.layout.item_smart, LAYOUT_ITEMSMART);
    LAYOUT_IDS.put(R.layout.item_speed_area, LAYOUT_ITEMSPEEDAREA);
    LAYOUT_IDS.put(R.layout.item_speed_city, LAYOUT_ITEMSPEEDCITY);
    LAYOUT_IDS.put(R.layout.item_speed_line, LAYOUT_ITEMSPEEDLINE);
    LAYOUT_IDS.put(R.layout.item_video_line, LAYOUT_ITEMVIDEOLINE);
    LAYOUT_IDS.put(R.layout.layout_title_view, LAYOUT_LAYOUTTITLEVIEW);
    // This last put brings the table to its 100 entries, which matches the initial capacity passed
    // to the SparseIntArray constructor. Filling it therefore does not need to grow the backing
    // arrays.
    LAYOUT_IDS.put(R.layout.view_dialog_loading, LAYOUT_VIEWDIALOGLOADING);
  }

  /**
   * Builds the binding for indices 1 to 50: every activity layout plus the first twelve dialogs.
   * Every case follows one pattern. If the tag equals the literal "layout/<name>_0" string for
   * that layout, it returns a new binding constructed from the component and the root. Otherwise
   * it throws IllegalArgumentException naming the layout and the tag it received. An index with no
   * case here falls past the switch and yields null.
   */
  private final ViewDataBinding createPrimaryBinding(DataBindingComponent bindingComponent,
      View root, int layoutId, Object tag) {
    // Declared once outside the switch so that each case can assign it without redeclaring it. It
    // is written only on the throw path, just before each exception is built.
    String message;
    // This switch only ever receives indices that getDataBinder has already placed in group 0.
    // Nothing in this method re-checks the range; an index outside 1 to 50 simply matches no case.
    switch(layoutId) {
      // Worked trace: getDataBinder with R.layout.activity_about finds index 1 in LAYOUT_IDS,
      // computes (1 - 1) / 50 = 0, and arrives at this case.
      case  LAYOUT_ACTIVITYABOUT: {
        // The string literal is the receiver of equals, so a tag that is not a String, or a String
        // with any other text, compares false rather than throwing. Only the exact text matches,
        // including the trailing _0.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(bindingComponent, root);
        }
        // String concatenation renders the tag through its toString output, so a non-String tag
        // still shows up in the message. This helps identify a root view that carries an unrelated
        // tag.
        message = "The tag for activity_about is invalid. Received: " + tag;
        // IllegalArgumentException is not caught anywhere in this class. A mismatched tag
        // therefore reaches whoever asked for the binding instead of turning into a null result.
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYADVERTISING: {
        if ("layout/activity_advertising_0".equals(tag)) {
          return new ActivityAdvertisingBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_advertising is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYALWAYSOPEN: {
        if ("layout/activity_always_open_0".equals(tag)) {
          return new ActivityAlwaysOpenBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_always_open is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYBIND: {
        if ("layout/activity_bind_0".equals(tag)) {
          return new ActivityBindBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_bind is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYBUYPACKAGE: {
        if ("layout/activity_buy_package_0".equals(tag)) {
          return new ActivityBuyPackageBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_buy_package is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYCHANGEPSW: {
        if ("layout/activity_change_psw_0".equals(tag)) {
          return new ActivityChangePswBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_change_psw is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYCOUPON: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_coupon is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYDNSSET: {
        if ("layout/activity_dnsset_0".equals(tag)) {
          return new ActivityDnssetBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_dnsset is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYEDITAPP: {
        if ("layout/activity_edit_app_0".equals(tag)) {
          return new ActivityEditAppBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_edit_app is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_feedback is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forgetpassword_0".equals(tag)) {
          return new ActivityForgetpasswordBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_forgetpassword is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYFRIST: {
        // The check is literal, and the tag text spells the layout name exactly as activity_frist.
        // Renaming the layout file requires changing the tag here, the message, the R.layout
        // reference in LAYOUT_IDS and the matching sKeys entry together, or lookups for it will
        // fail.
        if ("layout/activity_frist_0".equals(tag)) {
          return new ActivityFristBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_frist is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYGAMELINE: {
        if ("layout/activity_game_line_0".equals(tag)) {
          return new ActivityGameLineBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_game_line is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYGUIDEMEMBER: {
        if ("layout/activity_guide_member_0".equals(tag)) {
          return new ActivityGuideMemberBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_guide_member is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYHOME: {
        // Example: R.layout.activity_home maps to index 15, and (15 - 1) / 50 = 0, so this primary
        // case is reached. A root tagged "layout/activity_home_0" then produces an
        // ActivityHomeBindingImpl.
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_home is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYINFO: {
        if ("layout/activity_info_0".equals(tag)) {
          return new ActivityInfoBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_info is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYISSUE: {
        if ("layout/activity_issue_0".equals(tag)) {
          return new ActivityIssueBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_issue is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYLANGUAGESETTING: {
        if ("layout/activity_language_setting_0".equals(tag)) {
          return new ActivityLanguageSettingBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_language_setting is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYLINE: {
        if ("layout/activity_line_0".equals(tag)) {
          return new ActivityLineBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_line is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_login is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYMAINBOTTOM: {
        if ("layout/activity_main_bottom_0".equals(tag)) {
          return new ActivityMainBottomBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_main_bottom is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYMEMBER: {
        if ("layout/activity_member_0".equals(tag)) {
          return new ActivityMemberBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_member is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYMOCKGPS: {
        if ("layout/activity_mock_gps_0".equals(tag)) {
          return new ActivityMockGpsBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_mock_gps is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYMORELINE: {
        if ("layout/activity_more_line_0".equals(tag)) {
          return new ActivityMoreLineBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_more_line is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_notice is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYP2PLINE: {
        if ("layout/activity_p2p_line_0".equals(tag)) {
          return new ActivityP2pLineBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_p2p_line is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYREGIST: {
        if ("layout/activity_regist_0".equals(tag)) {
          return new ActivityRegistBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_regist is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYSEARCHLINE: {
        if ("layout/activity_search_line_0".equals(tag)) {
          return new ActivitySearchLineBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_search_line is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYSELECTMODE: {
        if ("layout/activity_select_mode_0".equals(tag)) {
          return new ActivitySelectModeBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_select_mode is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYSELECTPROTOCOL: {
        if ("layout/activity_select_protocol_0".equals(tag)) {
          return new ActivitySelectProtocolBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_select_protocol is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_set is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYSPEEDV2: {
        if ("layout/activity_speed_v2_0".equals(tag)) {
          return new ActivitySpeedV2BindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_speed_v2 is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYSPEEDV3: {
        if ("layout/activity_speed_v3_0".equals(tag)) {
          return new ActivitySpeedV3BindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_speed_v3 is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_start is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYTRUSTWIFI: {
        if ("layout/activity_trust_wifi_0".equals(tag)) {
          return new ActivityTrustWifiBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_trust_wifi is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYVIDEOLINE: {
        if ("layout/activity_video_line_0".equals(tag)) {
          return new ActivityVideoLineBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_video_line is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYVPNANDSECURITY: {
        if ("layout/activity_vpn_and_security_0".equals(tag)) {
          return new ActivityVpnAndSecurityBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_vpn_and_security is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(bindingComponent, root);
        }
        message = "The tag for activity_web is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGADLOCK: {
        // dialog_ad_lock is index 39, the first dialog. From here to index 50 the dialogs are
        // handled in this primary method, while the rest of the dialogs are handled in
        // createSecondaryBinding.
        if ("layout/dialog_ad_lock_0".equals(tag)) {
          return new DialogAdLockBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_ad_lock is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGADPACKAGE: {
        if ("layout/dialog_ad_package_0".equals(tag)) {
          return new DialogAdPackageBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_ad_package is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGAGREEMENT: {
        if ("layout/dialog_agreement_0".equals(tag)) {
          return new DialogAgreementBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_agreement is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGALLOWCNP: {
        if ("layout/dialog_allow_cnp_0".equals(tag)) {
          return new DialogAllowCnpBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_allow_cnp is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGALLOWSHAREDATA: {
        if ("layout/dialog_allow_sharedata_0".equals(tag)) {
          return new DialogAllowSharedataBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_allow_sharedata is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGAMAN: {
        if ("layout/dialog_aman_0".equals(tag)) {
          return new DialogAmanBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_aman is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGAPPUPDATE: {
        if ("layout/dialog_app_update_0".equals(tag)) {
          return new DialogAppUpdateBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_app_update is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGAREATIP: {
        if ("layout/dialog_area_tip_0".equals(tag)) {
          return new DialogAreaTipBinding(bindingComponent, root);
        }
        message = "The tag for dialog_area_tip is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGBINDEMAIL: {
        if ("layout/dialog_bind_email_0".equals(tag)) {
          return new DialogBindEmailBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_bind_email is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGCACHE: {
        if ("layout/dialog_cache_0".equals(tag)) {
          return new DialogCacheBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_cache is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGCOMMONCONFIRM: {
        if ("layout/dialog_common_confirm_0".equals(tag)) {
          return new DialogCommonConfirmBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_common_confirm is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      // Last case in this method: dialog_coupon_cdk has index 50, the top of group 0.
      case  LAYOUT_DIALOGCOUPONCDK: {
        if ("layout/dialog_coupon_cdk_0".equals(tag)) {
          return new DialogCouponCdkBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_coupon_cdk is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
    }
    // Reached only for a group-0 index that has no case. Every listed case either returns or
    // throws, so control never falls from a case to this line.
    return null;
  }

  /**
   * Counterpart of createPrimaryBinding for indices 51 to 100, covering the remaining dialogs, the
   * fragments, the list item layouts and the two view layouts. It uses the same exact tag check
   * and throws the same exception type on a mismatch.
   */
  private final ViewDataBinding createSecondaryBinding(DataBindingComponent bindingComponent,
      View root, int layoutId, Object tag) {
    String message;
    switch(layoutId) {
      // Worked trace: R.layout.dialog_disable gives index 51, and (51 - 1) / 50 = 1. getDataBinder
      // therefore routes it to this method and to this first case.
      case  LAYOUT_DIALOGDISABLE: {
        if ("layout/dialog_disable_0".equals(tag)) {
          return new DialogDisableBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_disable is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGGOOGLEPAYFAIL: {
        if ("layout/dialog_google_pay_fail_0".equals(tag)) {
          return new DialogGooglePayFailBinding(bindingComponent, root);
        }
        message = "The tag for dialog_google_pay_fail is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGGOOGLEPLAYERROR: {
        if ("layout/dialog_google_play_error_0".equals(tag)) {
          return new DialogGooglePlayErrorBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_google_play_error is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGHOMEADS: {
        if ("layout/dialog_home_ads_0".equals(tag)) {
          return new DialogHomeAdsBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_home_ads is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGKNOW: {
        if ("layout/dialog_know_0".equals(tag)) {
          return new DialogKnowBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_know is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGLINELOCK: {
        if ("layout/dialog_line_lock_0".equals(tag)) {
          return new DialogLineLockBinding(bindingComponent, root);
        }
        message = "The tag for dialog_line_lock is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGLINEUPDATE: {
        if ("layout/dialog_line_update_0".equals(tag)) {
          return new DialogLineUpdateBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_line_update is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGPAUSE: {
        if ("layout/dialog_pause_0".equals(tag)) {
          return new DialogPauseBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_pause is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGPAY: {
        if ("layout/dialog_pay_0".equals(tag)) {
          return new DialogPayBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_pay is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGPAYFEEDBACK: {
        if ("layout/dialog_pay_feedback_0".equals(tag)) {
          return new DialogPayFeedbackBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_pay_feedback is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGPAYISSUE: {
        if ("layout/dialog_pay_issue_0".equals(tag)) {
          return new DialogPayIssueBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_pay_issue is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_share is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGSHARETRAFFIC: {
        if ("layout/dialog_share_traffic_0".equals(tag)) {
          return new DialogShareTrafficBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_share_traffic is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGSIGNSUCCESS: {
        if ("layout/dialog_sign_success_0".equals(tag)) {
          return new DialogSignSuccessBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_sign_success is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGSPEEDLINE: {
        if ("layout/dialog_speed_line_0".equals(tag)) {
          return new DialogSpeedLineBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_speed_line is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGSPEEDPROMPT: {
        if ("layout/dialog_speed_prompt_0".equals(tag)) {
          return new DialogSpeedPromptBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_speed_prompt is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGUPVIP: {
        if ("layout/dialog_up_vip_0".equals(tag)) {
          return new DialogUpVipBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_up_vip is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_DIALOGVIPTIPS: {
        if ("layout/dialog_vip_tips_0".equals(tag)) {
          return new DialogVipTipsBindingImpl(bindingComponent, root);
        }
        message = "The tag for dialog_vip_tips is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_FRAGMENTCOUPON: {
        // Fragment layouts use the same tag rule. The root checked is whatever view getDataBinder
        // received, so the fragment's inflated root must carry "layout/fragment_coupon_0" for this
        // binding to be built.
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new FragmentCouponBindingImpl(bindingComponent, root);
        }
        message = "The tag for fragment_coupon is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_FRAGMENTGLOBALMODE: {
        if ("layout/fragment_global_mode_0".equals(tag)) {
          return new FragmentGlobalModeBindingImpl(bindingComponent, root);
        }
        message = "The tag for fragment_global_mode is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, root);
        }
        message = "The tag for fragment_home is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(bindingComponent, root);
        }
        message = "The tag for fragment_mine is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_FRAGMENTSMARTMODE: {
        if ("layout/fragment_smart_mode_0".equals(tag)) {
          return new FragmentSmartModeBindingImpl(bindingComponent, root);
        }
        message = "The tag for fragment_smart_mode is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMADVERTISING: {
        // Item layouts from index 74 on are checked the same way. A new binding object is
        // constructed on every call, so each root passed in gets its own
        // ItemAdvertisingBindingImpl instance.
        if ("layout/item_advertising_0".equals(tag)) {
          return new ItemAdvertisingBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_advertising is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMCOUNTRYCITY: {
        if ("layout/item_country_city_0".equals(tag)) {
          return new ItemCountryCityBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_country_city is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_coupon is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMFEEDBACKISSUE: {
        if ("layout/item_feedback_issue_0".equals(tag)) {
          return new ItemFeedbackIssueBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_feedback_issue is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMGAMELINE: {
        if ("layout/item_game_line_0".equals(tag)) {
          return new ItemGameLineBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_game_line is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMGUIDEPACKAGE: {
        if ("layout/item_guide_package_0".equals(tag)) {
          return new ItemGuidePackageBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_guide_package is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMISSUEHLPE: {
        // item_issue_hlpe (80) and item_issue_hlpe_content (81) are separate layouts with separate
        // tags. Because the equals check is exact, the shorter tag never matches the content case,
        // and the content tag never matches this one.
        if ("layout/item_issue_hlpe_0".equals(tag)) {
          return new ItemIssueHlpeBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_issue_hlpe is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMISSUEHLPECONTENT: {
        if ("layout/item_issue_hlpe_content_0".equals(tag)) {
          return new ItemIssueHlpeContentBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_issue_hlpe_content is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_language is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMMINE: {
        if ("layout/item_mine_0".equals(tag)) {
          return new ItemMineBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_mine is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMMORECOUNTRY: {
        if ("layout/item_more_country_0".equals(tag)) {
          return new ItemMoreCountryBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_more_country is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMNOTICEMEESSAGE: {
        // The constant is spelled LAYOUT_ITEMNOTICEMEESSAGE, while the layout and the tag use
        // notice_meesage. Only the value 85 links them, so a text search by one spelling will not
        // find the other.
        if ("layout/item_notice_meesage_0".equals(tag)) {
          return new ItemNoticeMeesageBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_notice_meesage is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMORDERRECORD: {
        if ("layout/item_order_record_0".equals(tag)) {
          return new ItemOrderRecordBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_order_record is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMPACKAGE: {
        if ("layout/item_package_0".equals(tag)) {
          return new ItemPackageBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_package is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMPACKAGE2: {
        // The tag text is "layout/item_package2_0": the layout name item_package2 keeps its digit
        // and still gets the _0 suffix. As a result, the two package item layouts have distinct
        // tags and distinct indices, 87 and 88.
        if ("layout/item_package2_0".equals(tag)) {
          return new ItemPackage2BindingImpl(bindingComponent, root);
        }
        message = "The tag for item_package2 is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMPAYIMG: {
        if ("layout/item_pay_img_0".equals(tag)) {
          return new ItemPayImgBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_pay_img is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMPAYMODEL: {
        if ("layout/item_pay_model_0".equals(tag)) {
          return new ItemPayModelBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_pay_model is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMSEARCHCITY: {
        if ("layout/item_search_city_0".equals(tag)) {
          return new ItemSearchCityBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_search_city is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMSEARCHLINE: {
        if ("layout/item_search_line_0".equals(tag)) {
          return new ItemSearchLineBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_search_line is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMSHARE: {
        if ("layout/item_share_0".equals(tag)) {
          return new ItemShareBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_share is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMSMART: {
        if ("layout/item_smart_0".equals(tag)) {
          return new ItemSmartBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_smart is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMSPEEDAREA: {
        if ("layout/item_speed_area_0".equals(tag)) {
          return new ItemSpeedAreaBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_speed_area is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMSPEEDCITY: {
        if ("layout/item_speed_city_0".equals(tag)) {
          return new ItemSpeedCityBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_speed_city is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMSPEEDLINE: {
        if ("layout/item_speed_line_0".equals(tag)) {
          return new ItemSpeedLineBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_speed_line is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_ITEMVIDEOLINE: {
        if ("layout/item_video_line_0".equals(tag)) {
          return new ItemVideoLineBindingImpl(bindingComponent, root);
        }
        message = "The tag for item_video_line is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_LAYOUTTITLEVIEW: {
        // Index 99 is a plain view layout rather than an activity, dialog, fragment or item, and
        // it is routed exactly like the others.
        if ("layout/layout_title_view_0".equals(tag)) {
          return new LayoutTitleViewBindingImpl(bindingComponent, root);
        }
        message = "The tag for layout_title_view is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
      case  LAYOUT_VIEWDIALOGLOADING: {
        // Index 100, the last one: (100 - 1) / 50 = 99 / 50 = 1 in integer division, so it still
        // belongs to this method.
        if ("layout/view_dialog_loading_0".equals(tag)) {
          return new ViewDialogLoadingBindingImpl(bindingComponent, root);
        }
        message = "The tag for view_dialog_loading is invalid. Received: " + tag;
        throw new IllegalArgumentException(message);
      }
    }
    // Returned only when a group-1 index has no case. As in the primary method, every listed case
    // returns or throws.
    return null;
  }

  /**
   * Returns the two other mappers whose bindings sit alongside these: the base adapters mapper of
   * the data binding library and the DataBinderMapperImpl of the com.chad.library package. A new
   * list with new mapper instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a layout with a single root view. It translates the R.layout id to a private
   * index, requires a non-null tag on the root, picks the creation method from the index's group
   * of 50, and returns what that method builds. An R.layout id not registered here returns null
   * without reading the root's tag, so other layouts never reach the tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root,
      int layoutId) {
    // SparseIntArray.get(key) returns 0 when the key is absent, which is why indices start at 1.
    // An unknown R.layout id therefore yields 0 here.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Only registered layouts pass this check. Unknown ids give 0, and no negative index is ever
    // stored.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the creation method compares exactly this
      // object.
      final Object tag = root.getTag();
      // A null tag throws RuntimeException before any group is chosen. A non-null tag with the
      // wrong text instead throws IllegalArgumentException inside the creation method, so the two
      // failures differ by exception type and message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, one creation method per group
      int datePosition = (localizedLayoutId - 1) / 50;
      // Indices 1 to 50 give 0 and 51 to 100 give 1. For example, index 50 gives 49 / 50 = 0 and
      // index 51 gives 50 / 50 = 1. Any other result would match no case and fall through to the
      // final null.
      switch(datePosition) {
        case 0: {
          // Group 0: every activity layout and the dialogs up to dialog_coupon_cdk.
          return createPrimaryBinding(bindingComponent, root, localizedLayoutId, tag);
        }
        case 1: {
          // Group 1: dialog_disable onward, through view_dialog_loading.
          return createSecondaryBinding(bindingComponent, root, localizedLayoutId, tag);
        }
      }
    }
    // Null for unregistered layouts. It is also returned for a registered index whose group has no
    // case, which cannot happen while every index stays within 1 to 100.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It returns null for a null or empty
   * array and for an unregistered layout. For a registered layout, it checks that the first root
   * has a tag and throws RuntimeException if not; otherwise it returns null, since no case in this
   * class builds a multi-root binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] roots,
      int layoutId) {
    // Guards the roots[0] access below, which would throw NullPointerException on a null array or
    // ArrayIndexOutOfBoundsException on an empty one.
    if(roots == null || roots.length == 0) {
      return null;
    }
    // Same index lookup as the single-root overload; 0 means the layout is not registered here.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; the other roots in the array are not read.
      final Object tag = roots[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      return null;
    }
    return null;
  }

  /**
   * Reverse lookup from a binding tag to its R.layout id. A null tag and any tag not in the table
   * both give 0, so callers can treat 0 as not found. For example, "layout/activity_login_0"
   * returns R.layout.activity_login.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup. HashMap would accept a null key and just return null, but
    // this early return also avoids initializing the holder class when the tag is null.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys triggers class initialization of InnerLayoutIdLookup, which runs
    // its static block and fills the map. The JVM performs that initialization once, under its
    // class-initialization lock, before any thread can read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-id map in its own class, so the 100-entry map is built only when getLayoutId
   * first needs it. Loading the mapper for getDataBinder alone does not build it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the creation methods compare against, and values are R.layout
     * ids. The two directions must stay in step: a layout added to LAYOUT_IDS and the switches but
     * missing here would still bind, yet getLayoutId would never find it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(100);

    static {
      // Each key follows the pattern "layout/" + layout name + "_0", the same literal used in that
      // layout's case. A duplicate key would replace the earlier value, because HashMap.put
      // overwrites.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_advertising_0", R.layout.activity_advertising);
      sKeys.put("layout/activity_always_open_0", R.layout.activity_always_open);
      sKeys.put("layout/activity_bind_0", R.layout.activity_bind);
      sKeys.put("layout/activity_buy_package_0", R.layout.activity_buy_package);
      sKeys.put("layout/activity_change_psw_0", R.layout.activity_change_psw);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_dnsset_0", R.layout.activity_dnsset);
      sKeys.put("layout/activity_edit_app_0", R.layout.activity_edit_app);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_forgetpassword_0", R.layout.activity_forgetpassword);
      sKeys.put("layout/activity_frist_0", R.layout.activity_frist);
      sKeys.put("layout/activity_game_line_0", R.layout.activity_game_line);
      sKeys.put("layout/activity_guide_member_0", R.layout.activity_guide_member);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_info_0", R.layout.activity_info);
      sKeys.put("layout/activity_issue_0", R.layout.activity_issue);
      sKeys.put("layout/activity_language_setting_0", R.layout.activity_language_setting);
      sKeys.put("layout/activity_line_0", R.layout.activity_line);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_bottom_0", R.layout.activity_main_bottom);
      sKeys.put("layout/activity_member_0", R.layout.activity_member);
      sKeys.put("layout/activity_mock_gps_0", R.layout.activity_mock_gps);
      sKeys.put("layout/activity_more_line_0", R.layout.activity_more_line);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_p2p_line_0", R.layout.activity_p2p_line);
      sKeys.put("layout/activity_regist_0", R.layout.activity_regist);
      sKeys.put("layout/activity_search_line_0", R.layout.activity_search_line);
      sKeys.put("layout/activity_select_mode_0", R.layout.activity_select_mode);
      sKeys.put("layout/activity_select_protocol_0", R.layout.activity_select_protocol);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_speed_v2_0", R.layout.activity_speed_v2);
      sKeys.put("layout/activity_speed_v3_0", R.layout.activity_speed_v3);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_trust_wifi_0", R.layout.activity_trust_wifi);
      sKeys.put("layout/activity_video_line_0", R.layout.activity_video_line);
      sKeys.put("layout/activity_vpn_and_security_0", R.layout.activity_vpn_and_security);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dialog_ad_lock_0", R.layout.dialog_ad_lock);
      sKeys.put("layout/dialog_ad_package_0", R.layout.dialog_ad_package);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/dialog_allow_cnp_0", R.layout.dialog_allow_cnp);
      sKeys.put("layout/dialog_allow_sharedata_0", R.layout.dialog_allow_sharedata);
      sKeys.put("layout/dialog_aman_0", R.layout.dialog_aman);
      sKeys.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
      sKeys.put("layout/dialog_area_tip_0", R.layout.dialog_area_tip);
      sKeys.put("layout/dialog_bind_email_0", R.layout.dialog_bind_email);
      sKeys.put("layout/dialog_cache_0", R.layout.dialog_cache);
      sKeys.put("layout/dialog_common_confirm_0", R.layout.dialog_common_confirm);
      sKeys.put("layout/dialog_coupon_cdk_0", R.layout.dialog_coupon_cdk);
      // The map has no notion of the 50/51 groups; it maps tags straight to R.layout ids. The
      // group split only matters on the getDataBinder side.
      sKeys.put("layout/dialog_disable_0", R.layout.dialog_disable);
      sKeys.put("layout/dialog_google_pay_fail_0", R.layout.dialog_google_pay_fail);
      sKeys.put("layout/dialog_google_play_error_0", R.layout.dialog_google_play_error);
      sKeys.put("layout/dialog_home_ads_0", R.layout.dialog_home_ads);
      sKeys.put("layout/dialog_know_0", R.layout.dialog_know);
      sKeys.put("layout/dialog_line_lock_0", R.layout.dialog_line_lock);
      sKeys.put("layout/dialog_line_update_0", R.layout.dialog_line_update);
      sKeys.put("layout/dialog_pause_0", R.layout.dialog_pause);
      sKeys.put("layout/dialog_pay_0", R.layout.dialog_pay);
      sKeys.put("layout/dialog_pay_feedback_0", R.layout.dialog_pay_feedback);
      sKeys.put("layout/dialog_pay_issue_0", R.layout.dialog_pay_issue);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_share_traffic_0", R.layout.dialog_share_traffic);
      sKeys.put("layout/dialog_sign_success_0", R.layout.dialog_sign_success);
      sKeys.put("layout/dialog_speed_line_0", R.layout.dialog_speed_line);
      sKeys.put("layout/dialog_speed_prompt_0", R.layout.dialog_speed_prompt);
      sKeys.put("layout/dialog_up_vip_0", R.layout.dialog_up_vip);
      sKeys.put("layout/dialog_vip_tips_0", R.layout.dialog_vip_tips);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_global_mode_0", R.layout.fragment_global_mode);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_smart_mode_0", R.layout.fragment_smart_mode);
      sKeys.put("layout/item_advertising_0", R.layout.item_advertising);
      sKeys.put("layout/item_country_city_0", R.layout.item_country_city);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_feedback_issue_0", R.layout.item_feedback_issue);
      sKeys.put("layout/item_game_line_0", R.layout.item_game_line);
      sKeys.put("layout/item_guide_package_0", R.layout.item_guide_package);
      sKeys.put("layout/item_issue_hlpe_0", R.layout.item_issue_hlpe);
      sKeys.put("layout/item_issue_hlpe_content_0", R.layout.item_issue_hlpe_content);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_mine_0", R.layout.item_mine);
      sKeys.put("layout/item_more_country_0", R.layout.item_more_country);
      sKeys.put("layout/item_notice_meesage_0", R.layout.item_notice_meesage);
      sKeys.put("layout/item_order_record_0", R.layout.item_order_record);
      sKeys.put("layout/item_package_0", R.layout.item_package);
      sKeys.put("layout/item_package2_0", R.layout.item_package2);
      sKeys.put("layout/item_pay_img_0", R.layout.item_pay_img);
      sKeys.put("layout/item_pay_model_0", R.layout.item_pay_model);
      sKeys.put("layout/item_search_city_0", R.layout.item_search_city);
      sKeys.put("layout/item_search_line_0", R.layout.item_search_line);
      sKeys.put("layout/item_share_0", R.layout.item_share);
      sKeys.put("layout/item_smart_0", R.layout.item_smart);
      sKeys.put("layout/item_speed_area_0", R.layout.item_speed_area);
      sKeys.put("layout/item_speed_city_0", R.layout.item_speed_city);
      sKeys.put("layout/item_speed_line_0", R.layout.item_speed_line);
      sKeys.put("layout/item_video_line_0", R.layout.item_video_line);
      sKeys.put("layout/layout_title_view_0", R.layout.layout_title_view);
      // Last entry; the map ends with 100 keys, one for each private index from 1 to 100.
      sKeys.put("layout/view_dialog_loading_0", R.layout.view_dialog_loading);
    }
  }
}
