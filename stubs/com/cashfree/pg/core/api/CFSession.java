// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.api;

public class CFSession {
    public enum Environment { SANDBOX, PRODUCTION }

    private String paymentSessionID;
    private String orderId;
    private Environment environment = Environment.SANDBOX;

    public String getOrderId() { return orderId; }

    public String getPaymentSessionID() { return paymentSessionID; }

    public Environment getCFEnvironment() { return environment; }

    public static class CFSessionBuilder {
        private final CFSession session = new CFSession();

        public CFSessionBuilder setPaymentSessionID(String id) { session.paymentSessionID = id; return this; }

        public CFSessionBuilder setEnvironment(Environment environment) { session.environment = environment; return this; }

        public CFSessionBuilder setOrderId(String orderId) { session.orderId = orderId; return this; }

        public CFSession build() { return session; }
    }
}
