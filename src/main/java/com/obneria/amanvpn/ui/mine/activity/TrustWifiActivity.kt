/*
 * Keeps a list of trusted network names, saved in MMKV as one joined string, along with two
 * boolean switches. On start it loads the list and then resolves the current network: a Wi-Fi
 * name, or the mobile network marker on mobile data. The add label is shown only when a current
 * network is known and is not yet trusted. Adding goes through a confirm dialog, and removing uses
 * the row's action button. Each change rewrites the whole stored string and recomputes the add
 * label. trustWifiList is the adapter's own backing list, so it is changed in place and followed
 * by a notify.
 */
package com.obneria.amanvpn.ui.mine.activity

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.obneria.amanvpn.R
import com.obneria.amanvpn.base.BaseActivity
import com.obneria.amanvpn.common.Constant
import com.obneria.amanvpn.ui.mine.adapter.TrustWifiAdapter
import com.tencent.mmkv.MMKV
import manager.AppConfig
import app.databinding.ActivityTrustWifiBinding
import app.support.ConfirmDialogHelper
import app.support.WifiNameHelper
import callback.Callback
import listener.StringCallback

class TrustWifiActivity : BaseActivity<ActivityTrustWifiBinding>() {
    /**
     * Raw stored text, read only while building the list in setupRecyclerView.
     */
    private var trustWifiText: String = ""
    /**
     * This same instance is handed to the adapter. Replacing the reference instead of mutating it
     * would leave the adapter showing stale data.
     */
    val trustWifiList: MutableList<String> = ArrayList<String>()
    /**
     * Stays empty until fetchCurrentWifi resolves a network; while empty, the add label is hidden
     * and add clicks are ignored. On mobile data it holds AppConfig.mobileNetwork instead of a
     * Wi-Fi name.
     */
    var currentWifi: String = ""
    lateinit var trustAdapter: TrustWifiAdapter

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_trust_wifi
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.includedLayout.titleBar)
        binding.includedLayout.titleText.text = resources.getString(R.string.trust_wifi)
        binding.includedLayout.backButton.setOnClickListener(::onBackClick)
        binding.labelText.setOnClickListener(::onAddClick)

        setupRecyclerView()
        // Runs after the list is loaded, because on mobile data it calls updateAddButtonVisibility
        // straight away and that compares against trustWifiList.
        fetchCurrentWifi()

        // Each switch mirrors one MMKV boolean that defaults to false, and each change is written
        // back by its listener.
        binding.switchFirst.isChecked =
            MMKV.defaultMMKV().getBoolean("DIRECT_CONNECT_UNSAFE_WIFI", false)
        binding.switchFirst.setOnCheckedChangeListener(::onDirectConnectChanged)

        binding.switchSecond.isChecked =
            MMKV.defaultMMKV().getBoolean("SHOW_UNSAFE_WIFI_DIALOG", false)
        binding.switchSecond.setOnCheckedChangeListener(::onShowDialogChanged)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        trustAdapter = TrustWifiAdapter(trustWifiList)
        binding.recyclerView.adapter = trustAdapter
        trustAdapter.addChildClickViewIds(R.id.action_button)
        trustAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == R.id.action_button) {
                    // The position indexes the same list the adapter displays, so it maps straight
                    // to the network name to remove.
                    removeTrustWifi(trustWifiList.get(position))
                }
            }
        })

        // Trusted networks are stored as one string joined by Constant.SPLIT_STR
        trustWifiText = MMKV.defaultMMKV().getString("TRUST_WIFI", "").toString()
        if (trustWifiText.length == 0) {
            trustWifiList.clear()
        } else {
            val tokens = trustWifiText.split(Constant.SPLIT_STR)
            trustWifiList.clear()
            for (token in tokens) {
                // Empty pieces are skipped because every saved name is followed by the separator.
                // For example, two names saved this way split into three pieces, the last one
                // empty, and only the two names are kept.
                if (token.length > 0) {
                    trustWifiList.add(token)
                }
            }
        }
        trustAdapter.notifyDataSetChanged()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onAddClick(view: View) {
        // Does nothing until a current network is known.
        if (currentWifi.isNotEmpty()) {
            showAddWifiDialog()
        }
    }

    private fun onDirectConnectChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        MMKV.defaultMMKV().putBoolean("DIRECT_CONNECT_UNSAFE_WIFI", isChecked)
    }

    private fun onShowDialogChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        MMKV.defaultMMKV().putBoolean("SHOW_UNSAFE_WIFI_DIALOG", isChecked)
    }

    private fun removeTrustWifi(wifi: String) {
        // remove drops the first match, and addTrustWifi never stores duplicates, so this removes
        // the name entirely.
        trustWifiList.remove(wifi)
        trustAdapter.notifyDataSetChanged()

        // Rebuilds the stored string from the remaining list with a trailing separator after each
        // name. An empty list stores an empty string, which setupRecyclerView reads back as no
        // trusted networks.
        var result = ""
        if (trustWifiList.isEmpty()) {
            MMKV.defaultMMKV().putString("TRUST_WIFI", result)
        } else {
            for (wifi in trustWifiList) {
                result += wifi + Constant.SPLIT_STR
            }
            MMKV.defaultMMKV().putString("TRUST_WIFI", result)
        }
        // If the removed name was the current network, the add label becomes visible again.
        updateAddButtonVisibility()
    }

    private fun updateAddButtonVisibility() {
        if (currentWifi.length == 0) {
            binding.labelText.visibility = View.GONE
        } else if (trustWifiList.contains(currentWifi)) {
            binding.labelText.visibility = View.GONE
        } else {
            binding.labelText.visibility = View.VISIBLE
        }
    }

    private fun showAddWifiDialog() {
        var message = currentWifi
        // The mobile network marker is shown in the dialog as the localized label rather than its
        // raw value.
        if (message == AppConfig.mobileNetwork) {
            message = resources.getString(R.string.mobile_network)
        }
        ConfirmDialogHelper.showConfirmDialog(this,
            resources.getString(R.string.trust_this_network),
            message, resources.getString(R.string.trust_this_network_yes), listener = object : Callback {
                override fun onConfirm() {
                    // Reads currentWifi when the user confirms, not when the dialog was opened.
                    addTrustWifi(currentWifi)
                }

                override fun onCancel() {
                }
            })
    }

    private fun addTrustWifi(wifi: String) {
        // An already trusted name leaves both the list and the storage untouched, but the label
        // visibility is still recomputed.
        if (!trustWifiList.contains(wifi)) {
            trustWifiList.add(wifi)
            trustAdapter.notifyDataSetChanged()
            var result = ""
            for (wifi in trustWifiList) {
                result += wifi + Constant.SPLIT_STR
            }
            MMKV.defaultMMKV().putString("TRUST_WIFI", result)
        }
        updateAddButtonVisibility()
    }

    private fun fetchCurrentWifi() {
        if (NetworkUtils.isWifiConnected()) {
            // The name arrives through a callback, and only then are the title and the add label
            // updated.
            WifiNameHelper.getWifiSsid(object : StringCallback {
                override fun onResult(result: String) {
                    currentWifi = result
                    binding.titleText.text = currentWifi
                    updateAddButtonVisibility()
                }
            })
        } else if (NetworkUtils.isMobileData()) {
            currentWifi = AppConfig.mobileNetwork
            binding.titleText.text = resources.getString(R.string.mobile_network)
            updateAddButtonVisibility()
        }
    }
}
