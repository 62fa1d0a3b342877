/*
 * The gateway's fields are immutable and set through the constructor. The four extra fields are
 * mutable and start empty. Because they are declared outside the constructor, they are left out of
 * equals, hashCode, copy and toString.
 */
package app.main.core.model.payment

/**
 * A gateway's answer to one payment, as the gateway screens hand it to
 * PaymentGatewayActivity.updatePayDataToServer (result dialog, contact log, receipt).
 */
data class PaymentLogEntry(
    val transactionId: String,
    val accountNo: String,
    val status: String,
    val gateway: String,
    val date: String,
    val failedReason: String,
    val paymentType: String,
    val amount: String
) {
    var formattedDate: String = ""
    var category: String = ""
    var paymentId: String = ""
    var orderId: String = ""
}
