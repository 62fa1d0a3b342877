/*
 * A mutable holder whose three fields start as empty strings and cannot be null.
 */
package app.di.home

/** What an account card's payment needs: the account, its due date and the security deposit. */
class PaymentRequest {
    var caNumber: String = ""
    var dueDate: String = ""
    var balance: String = ""
}
