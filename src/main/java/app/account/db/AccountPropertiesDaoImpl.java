/*
 * Implementation of the empty AccountPropertiesDao; it only keeps the database it is given.
 */
package app.account.db;

import androidx.room.RoomDatabase;

public final class AccountPropertiesDaoImpl implements AccountPropertiesDao {
    private final RoomDatabase __db;

    public AccountPropertiesDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
    }
}
