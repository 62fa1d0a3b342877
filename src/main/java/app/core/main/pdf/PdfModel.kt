package app.core.main.pdf

/**
 * One receipt shown by pdfgenerator.MainActivity and rendered into its PDF.
 */
data class PdfModel(
    var isVisible: Boolean = false,
    var isShared: Boolean = false,
    var transactionType: String? = null,
    var date: String? = null,
    var source: String? = null,
    var amount: String? = null,
    var accountNo: String? = null,
    var transactionId: String? = null,
    var receiptNumber: String? = null,
    var paymentType: String? = null,
    var paymentMode: String? = null,
    var orderId: String? = null,
    var bankTransactionId: String? = null,
    var customerId: String? = null,
    var txnRefNo: String? = null,
    var bankRefNo: String? = null,
    var smTxnId: String? = null,
    var status: String? = null
)
