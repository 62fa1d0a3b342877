/*
 * Declares Room's operations on the bill_monthly table: a replacing insert, a delete of every row,
 * and a suspending lookup of all bill entries for one account number.
 */
package app.database.billing;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.meter.bill.BillEntry;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface BillMonthlyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(@NotNull BillEntry monthlyBillModel);

    @Query("DELETE FROM bill_monthly")
    void deleteAll();

    /**
     * The Continuation parameter makes this a suspend function when called from Kotlin, resuming
     * with the list.
     */
    @Query("SELECT * FROM bill_monthly WHERE ACCNO = :acc_no")
    @Nullable
    Object getByAccNo(@NotNull String acc_no, @NotNull Continuation<? super List<BillEntry>> continuation);
}
