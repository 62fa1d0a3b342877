/*
 * Room contract for calculate_consumption: insert adds or replaces one appliance row, and
 * getAppliances lists the rows of one account; ApplianceDaoImpl implements both.
 */
package app.account.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.meter.CalculatedConsumption;

import java.util.List;

@Dao
public interface CalculatorDao {

    /**
     * With REPLACE, a row with a clashing key is overwritten rather than kept twice.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CalculatedConsumption appliance);

    @Query("SELECT * FROM calculate_consumption WHERE account = :account")
    List<CalculatedConsumption> getAppliances(String account);
}
