/*
 * Contract for a collapsible payment-mode section: open it, close it, report whether open.
 */
package payment.mode.ui;

public abstract class BasePaymentMode {

    public abstract void collapse();

    public abstract boolean isExpanded();

    public abstract void expand();

}
