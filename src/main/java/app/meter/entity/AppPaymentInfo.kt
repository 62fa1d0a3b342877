package app.meter.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One payment made in the app (app_payment_info); uniqueSno 0 lets SQLite assign the key. */
@Entity(tableName = "app_payment_info")
data class AppPaymentInfo(
    @PrimaryKey(autoGenerate = true) val uniqueSno: Int,
    val accountNumber: String,
    val txnamount: String,
    val txntype: String,
    val paymentGateway: String,
    val receiptNumber: String,
    val status: String,
    val txndate: String,
    val mercUnqRef: String,
    val refundamt: String,
    val paymentmode: String,
    val mid: String,
    val respcode: String,
    val respmsg: String,
    val orderid: String,
    val banktxnid: String,
    val bankname: String,
    val txnid: String,
    val payType: String,
    val customer_id: String,
    val txn_reference_id: String,
    val bank_ref_no: String,
    val feedback: String
)
