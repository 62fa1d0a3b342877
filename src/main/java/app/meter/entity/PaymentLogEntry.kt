package app.meter.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One payment attempt logged in payment_log_api, keyed by its transaction id. */
@Entity(tableName = "payment_log_api")
data class PaymentLogEntry(
    @PrimaryKey val txnId: String,
    val accountNo: String,
    val payload: String,
    val gateway: String,
    val amount: String,
    val type: String,
    val payStatus: String,
    val dateTime: String,
    val respMsg: String,
    val orderId: String,
    val feedback: String,
    val checksum: String
)
