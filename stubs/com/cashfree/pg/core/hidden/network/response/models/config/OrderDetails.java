// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.hidden.network.response.models.config;

import com.cashfree.pg.core.hidden.utils.OrderStatus;

public class OrderDetails {
    private final String orderId, orderCurrency, customerPhone;
    private final double orderAmount;
    private final OrderStatus orderStatus;

    public OrderDetails(String orderId, OrderStatus orderStatus, String orderCurrency, double orderAmount, String customerPhone) {
        this.orderId = orderId;
        this.orderStatus = orderStatus;
        this.orderCurrency = orderCurrency;
        this.orderAmount = orderAmount;
        this.customerPhone = customerPhone;
    }

    public String getOrderId() { return orderId; }
    public OrderStatus getOrderStatus() { return orderStatus; }
    public String getOrderCurrency() { return orderCurrency; }
    public double getOrderAmount() { return orderAmount; }
    public String getCustomerPhone() { return customerPhone; }
}
