package unnamed;

/**
 * Receives the answer to an order submission; null when the order could not be made.
 */
public interface OrderCallback {

    void onOrderResult(OrderResult data);
}
