package unnamed;

/**
 * Actions of an order row.
 */
public interface OrderItemCallback {

    void onAddress(String orderNo);

    void onContactService();

    void onRefreshOrders();

    void onGoodsClick();
}
