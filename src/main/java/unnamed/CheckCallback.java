package unnamed;

import com.service.user.bean.BkCouponBean;

import java.util.List;

/**
 * Receives the user's coupon list; null when there is no token or the request fails.
 */
public interface CheckCallback {

    void onResult(List<BkCouponBean> coupons);
}
