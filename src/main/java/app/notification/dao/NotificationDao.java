/*
 * Room access to the notification table: delete every row of one type, or one entity by its
 * primary key; list every row; and insert rows, replacing any that conflict.
 */
package app.notification.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface NotificationDao {

    @Query("DELETE FROM notification WHERE type = :type")
    void deleteByType(String type);

    @Delete
    void deleteNotification(NotificationEntity user);

    @Query("SELECT * FROM notification")
    List<NotificationEntity> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNotifications(NotificationEntity... users);
}
