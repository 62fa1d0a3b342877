package app.meter.bill

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/** One monthly bill of bill_monthly; read from the server's bill list under its keys. */
@Entity(tableName = "bill_monthly")
data class BillEntry(
    @SerializedName("BILL_MONTH") val billMonth: String,
    @PrimaryKey var id: String,
    @SerializedName("INVOICE_NO") val invoiceNo: String,
    @SerializedName("MESSAGE") val message: String,
    @SerializedName("STATUS") val status: String,
    var accNo: String
)
