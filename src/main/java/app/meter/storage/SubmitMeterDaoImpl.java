package app.meter.storage;

import androidx.room.RoomDatabase;

public final class SubmitMeterDaoImpl implements SubmitMeterDao {
    private final RoomDatabase __db;

    public SubmitMeterDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
    }
}
