/*
 * Immutable reply wrapper; the nested BillRequest pairs the type string a screen matches on with
 * the reply text.
 */
package app.account.state

/**
 * What a request brings back to the screen that sent it: the request's type and the reply. The
 * main screens get the SOAP reply as it came (they unwrap it with AppUtils.cleanResponse and
 * decrypt it); the guest screens get the decrypted JSON array.
 */
data class ApiResponse(val billRequest: BillRequest) {

    data class BillRequest(val type: String, val payload: String)
}
