// Stand-in for the payment gateway SDK core: not served here; a plain value type, only the members this app calls.
package com.cashfree.pg.core.hidden.network.response.models.config;

public class Scheme {
    private final double emiAmount, interest, totalAmount;
    private final int months;

    public Scheme(double emiAmount, int months, double interest, double totalAmount) {
        this.emiAmount = emiAmount;
        this.months = months;
        this.interest = interest;
        this.totalAmount = totalAmount;
    }

    public double getEmiAmount() { return emiAmount; }
    public int getMonths() { return months; }
    public double getInterest() { return interest; }
    public double getTotalAmount() { return totalAmount; }
}
