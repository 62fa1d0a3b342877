/*
 * With one abstract method, Java and Kotlin callers can pass a lambda.
 */
package sdk.payments.mobile.ui.internal.checkout.views;

/**
 * Told when the user confirms leaving the payment in the exit dialog.
 */
public interface PaymentExitListener {
    void onExitConfirmed();
}
