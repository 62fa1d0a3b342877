/*
 * One row of the notification table. The database assigns uid when it is left at 0, and among the
 * text columns only notification_title is non-null.
 */
package app.notification.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notification")
data class NotificationEntity(
    @PrimaryKey(autoGenerate = true) val uid: Int,
    val type: String?,
    val stype: String?,
    val ca: String?,
    @ColumnInfo(name = "notification_title") val notificationTitle: String,
    @ColumnInfo(name = "notification_body") val notificationBody: String?
)
