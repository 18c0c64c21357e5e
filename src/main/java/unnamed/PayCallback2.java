/*
 * Callbacks for a purchase flow: preparation, price confirmation with a PayCallback and extra
 * data, and commodity selection for a price.
 */
package unnamed;

import com.service.user.bean.BkCommodityBean;
import com.service.user.bean.BkPayExtraBean;
import com.service.user.bean.BkPriceBean;

public interface PayCallback2 {

    void onPrepare();

    void onPriceConfirmed(PayCallback payCallback, BkPriceBean selectedPrice, BkPayExtraBean extra);

    void onCommoditySelected(BkPriceBean selectedPrice, BkCommodityBean findData);

}
