/*
 * Room access to meter_reading_info2 by CA_NUMBER: an insert that replaces a conflicting row, and
 * a delete and a select of every row with one CA number.
 */
package app.meter.storage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.meter.ValidateMeterModel;

import java.util.List;

@Dao
public interface ValidateMeterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ValidateMeterModel meter);

    @Query("DELETE FROM meter_reading_info2 WHERE CA_NUMBER = :caNumber")
    void delete(String caNumber);

    @Query("SELECT * FROM meter_reading_info2 WHERE CA_NUMBER = :caNumber")
    List<ValidateMeterModel> queryByCa(String caNumber);
}
