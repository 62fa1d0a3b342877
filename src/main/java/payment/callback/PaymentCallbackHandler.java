/*
 * Subscriber that forwards published payment callback events to the callback bus: it stores the
 * latest event on the bus, then triggers the bus callback with that event. An event of any other
 * type fails the cast.
 */
package payment.callback;

import com.cashfree.pg.core.api.channel.CFCallbackEventBus;

import core.base.EventPublisher;

public final class PaymentCallbackHandler implements EventPublisher.Subscriber {
    public final CFCallbackEventBus callbackBus;

    public PaymentCallbackHandler(CFCallbackEventBus callbackBus) {
        this.callbackBus = callbackBus;
    }

    @Override
    public void onEvent(Object event) {
        CFCallbackEventBus.CFPaymentCallbackEvent paymentEvent = (CFCallbackEventBus.CFPaymentCallbackEvent) event;
        callbackBus.storedCFPaymentCallbackEvent = paymentEvent;
        callbackBus.triggerCallback(paymentEvent);
    }
}
