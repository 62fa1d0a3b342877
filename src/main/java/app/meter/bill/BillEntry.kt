package app.meter.bill

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One monthly bill of bill_monthly. */
@Entity(tableName = "bill_monthly")
data class BillEntry(
    val billMonth: String,
    @PrimaryKey val id: String,
    val invoiceNo: String,
    val message: String,
    val status: String,
    val accNo: String
)
