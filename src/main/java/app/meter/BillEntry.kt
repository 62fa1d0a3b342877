package app.meter

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One meter reading of meter_reading_info; the properties keep the server's column names. */
@Entity(tableName = "meter_reading_info")
data class BillEntry(
    @PrimaryKey var id: String,
    val ZDATE: String,
    val SERIALNO: String,
    val SY_ST_TEXT: String,
    val CONSMPT: String,
    val E_ZWSTNDAB: String,
    val MASSBILL: String,
    val MESSAGE: String,
    val STATUS: String,
    var ACCNO: String
)
