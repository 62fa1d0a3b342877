/*
 * Room row of the complaint status table, keyed by complaint number. createdOn is a Date, which
 * Room can store only with a type converter.
 */
package app.meter

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "complaints_status_table")
data class ComplaintItem(
    @PrimaryKey val number: String,
    val type: String,
    val subType: String,
    val compStatus: String,
    val createdOn: Date,
    val modifiedOn: String,
    val ca: String,
    val feedbackFlag: String,
    val statusMessage: String
)
