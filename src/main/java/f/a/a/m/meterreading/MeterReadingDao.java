/*
 * Room access to meter_reading_info. insert replaces a row with a clashing key and returns the row
 * id, and the two queries are Kotlin suspend functions declared from Java through an explicit
 * Continuation.
 */
package f.a.a.m.meterreading;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.meter.BillEntry;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface MeterReadingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(BillEntry meterInfoModel);

    @Query("SELECT * FROM meter_reading_info WHERE ACCNO = :acc_no")
    Object findByAccNo(String acc_no, Continuation<? super List<BillEntry>> continuation);

    @Query("SELECT * FROM meter_reading_info")
    Object getAll(Continuation<? super List<BillEntry>> continuation);
}
