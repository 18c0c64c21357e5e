package unnamed;

/**
 * Receives the outcome of a payment.
 */
public interface PayResultCallback {

    void doNext(PayCallback payCallback);
}
