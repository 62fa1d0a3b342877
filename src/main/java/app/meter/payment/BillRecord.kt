package app.meter.payment

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/** One payment of payment_history_info; zdate is stored as epoch milliseconds. */
@Entity(tableName = "payment_history_info")
data class BillRecord(
    @PrimaryKey val id: String,
    val amount: String,
    val blart: String,
    val centre: String,
    val code: String,
    val receipt: String,
    val zdate: Date,
    val status: String,
    val message: String,
    val accountNo: String
)
