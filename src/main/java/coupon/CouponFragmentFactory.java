/*
 * Creates the coupon list page for a given type string by delegating to
 * CouponListFragment.newInstance.
 */
package coupon;

import androidx.fragment.app.Fragment;

/**
 * 优惠券列表页：type 1 未使用 / 2 已使用 / 3 已过期
 */
public class CouponFragmentFactory {

    public static Fragment createFragment(String type) {
        return CouponListFragment.newInstance(type);
    }
}
