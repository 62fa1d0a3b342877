// Stand-in for the BillDesk SDK's payment response model (a Gson target): not served here; only the three getters PaymentGatewayActivity reads.
package f.k.a;

public class b {
    private String bankTxnId;
    private String paymentId;
    private String orderId;

    /** The bank's transaction id. */
    public String x() { return bankTxnId; }

    /** The gateway's payment id. */
    public String D() { return paymentId; }

    /** The order id. */
    public String C() { return orderId; }
}
