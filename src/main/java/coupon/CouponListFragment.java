/*
 * Fragment that shows the coupons of one type. newInstance stores the type in the fragment's
 * arguments, and initView attaches an adapter, observes the coupon LiveData and requests coupons
 * of that type. Each result replaces the adapter's whole contents.
 */
package coupon;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseFragment;
import com.obneria.amanvpn.bean.CouponBean;
import com.obneria.amanvpn.ui.mine.adapter.CouponAdapter;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FragmentCouponBinding;
import app.login.LoginViewModelHolder;

/**
 * 某一类优惠券的列表
 */
public class CouponListFragment extends BaseFragment<FragmentCouponBinding> {

    /**
     * Created along with the fragment instance, so a recreated fragment gets a new holder and
     * loads again.
     */
    private final LoginViewModelHolder viewModel = new LoginViewModelHolder();
    private final List<CouponBean> coupons = new ArrayList<>();
    private CouponAdapter adapter;

    public static CouponListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new CouponAdapter(coupons);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // The observer is bound to the view lifecycle, so updates stop when the view is destroyed
        // and observers do not pile up when the view is recreated.
        viewModel.coupons.observe(getViewLifecycleOwner(), list -> adapter.setList(list));
        // The fragment must be created through newInstance; without arguments, getArguments()
        // returns null and this line throws.
        viewModel.loadCoupons(getArguments().getString("type"));
    }
}
