/*
 * Lets the user choose between a preset DNS mode and a custom list of DNS addresses, and saves
 * both in the default MMKV store. DNS_MODEL holds 0 for preset or 1 for custom. DNS_LIST holds the
 * entries, each followed by Constant.SPLIT_STR. Custom mode re-reads DNS_LIST on every
 * showCustomMode, so the list shown comes from storage. Adding goes through validateAndAdd, which
 * checks for an empty field, IPv4 form and duplicates before addDns appends and rewrites storage.
 * Deleting goes from the adapter's delete icon to removeDns. While the proxy is CONNECTED, a mode
 * switch first asks for confirmation.
 */
package com.obneria.amanvpn.ui.mine.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import callback.Callback
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.obneria.amanvpn.R
import com.obneria.amanvpn.base.BaseActivity
import com.obneria.amanvpn.common.Constant
import com.obneria.amanvpn.ui.mine.adapter.DNSAdapter
import com.pelrelia.libs.ProxyState
import com.tencent.mmkv.MMKV
import app.databinding.ActivityDnssetBinding
import app.support.ConfirmDialogHelper
import manager.AppState

class DNSSetActivity : BaseActivity<ActivityDnssetBinding>() {

    /**
     * Set by DnsModeCallback once the connected-proxy warning is confirmed. Nothing here resets
     * it, so for the rest of this activity's life mode switches no longer ask.
     */
    private var editingDns: Boolean = false
    private var dnsWatcher: TextWatcher? = null
    /**
     * Backs dnsAdapter directly, so changes here show only after notifyDataSetChanged.
     */
    private val dnsList: MutableList<String> = mutableListOf<String>()
    private val dnsAdapter: DNSAdapter = DNSAdapter(dnsList)

    private val clickListener = View.OnClickListener { v ->
        handleClick(v)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_dnsset
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding!!.mRecyclerItem.titleBar)
        binding!!.mRecyclerItem.titleText.setText(resources.getString(R.string.ad_filter_dns))
        binding!!.mRecyclerItem.backButton.setOnClickListener(clickListener)
        binding!!.mRecyclerItem.rightIcon.visibility = View.GONE
        binding!!.presetTab.setOnClickListener(clickListener)
        binding!!.customTab.setOnClickListener(clickListener)

        // The saved mode picks the starting tab. A missing key reads as 0, so a first visit opens
        // preset mode.
        if (MMKV.defaultMMKV().getInt("DNS_MODEL", 0) == 0) {
            showPresetMode()
        } else {
            showCustomMode()
        }
    }

    private fun handleClick(v: View) {
        val viewId = v.id
        if (viewId == R.id.redeem_record) {
            // With the proxy CONNECTED and no earlier confirmation, the mode is neither changed
            // nor saved here. The dialog's callback does both if the user confirms.
            if (!editingDns && AppState.proxyState == ProxyState.CONNECTED) {
                confirmModeChange(0)
                return
            }
            showPresetMode()
            MMKV.defaultMMKV().putInt("DNS_MODEL", 0)
        } else if (viewId == R.id.record) {
            if (!editingDns && AppState.proxyState == ProxyState.CONNECTED) {
                confirmModeChange(1)
                return
            }
            showCustomMode()
            MMKV.defaultMMKV().putInt("DNS_MODEL", 1)
        } else if (viewId == R.id.iv_hint) {
            this.finish()
        }
    }

    fun getDnsList(): List<String> {
        return dnsList
    }

    /**
     * Re-run on every showCustomMode. It rebinds the adapter and replaces dnsList with the
     * contents of DNS_LIST, dropping any in-memory change that was not saved.
     */
    fun setupList() {
        binding!!.dnsRecycler.layoutManager = LinearLayoutManager(this)
        binding!!.dnsRecycler.adapter = dnsAdapter
        dnsAdapter.addChildClickViewIds(R.id.deleteIcon)
        dnsAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == R.id.deleteIcon) {
                    removeDns(getDnsList()[position])
                }
            }
        })
        val dnsString = MMKV.defaultMMKV().getString("DNS_LIST", "").toString()

        if (dnsString.isEmpty()) {
            dnsList.clear()
        } else {
            dnsList.clear()
            // Every stored entry ends with the separator, so splitting leaves an empty last piece.
            // For example, two entries give three pieces, and the length check drops the empty
            // one.
            for (entry in dnsString.split(Constant.SPLIT_STR)) {
                if (entry.length > 0) {
                    dnsList.add(entry)
                }
            }
        }

        dnsAdapter.notifyDataSetChanged()
        binding!!.rlDnsList.visibility = if (dnsList.isEmpty()) View.GONE else View.VISIBLE
        // The input field hides once four entries exist, which caps how many can be added through
        // it.
        binding!!.etDns.visibility = if (dnsList.size == 4) View.GONE else View.VISIBLE
    }

    private fun confirmModeChange(type: Int) {
        ConfirmDialogHelper.showConfirmDialog(
            this,
            getString(R.string.title_tip),
            getString(R.string.dns_proxy_change_warn),
            getString(R.string.sure_label),
            listener = DnsModeCallback(type)
        )
    }

    private fun removeDns(entry: String) {
        // remove drops only the first equal entry. addDns refuses duplicates, so at most one such
        // entry exists.
        dnsList.remove(entry)
        dnsAdapter.notifyDataSetChanged()

        // An empty list is stored as an empty string, which setupList reads back as no entries.
        if (dnsList.isEmpty()) {
            MMKV.defaultMMKV().putString("DNS_LIST", "")
        } else {
            var joinedDns: String = ""
            for (dns in dnsList) {
                joinedDns = joinedDns + dns + Constant.SPLIT_STR
            }
            MMKV.defaultMMKV().putString("DNS_LIST", joinedDns)
        }
        // Redraws custom mode, which reloads the list from the value just written.
        showCustomMode()
    }

    private fun addDns(ip: String) {
        // Duplicates are refused here as well as in validateAndAdd, so every caller of addDns gets
        // the same rule.
        if (dnsList.contains(ip)) {
            ToastUtils.showShort(resources.getString(R.string.dns_exist_tip))
            return
        }
        dnsList.add(ip)
        dnsAdapter.notifyDataSetChanged()
        var joinedDns: String = ""
        for (dns in dnsList) {
            joinedDns = joinedDns + dns + Constant.SPLIT_STR
        }
        MMKV.defaultMMKV().putString("DNS_LIST", joinedDns)
        // Clearing the field fires the text watcher, which also hides the button row.
        binding!!.etDns.setText("")
        binding!!.llButton.visibility = View.GONE
        showCustomMode()
    }

    private fun isValidIpv4(): Boolean {
        val input: Editable = binding!!.etDns.text
        val parts: List<String> = input.trim().toString().split(".")

        if (parts.size != 4) {
            return false
        }
        if (binding!!.etDns.text.toString().endsWith(".")) {
            return false
        }

        val b1: Int = parts[0].toIntOrNull() ?: return false
        val b2: Int = parts[1].toIntOrNull() ?: return false
        val b3: Int = parts[2].toIntOrNull() ?: return false
        val b4: Int = parts[3].toIntOrNull() ?: return false

        return (b1 >= 1 && b1 <= 223)
                && (b2 >= 0 && b2 <= 255)
                && (b3 >= 0 && b3 <= 255)
                && (b4 >= 0 && b4 <= 255)
    }

    private fun showCustomMode() {
        binding!!.presetTab.isSelected = false
        binding!!.customTab.isSelected = true
        binding!!.presetIndicator.isSelected = false
        binding!!.customIndicator.isSelected = true
        binding!!.llCustomContent.visibility = View.VISIBLE
        // The previous watcher is removed before the new one is added, so repeated calls leave
        // only one watcher on the field.
        binding!!.etDns.removeTextChangedListener(dnsWatcher)
        dnsWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit clears the error state. The add/clear button row shows only while the
            // trimmed text is non-empty.
            override fun afterTextChanged(s: Editable?) {
                binding!!.etDns.isSelected = false
                binding!!.tvError.visibility = View.GONE
                if (binding!!.etDns.text.toString().trim().length == 0) {
                    binding!!.llButton.visibility = View.GONE
                    binding!!.tvError.visibility = View.GONE
                } else {
                    binding!!.llButton.visibility = View.VISIBLE
                }
            }
        }
        binding!!.etDns.addTextChangedListener(dnsWatcher)
        binding!!.clearButton.setOnClickListener { v -> clearInput(v) }
        binding!!.addButton.setOnClickListener { v -> onAddClick(v) }
        setupList()
    }

    private fun showPresetMode() {
        binding!!.presetTab.isSelected = true
        binding!!.customTab.isSelected = false
        binding!!.presetIndicator.isSelected = true
        binding!!.customIndicator.isSelected = false
        binding!!.llCustomContent.visibility = View.GONE
    }

    private fun clearInput(v: View) {
        binding!!.llButton.visibility = View.GONE
        binding!!.etDns.setText("")
    }

    private fun onAddClick(v: View) {
        validateAndAdd()
    }

    private fun validateAndAdd() {
        // Checks run in order: empty, then format, then duplicate. The first failure marks the
        // field selected and shows its message, in tvError and as a toast for the first two and as
        // a toast for a duplicate.
        if (binding!!.etDns.text.toString().trim().length == 0) {
            binding!!.etDns.isSelected = true
            binding!!.tvError.visibility = View.VISIBLE
            binding!!.tvError.text = resources.getString(R.string.dns_null_tip)
            ToastUtils.showShort(resources.getString(R.string.dns_null_tip))
        } else if (!isValidIpv4()) {
            binding!!.etDns.isSelected = true
            ToastUtils.showShort(resources.getString(R.string.dns_format_error_tip))
            binding!!.tvError.visibility = View.VISIBLE
            binding!!.tvError.text = resources.getString(R.string.dns_format_error_tip)
        } else if (dnsList.isEmpty()) {
            addDns(binding!!.etDns.text.toString().trim())
        } else {
            if (dnsList.contains(binding!!.etDns.text.toString().trim())) {
                ToastUtils.showShort(resources.getString(R.string.dns_exist_tip))
            } else {
                addDns(binding!!.etDns.text.toString().trim())
            }
        }
    }

    private inner class DnsModeCallback(private val type: Int) : Callback {
        override fun onConfirm() {
            // Recorded before the switch, so later handleClick calls skip the warning.
            editingDns = true
            if (type == 0) {
                showPresetMode()
                MMKV.defaultMMKV().putInt("DNS_MODEL", 0)
            } else {
                showCustomMode()
                MMKV.defaultMMKV().putInt("DNS_MODEL", 1)
            }
        }

        override fun onCancel() {
        }
    }
}
