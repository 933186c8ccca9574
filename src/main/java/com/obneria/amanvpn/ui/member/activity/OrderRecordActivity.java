/*
 * Shows the user's order records in a pull-to-refresh list. initView sets up the title bar, an
 * adapter with an empty view, a SpringView refresh header and listener, and a footer view, then
 * requests orders. Each refresh goes through loadOrders, which takes the footer off before
 * fetching. onOrdersLoaded replaces the list and puts the footer back. Tapping the close id or any
 * row finishes the screen.
 */
package com.obneria.amanvpn.ui.member.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.bean.OrderListBean;
import com.obneria.amanvpn.ui.mine.adapter.OrderAdapter;
import com.liaoinstan.springview.widget.SpringView;

import app.databinding.ActivityNoticeBinding;

import app.ui.loading.RefreshHeader;

import viewmodel.OrderViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrderRecordActivity extends BaseActivity<ActivityNoticeBinding> {
    private View footerView;
    private OrderViewModel viewModel=new OrderViewModel();

    private OrderAdapter adapter;
    private List<OrderListBean> orders=new ArrayList<>();
    /**
     * Inflated without a parent; the adapter shows it when the order list is empty.
     */
    private View emptyView;

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;
    private int page=1;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_notice;
    }
    private void observeOrders() {
        viewModel.orders.observe(this,orders -> onOrdersLoaded(orders));
    }
    private void createEmptyView() {
        emptyView= LayoutInflater.from(mActivity).inflate(R.layout.pay_record_empty_layout ,null,false);
    }

    private void createFooterView() {
        footerView= LayoutInflater.from(this).inflate(R.layout.pay_record_footer_layout,null,false);
    }
    /**
     * Stops the refresh animation, refills the shared list in place, and turns off SpringView's
     * load-more footer. The footer view is added only when none is attached, so repeated loads
     * never stack footers.
     */
    private void onOrdersLoaded(List<OrderListBean> list) {
        binding.refreshView.onFinishFreshAndLoad();
        orders.clear();
        orders.addAll(list);
        binding.refreshView.setEnableFooter(false);
        if (adapter.getFooterLayoutCount() <= 0){
            adapter.addFooterView(footerView);
        }
        adapter.setList(orders);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBinding.titleBar);
        binding.titleBinding.titleText.setText(R.string.member_user_order_record);
        binding.titleBinding.backButton.setOnClickListener(clickListener);
        binding.titleBinding.rightIcon.setVisibility(View.GONE);
        createEmptyView();
        adapter = new OrderAdapter(orders);
        adapter.setEmptyView(emptyView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, i) -> onItemClick(adapter1,view,i));

        // Pulling down calls loadOrders again; the header set below draws the pull animation.
        binding.refreshView.setType(SpringView.Type.FOLLOW);
        binding.refreshView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                loadOrders();
            }

            @Override
            public void onLoadmore() {

            }
        });
        binding.refreshView.setHeader(new RefreshHeader(this));

        // The footer is inflated before the first loadOrders, so it already exists when
        // onOrdersLoaded adds it.
        createFooterView();
        loadOrders();
        observeOrders();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Any row tap simply closes the screen, whatever the position.
        finish();
    }

    private void onClick(View view) {
        if (view.getId() == R.id.iv_hint) {
            finish();
        }
    }
    /**
     * Before fetching, removes the footer if one is attached and re-enables SpringView's footer.
     * On the first call no footer is attached yet, so it only fetches.
     */
    private void loadOrders() {
        viewModel.fetchOrders();
        if (adapter.getFooterLayoutCount() > 0) {
            adapter.removeFooterView(footerView);
            binding.refreshView.setEnableFooter(true);
        }
    }

}
