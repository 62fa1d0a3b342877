package app.account.db;

import androidx.room.RoomDatabase;

public final class ApplianceDaoImpl implements CalculatorDao {
    private final RoomDatabase __db;

    public ApplianceDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
    }
}
