package app.account.db;

import androidx.room.RoomDatabase;

public final class AuthTokenDaoImpl implements AuthTokenDao {
    private final RoomDatabase __db;

    public AuthTokenDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
    }
}
