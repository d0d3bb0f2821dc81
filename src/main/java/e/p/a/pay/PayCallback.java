package e.p.a.pay;

/**
 * Single-method callback invoked when a payment result reports success.
 */
public interface PayCallback {
    void onPaySuccess();
}
