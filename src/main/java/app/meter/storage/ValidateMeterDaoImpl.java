package app.meter.storage;

import androidx.room.RoomDatabase;

public final class ValidateMeterDaoImpl implements ValidateMeterDao {
    private final RoomDatabase __db;

    public ValidateMeterDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
    }
}
