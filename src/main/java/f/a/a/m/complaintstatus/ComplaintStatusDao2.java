/*
 * Declares the Room data-access methods for stored complaint status rows: insert one, clear the
 * table, and list the rows for one account.
 */
package f.a.a.m.complaintstatus;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import app.meter.ComplaintItem;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ComplaintStatusDao2 {

    @Insert(onConflict = 1)
    long insert(@NotNull ComplaintItem complaintItem);

    @Query("DELETE FROM complaints_status_table")
    void deleteAll();

    /**
     * A suspending lookup. The largest createdOn values come first, and under DESC any rows with a
     * NULL createdOn sort last.
     */
    @Query("SELECT * FROM complaints_status_table where ca=:acc_no ORDER BY createdOn DESC")
    @Nullable Object findByAccNo(@NotNull String acc_no, @NotNull Continuation<? super List<ComplaintItem>> continuation);
}
