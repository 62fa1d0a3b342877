/*
 * Callback pair through which checkUpiReady reports whether UPI payment is ready.
 */
package app.payment2;

public interface UpiReadyListener {
    void onUpiReady();

    void onUpiNotReady();
}
