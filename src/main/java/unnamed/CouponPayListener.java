package unnamed;

import android.content.Context;

/**
 * What the rows of a coupon pay page ask of the page: the pay channels, customer service,
 * feedback and click statistics.
 */
public interface CouponPayListener {

    String getCouponYywId();

    int getCouponYywBackground();

    void onClickWechat();

    void onClickAlipay();

    int getNowPayTipsId();

    void onClickRegulation(Context context);

    void onClickCustomer(Context context);

    void onClickFeedback(Context context);

    void onClickStatistic(String title);
}
