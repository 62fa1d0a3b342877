package app.meter.storage;

import androidx.room.Dao;

@Dao
public interface SubmitMeterDao {
}
