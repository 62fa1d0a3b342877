package app.meter.payment

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Date

/** One payment of payment_history_info (as the server's pay history sends it); zdate is stored as epoch milliseconds. */
@Entity(tableName = "payment_history_info")
data class BillRecord(
    @PrimaryKey @SerializedName("ID") var id: String,
    @SerializedName("AMOUNT") val amount: String,
    @SerializedName("BLART") val blart: String,
    @SerializedName("CENTRE") val centre: String,
    @SerializedName("CODE") val code: String,
    @SerializedName("RECEIPT") val receipt: String,
    @SerializedName("ZDATE") val zdate: Date,
    @SerializedName("STATUS") val status: String,
    @SerializedName("MESSAGE") val message: String,
    @SerializedName("ACCOUNTNO") var accountNo: String
)
