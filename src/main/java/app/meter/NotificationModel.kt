/*
 * Room row of my_notifications, keyed by id. All of its columns are non-null strings.
 */
package app.meter

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "my_notifications")
data class NotificationModel(
    @PrimaryKey val id: String,
    val message: String,
    val module: String,
    val status: String,
    val heading: String
)
