package unnamed;

import com.service.user.bean.BkPriceBean;

/**
 * Hears the price a user picks in a price list.
 */
public interface PriceItemCallback {
    void itemClick(BkPriceBean priceBean);
}
