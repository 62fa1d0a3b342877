package app.meter.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/** One payment attempt logged in payment_log_api, keyed by its transaction id (the server's keys as Gson reads them). */
@Entity(tableName = "payment_log_api")
data class PaymentLogEntry(
    @SerializedName("TRANSACTIONID") @PrimaryKey val txnId: String,
    @SerializedName("CANUMBER") val accountNo: String,
    @SerializedName("PAYLOAD") val payload: String,
    @SerializedName("GATEWAY") val gateway: String,
    @SerializedName("AMOUNT") val amount: String,
    @SerializedName("TYPE") var type: String,
    @SerializedName("PAYSTATUS") var payStatus: String,
    @SerializedName("DATETIME") val dateTime: String,
    @SerializedName("RESPMSG") val respMsg: String,
    @SerializedName("ORDERID") val orderId: String,
    @SerializedName("FEEDBACK") val feedback: String,
    @SerializedName("CHECKSUM") val checksum: String
)
