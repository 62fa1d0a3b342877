/*
 * Room access to my_notifications rows by id. insert replaces a clashing row and returns its row
 * id. getNotificationLiveData re-emits whenever the table changes, while getNotification is a
 * one-shot suspend read.
 */
package app.account.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.meter.NotificationModel;

import kotlin.coroutines.Continuation;

@Dao
public interface AccountNotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(NotificationModel notificationModel);

    /**
     * Changes only the STATUS column; an id with no row updates nothing and raises no error.
     */
    @Query("UPDATE my_notifications SET STATUS = :status WHERE id = :id")
    void updateStatus(String id, String status);

    @Query("SELECT * FROM my_notifications WHERE id = :id")
    LiveData<NotificationModel> getNotificationLiveData(String id);

    @Query("SELECT * FROM my_notifications WHERE id = :id")
    Object getNotification(String id, Continuation<? super NotificationModel> continuation);
}
