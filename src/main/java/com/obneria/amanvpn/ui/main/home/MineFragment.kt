/*
 * Builds the account tab. It shows either a signed-in header with the user's email and a logout
 * link, or a welcome block with login and register buttons, and it routes row taps to other
 * screens. initView fills the header and wires one shared click listener. For login type 1 it also
 * builds a Google sign-in client, which the logout callback uses later. Login-gated rows open
 * their screen only when AppConfig reports a login, and open LoginActivity otherwise. The header
 * is redrawn on every EVENT_USERINFO_UPDATED event from LiveEventBus, and logout goes through a
 * confirm dialog whose callback ends the session through the login holder.
 */
package com.obneria.amanvpn.ui.main.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import callback.Callback
import com.blankj.utilcode.util.ActivityUtils
import com.obneria.amanvpn.R
import com.obneria.amanvpn.base.BaseFragment
import com.obneria.amanvpn.dialog.CustomConfirmDialog
import com.obneria.amanvpn.ui.login.activity.LoginActivity
import com.obneria.amanvpn.ui.login.activity.RegistActivity
import com.obneria.amanvpn.ui.main.activity.BuyPackageActivity
import com.obneria.amanvpn.ui.mine.activity.AboutActivity
import com.obneria.amanvpn.ui.mine.activity.FeedBackActivity
import com.obneria.amanvpn.ui.mine.activity.SettingActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.pelrelia.libs.ProxyState
import com.jeremyliao.liveeventbus.LiveEventBus
import app.databinding.FragmentMineBinding
import app.line.LineViewModel
import app.login.LoginViewModelHolder
import com.lxj.xpopup.XPopup
import manager.AppConfig
import manager.AppState
import manager.UserSession

class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * Stays null unless the login type was 1 when initView ran, so LogoutCallback can sign out
     * through it only in that case.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    private val accountManager: LoginViewModelHolder = LoginViewModelHolder()
    private val lineViewModel: LineViewModel = LineViewModel()

    /**
     * One listener is shared by every bound view, and handleClick tells the views apart by view
     * id.
     */
    private val clickListener = View.OnClickListener { v ->
        handleClick(v)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_mine
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs before the event observer is registered, so the header reflects the session as it
        // is when the view is created.
        updateLoginView()
        bindClickListeners()

        if (UserSession.getInstance().getLoginType() == 1) {
            initGoogleSignIn()
        }
        // The activity, not the fragment, is the lifecycle owner here, so the observer follows the
        // activity's lifecycle. Each event posted under this key redraws the header.
        LiveEventBus.get<String>("EVENT_USERINFO_UPDATED")
            .observe(requireActivity(), Observer {
                println("用户信息已更新")
                updateLoginView()
            })
    }

    private fun initGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(ActivityUtils.getTopActivity(), gso)
    }

    private fun bindClickListeners() {
        binding!!.rowSeven.setOnClickListener(clickListener)
        binding!!.rowFour.setOnClickListener(clickListener)
        binding!!.rowOne.setOnClickListener(clickListener)
        binding!!.rowThree.setOnClickListener(clickListener)
        binding!!.rowTen.setOnClickListener(clickListener)
        binding!!.tvLogout.setOnClickListener(clickListener)
        binding!!.buttonOne.setOnClickListener(clickListener)
        binding!!.buttonThree.setOnClickListener(clickListener)
        binding!!.rowTwo.setOnClickListener(clickListener)
    }

    private fun updateLoginView() {
        // Both the login flag and a cached user info are required. If either is missing, the
        // logged-out layout is shown, so getUserInfo is dereferenced only after it is known to be
        // non-null.
        if (AppConfig.getInstance().isLoggedIn() && UserSession.getInstance().getUserInfo() != null) {
            binding!!.iconView.setImageResource(R.drawable.fragment_mine_ic_head_2)
            binding!!.tvWelcome.visibility = View.GONE
            binding!!.llLogin.visibility = View.GONE
            binding!!.labelThree.text = UserSession.getInstance().getUserInfo().email
            binding!!.tvLogout.visibility = View.VISIBLE
        } else {
            binding!!.llLogin.visibility = View.VISIBLE
            binding!!.tvWelcome.visibility = View.VISIBLE
            binding!!.tvLogout.visibility = View.GONE
            binding!!.iconView.setImageResource(R.drawable.fragment_mine_ic_head_1)
        }
    }

    private fun handleClick(v: View) {
        val viewId = v.id

        // The rowSeven, rowFour, rowOne and rowThree branches share one rule: when the user is not
        // logged in, each opens LoginActivity instead of its own target.
        if (viewId == R.id.rowSeven) {
            if (AppConfig.getInstance().isLoggedIn()) {
                ActivityUtils.startActivity(AboutActivity::class.java)
            } else {
                ActivityUtils.startActivity(LoginActivity::class.java)
            }
        } else if (viewId == R.id.rowFour) {
            if (AppConfig.getInstance().isLoggedIn()) {
                FeedBackActivity.start(ActivityUtils.getTopActivity())
            } else {
                ActivityUtils.startActivity(LoginActivity::class.java)
            }
        } else if (viewId == R.id.buttonOne) {
            RegistActivity.launch(requireActivity())
        } else if (viewId == R.id.rowOne) {
            if (AppConfig.getInstance().isLoggedIn()) {
                ActivityUtils.startActivity(BuyPackageActivity::class.java)
            } else {
                ActivityUtils.startActivity(LoginActivity::class.java)
            }
        } else if (viewId == R.id.tvLogout) {
            // Logout is not immediate. It runs only if the user confirms in this dialog, through
            // LogoutCallback.
            val logoutDialog = XPopup.Builder(requireContext())
                .asCustom(
                    CustomConfirmDialog(
                        requireContext(),
                        resources.getString(R.string.title_tip),
                        resources.getString(R.string.logout_content),
                        resources.getString(R.string.confirm_label),
                        resources.getString(R.string.cancel_text),
                        LogoutCallback()
                    )
                )
            logoutDialog.show()
        } else if (viewId == R.id.rowThree) {
            if (AppConfig.getInstance().isLoggedIn()) {
                ActivityUtils.startActivity(SettingActivity::class.java)
            } else {
                ActivityUtils.startActivity(LoginActivity::class.java)
            }
        } else if (viewId == R.id.buttonThree) {
            ActivityUtils.startActivity(LoginActivity::class.java)
        }
    }

    private inner class LogoutCallback : Callback {
        override fun onConfirm() {
            // Confirming while the proxy is CONNECTING does nothing and keeps the session. Any
            // other proxy state goes on to logout.
            if (AppState.proxyState == ProxyState.CONNECTING) {
                return
            }
            if (UserSession.getInstance().getLoginType() == 1) {
                // Google sign-out runs first, and only when the client was built. The account
                // holder's logout runs for every login type.
                googleSignInClient?.signOut()
            }
            accountManager.logout()
        }

        override fun onCancel() {
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(): MineFragment {
            val fragment: MineFragment = MineFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
