package app.meter.tariff

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The tariff plan name stored for an account in tariff_plan. */
@Entity(tableName = "tariff_plan")
data class BillRequest(
    val name: String,
    @PrimaryKey val accNo: String
)
