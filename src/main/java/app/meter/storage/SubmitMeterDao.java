/*
 * Room DAO for submit_meter_info. insert overwrites any row with the same key, and findByCa lists
 * one account's rows with the highest id first.
 */
package app.meter.storage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.meter.SubmitMeterInfo;

import java.util.List;

@Dao
public interface SubmitMeterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SubmitMeterInfo meterInfo);

    @Query("SELECT * FROM submit_meter_info WHERE CA_NUMBER = :caNumber ORDER BY id DESC")
    List<SubmitMeterInfo> findByCa(String caNumber);
}
