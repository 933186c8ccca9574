/*
 * Runs the subscription purchase screen. It lists packages from a LineViewModel and lets the user
 * pick one. It creates a server order through a PackageViewModel, then asks Google Play Billing
 * for the matching subscription product and launches the payment flow. Each completed purchase is
 * acknowledged and reported to the backend for verification. A successful verification reloads the
 * login, which updates the user session and shows the success dialog. The billing client must be
 * set up in initView before any purchase. selectedPackage, orderId and productDetailsParamsList
 * carry state across these asynchronous callbacks.
 */
package com.obneria.amanvpn.ui.main.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obneria.amanvpn.R
import com.obneria.amanvpn.base.BaseActivity
import com.obneria.amanvpn.bean.PackageInfo
import com.obneria.amanvpn.ui.main.adapter.PackageAdapter
import com.obneria.amanvpn.ui.main.dialog.BuySuccessDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import app.databinding.ActivityBuyPackageBinding
import app.line.LineViewModel
import viewmodel.PackageViewModel
import com.lxj.xpopup.XPopup
import manager.UserSession

class BuyPackageActivity : BaseActivity<ActivityBuyPackageBinding>() {

    /**
     * Built in initList over the same packageList instance, so list changes made in place reach
     * the adapter without re-creating it.
     */
    private var adapter: PackageAdapter? = null
    /**
     * Null until a row is tapped; checkSubscribeInfo refuses to create an order while it is null.
     */
    private var selectedPackage: PackageInfo? = null
    private var packageList = mutableListOf<PackageInfo>()

    // ✅ ViewModel 层
    private val packageViewModel: LineViewModel = LineViewModel()
    /**
     * Handles order creation and purchase verification, while packageViewModel supplies the
     * package list and the login refresh.
     */
    private val orderViewModel: PackageViewModel = PackageViewModel()

    /**
     * Empty until orderResult delivers the server order id; reportPurchase later sends it with the
     * Play receipt.
     */
    private var orderId: String = ""

    override fun getContentViewLayoutID(): Int = R.layout.activity_buy_package
    /**
     * The adapter exists before initData can deliver packages. The billing client is built in this
     * setup, before any tap can reach queryProductDetails, which needs the lateinit billingClient.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initClick()
        initList()
        setTips()
        initData()
        initBillingClient()
        observeViewModel()
    }

    private fun initClick() {
        binding.run {
            iconView.setOnClickListener(onViewClicked)
            actionButton.setOnClickListener(onViewClicked)
            titleText.setOnClickListener(onViewClicked)
        }
    }

    private fun initList() {
        adapter = PackageAdapter(packageList)
        binding.itemList.layoutManager = LinearLayoutManager(this)
        binding.itemList.adapter = adapter
        adapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Records the tapped row so the adapter can mark it, then rebinds all rows so the
                // mark can move.
                getAdapter()!!.setSelectedPosition(position)
                getAdapter()!!.notifyDataSetChanged()
                // The position indexes the shared packageList, which is the adapter's data.
                setSelectedPackage(getPackageList()[position])
            }
        })
    }

    private fun initData() {
        // 获取包列表
        packageViewModel.packages.observe(this) {
            // An empty result is ignored, so any list already shown stays.
            if (it.isNotEmpty()) {
                // Refilled in place rather than reassigned, because the adapter holds this exact
                // list reference.
                getPackageList().clear()
                getPackageList().addAll(it.toMutableList())
                getAdapter()?.notifyDataSetChanged()
            }
        }
        packageViewModel.loadPackages()
    }

    private fun observeViewModel() {
        // 订阅成功
        packageViewModel.login.observe(this) { loginInfo ->
            UserSession.getInstance().setUserInfo(loginInfo.user)
            // Posts an empty payload, so subscribers rely on the event itself and not on its
            // value.
            LiveEventBus.get<String>("EVENT_USERINFO_UPDATED").post("")
            showSuccessDialog()
            ToastUtils.showShort("用户信息更新成功")
        }

        // 创建订单成功
        orderViewModel.orderResult.observe(mActivity) {
            val orderId = it.orderId
            // The local orderId shadows the field; the !! throws if the server returns no order
            // id.
            setOrderId(orderId!!)
            System.out.println("订单id:" + getOrderId())
            // The Play product query starts only after the server order exists, so orderId is set
            // by the time a purchase is reported.
            queryProductDetails()
        }

        orderViewModel.verifySuccessData.observe(mActivity) {
            // Starts the chain loadLogin, then the login observer, then the session update and
            // success dialog.
            resetPackageState()
            ToastUtils.showShort("后台谷歌验证成功")
        }

        orderViewModel.verifyFailData.observe(mActivity) {
            ToastUtils.showShort("后台谷歌验证失败：${it}")

        }
    }

    private var onViewClicked: View.OnClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.listImage -> {
                finish()
            }

            R.id.listTips -> {
                checkSubscribeInfo()
            }

        }
    }

    /**
     * Creates an order only when packages were loaded and one is selected; otherwise it only shows
     * a toast.
     */
    private fun checkSubscribeInfo() {
        if (packageList.isNotEmpty()) {
            if (selectedPackage == null) {
                ToastUtils.showShort("No relevant package selected")
                return
            }
            createOrder()
        } else {
            ToastUtils.showShort("No relevant package was obtained")
        }
    }

    private fun createOrder() {
        // The package sn is also used as the Play product id in queryProductDetails and
        // reportPurchase.
        orderViewModel.createOrder(selectedPackage!!.sn, "android")
    }

    private fun showSuccessDialog() {
        XPopup.Builder(this)
            .asCustom(BuySuccessDialog(this)).show()
    }


    fun getOrderId(): String {
        return orderId
    }

    fun getAdapter(): PackageAdapter? {
        return adapter
    }

    fun getPackageList(): MutableList<PackageInfo> {
        return packageList
    }

    fun setSelectedPackage(packageInfo: PackageInfo?) {
        selectedPackage = packageInfo
    }

    fun setOrderId(orderId: String) {
        this.orderId = orderId
    }

    private fun setTips() {

        binding.run {
            // 需要高亮的文字
            val tagList: MutableList<String> = ArrayList()
            tagList.add("Terms of Service")
            tagList.add("Privacy Policy")
            tagList.add("following these instructions")

            // Reads the text already set by the layout and replaces it with the same text carrying
            // clickable spans.
            var lastMsg = subtitleText.text.toString()
            subtitleText.text = getClickableHtml(lastMsg, tagList)
        }

    }

    /**
     * 为指定文字设置可点击样式
     */
    private fun getClickableHtml(content: String, redTag: List<String>): CharSequence {
        // Empty or null content returns an empty string with no spans.
        if (TextUtils.isEmpty(content)) return ""

        val spannableStringBuilder = SpannableStringBuilder(content)
        for (tag in redTag) {
            var ind = 0
            val length = content.length
            // Tests every start index with a case-sensitive regionMatches, so every occurrence of
            // a tag gets its own span. For example, "Read Terms of Service" matches at index 5 and
            // gets a span over 5 to 21.
            while (ind < length) {
                val i = content.regionMatches(ind, tag, 0, tag.length, false)
                if (i) {
                    // SPAN_INCLUSIVE_INCLUSIVE makes text inserted at either edge of the span join
                    // it.
                    spannableStringBuilder.setSpan(
                        TermsClickableSpan(tag),
                        ind,
                        ind + tag.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                ind += 1
            }

        }

        return spannableStringBuilder
    }

    /**
     * Keeps the matched tag text so onClick can tell which phrase was tapped.
     */
    class TermsClickableSpan constructor(private val content: String) : ClickableSpan() {

        override fun onClick(widget: View) {
            if (content.contains("Terms of Service")) {

            } else if (content.contains("Privacy Policy")) {

            } else if (content.contains("following these instructions")) {

            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Draws every tagged phrase in a fixed blue with no underline, overriding the default
            // link style.
            ds.color = Color.parseColor("#4397FF")
            ds.isUnderlineText = false
        }

    }

    private fun resetPackageState() {
        // Refreshing the login is what finally updates the session and shows the success dialog
        // through the login observer.
        packageViewModel.loadLogin()
    }

    private lateinit var billingClient: BillingClient
    private fun initBillingClient() {
        // The listener gets every purchase update, including those from launchBillingFlow.
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(purchaseUpdateListener)
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // A response code of 0 is BillingResponseCode.OK; both this outcome and a
                // disconnect are only logged.
                if (billingResult.responseCode == 0) {
                    // Google 服务连接成功，可以进行相关操作
                    println("订阅链接成功")

                }
            }

            override fun onBillingServiceDisconnected() {
                // 断开连接
                println("订阅链接失败")
            }
        })
    }

    /**
     * Needs selectedPackage to be non-null and billingClient to be initialized; the product is
     * queried as type "subs".
     */
    fun queryProductDetails() {
        // 查询可用的订阅
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(selectedPackage!!.sn)
                            .setProductType("subs")
                            .build()
                    )
                )
                .build()
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            // check billingResult
            // process returned productDetailsList
            if (billingResult.responseCode == 0 && productDetailsList.isNotEmpty()) {
                // Cleared first so the flow holds only the product for the current order.
                productDetailsParamsList.clear()

                productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetailsList[0])
                    .setOfferToken(productDetailsList[0].subscriptionOfferDetails!![0].offerToken)
                    .build())
                println("获取订阅列表成功：${GsonUtils.toJson(productDetailsList)}")
                // Called from the query callback, so the payment sheet opens only after product
                // details have arrived.
                launchBillingFlow()

            } else {
                println("获取订阅列表失败：${billingResult.responseCode}")

            }
        }
    }

    /**
     * Filled by queryProductDetails and read by launchBillingFlow.
     */
    private val productDetailsParamsList = mutableListOf<BillingFlowParams.ProductDetailsParams>()

    private fun launchBillingFlow() {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedAccountId("" + UserSession.getInstance().getUserInfo().id)
            .build()
        // Returns a BillingResult for starting the flow only; the purchase outcome arrives later
        // in purchaseUpdateListener.
        val responseCode = billingClient.launchBillingFlow(
            mActivity,
            billingFlowParams
        )
        println("调用支付结果：${responseCode}")
    }

    // 设置回调监听
    private val purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (!purchases.isNullOrEmpty()) {
            // 处理订阅结果
            if (billingResult.responseCode == 0) {
                // A purchase with an empty orderId is shown as a failed payment; the others are
                // acknowledged on the UI thread.
                for (purchase in purchases) {
                    LogUtils.i("成功回调", GsonUtils.toJson(purchase))
                    // 处理成功的订阅
                    if (purchase.orderId.isNullOrEmpty()) {
                        ThreadUtils.runOnUiThread {
                            ToastUtils.showShort("支付失败")
                        }
                    } else {
                        ThreadUtils.runOnUiThread {
                            acknowledgePurchase(purchase)
                        }
                    }
                }
            }
        }
    }

    private fun acknowledgePurchase(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        // Only a successful acknowledgement leads to reportPurchase; a failure just shows a toast.
        billingClient.acknowledgePurchase(params) { billingResult ->
            if (billingResult.responseCode == 0) {
                LogUtils.i("订阅消耗成功")
                println("消耗订阅成功")
                ThreadUtils.runOnUiThread {
                    ToastUtils.showShort("消耗订阅成功")
                    reportPurchase(purchase)
                }
            }else{
                ThreadUtils.runOnUiThread {
                    ToastUtils.showShort("消耗订阅失败")
                }
            }
        }
    }

    private fun reportPurchase(purchase: Purchase) {
        // Sends the Play orderId as the receipt, with the product id, the purchase token and the
        // server orderId from createOrder.
        val receipt = purchase.orderId
        orderViewModel.verifyPurchase(receipt,
            selectedPackage!!.sn,
            purchase.purchaseToken,
           orderId!!
        )
    }
}
