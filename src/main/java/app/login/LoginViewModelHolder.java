/*
 * Wraps a LoginViewModel so callers can observe its LiveData and start its requests through one
 * object. The constructor copies references to the view model's LiveData fields, so holder fields
 * and view model fields are the same objects. A setValue in the view model therefore reaches
 * observers registered on this holder. Each method forwards its arguments unchanged to the view
 * model method of the same name.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;

import com.obneria.amanvpn.bean.AmanBean;
import com.obneria.amanvpn.bean.BannerBean;
import com.obneria.amanvpn.bean.CouponBean;
import com.obneria.amanvpn.bean.LoginBean;
import com.obneria.amanvpn.bean.NewCheckBean;
import com.obneria.amanvpn.bean.RewardBean;
import com.obneria.amanvpn.bean.RewardsBean;
import com.obneria.amanvpn.module.http.ApiException;

import java.util.List;

import base.BaseViewModelHolder;

public class LoginViewModelHolder extends BaseViewModelHolder<LoginViewModel> {
    public MutableLiveData<LoginBean> bindEmailResult;
    public MutableLiveData<LoginBean> visitorLoginResult;
    public MutableLiveData<LoginBean> loginResult;
    public MutableLiveData<ApiException> loginError;
    public MutableLiveData<LoginBean> registerResult;
    public MutableLiveData<Void> verifyResult;
    public MutableLiveData<Void> emailCodeResult;
    public MutableLiveData<Void> passwordResult;
    public MutableLiveData<LoginBean> userInfo;
    public MutableLiveData<Void> exchangeResult;
    public MutableLiveData<ApiException> rewardError;
    public MutableLiveData<RewardBean> rewardVideoResult;
    public MutableLiveData<RewardsBean> rewardsInfo;
    public MutableLiveData<List<CouponBean>> coupons;
    public MutableLiveData<List<BannerBean>> banners;
    public MutableLiveData<NewCheckBean> vipStatus;
    public MutableLiveData<ApiException> authError;
    public MutableLiveData<List<AmanBean>> activePopups;

    /**
     * Java runs the BaseViewModelHolder constructor before this body, so viewModel must already be
     * assigned when it finishes; a null there makes the first line throw NullPointerException.
     * These are reference copies, not new LiveData instances, so replacing a field here would
     * detach it from the view model.
     */
    public LoginViewModelHolder() {
        this.bindEmailResult = this.viewModel.bindEmailResult;
        this.visitorLoginResult = this.viewModel.visitorLoginResult;
        this.loginResult = this.viewModel.loginResult;
        this.loginError = this.viewModel.loginError;
        this.registerResult = this.viewModel.registerResult;
        this.verifyResult = this.viewModel.verifyResult;
        this.emailCodeResult = this.viewModel.emailCodeResult;
        this.passwordResult = this.viewModel.passwordResult;
        this.userInfo = this.viewModel.userInfo;
        this.exchangeResult = this.viewModel.exchangeResult;
        this.rewardError = this.viewModel.rewardError;
        this.rewardVideoResult = this.viewModel.rewardVideoResult;
        this.rewardsInfo = this.viewModel.rewardsInfo;
        this.vipStatus = this.viewModel.vipStatus;
        this.authError = this.viewModel.authError;
        this.coupons = this.viewModel.coupons;
        this.banners = this.viewModel.banners;
        this.activePopups = this.viewModel.activePopups;
    }

    /**
     * Returns a new LoginViewModel on every call.
     */
    @Override
    protected LoginViewModel createModel() {
        return new LoginViewModel();
    }
    public void bindEmail(String code, String email, String password) {
        this.viewModel.bindEmail(code, email, password);
    }

    /**
     * email is forwarded, but the view model's changePassword sends only the two password values.
     */
    public void changePassword(String email, String password, String rePassword) {
        this.viewModel.changePassword(email, password, rePassword);
    }

    public void forgetPassword(String code, String email, String password) {
        this.viewModel.forgetPassword(code, email, password);
    }

    public void register(String email, String password) {
        this.viewModel.register(email, password);
    }

    public void checkVip() {
        this.viewModel.checkVip();
    }

    public void loginGoogle(String email, String guid, String nickname) {
        this.viewModel.loginGoogle(email, guid, nickname);
    }

    public void loginEmail(String account, String password) {
        this.viewModel.loginEmail(account, password);
    }

    public void exchangeCoupon(String code) {
        this.viewModel.exchangeCoupon(code);
    }

    public void loadBanners(String position) {
        this.viewModel.loadBanners(position);
    }

    public void loadCoupons(String type) {
        this.viewModel.loadCoupons(type);
    }

    public void getEmailCode(String codeType, String email) {
        this.viewModel.getEmailCode(codeType, email);
    }

    public void loadActivePopups() {
        this.viewModel.loadActivePopups();
    }

    public void loadRewardsInfo() {
        this.viewModel.loadRewardsInfo();
    }

    public void loadUserInfo() {
        this.viewModel.loadUserInfo();
    }

    /**
     * The call returns at once. Navigation to LoginActivity happens only after the server accepts
     * the logout, plus a 500 ms delay.
     */
    public void logout() {
        this.viewModel.logout();
    }

    public void watchRewardVideo(String id, String isOk) {
        this.viewModel.watchRewardVideo(id, isOk);
    }

    /**
     * showLoading reaches the ApiObserver constructor inside loginVisitor unchanged. A call within
     * 1000 ms of any other login is dropped there by the shared debounce.
     */
    public void loginVisitor(boolean showLoading) {
        this.viewModel.loginVisitor(showLoading);
    }
}
