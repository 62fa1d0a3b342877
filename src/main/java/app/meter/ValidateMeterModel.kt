package app.meter

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One meter of an account as the valid-meters answer gives it (meter_reading_info2); the properties keep the server's column names. */
@Entity(tableName = "meter_reading_info2")
data class ValidateMeterModel(
    @PrimaryKey val id: String,
    val METERS: String,
    val SMRD: String,
    val PREVIOUS_READING: String,
    val AVAILABILITY: String,
    val MESSAGE: String,
    val STATUS: String,
    val CA_NUMBER: String
)
