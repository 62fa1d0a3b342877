package app.account.db;

import androidx.room.Dao;

@Dao
public interface AuthTokenDao {
}
