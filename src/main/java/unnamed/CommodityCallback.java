package unnamed;

import com.service.user.bean.BkCommodityBean;

/**
 * Receives the commodity of a type with its prices; null when the request fails.
 */
public interface CommodityCallback {

    void onCommodityInfo(BkCommodityBean commodityBean);
}
