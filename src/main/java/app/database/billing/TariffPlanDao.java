/*
 * Declares Room's access to the tariff_plan table: a replacing insert of a plan and a suspending
 * lookup of the name stored for one account number.
 */
package app.database.billing;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.meter.tariff.BillRequest;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface TariffPlanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(@NotNull BillRequest tariffPlanModel);

    @Query("SELECT NAME FROM tariff_plan WHERE ACCNO = :acc_no")
    @Nullable
    Object getName(@NotNull String acc_no, @NotNull Continuation<? super String> continuation);

}
