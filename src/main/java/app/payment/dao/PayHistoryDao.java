/*
 * Room data-access interface over the payment_history_info table, read and written as BillRecord
 * rows. Room generates the implementation; callers insert records one at a time and read them back
 * by a ZDATE range, an exact ZDATE, an ACCOUNTNO, or a set of CODE values.
 */
package app.payment.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.meter.payment.BillRecord;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface PayHistoryDao {

    /**
     * A row whose primary key is already stored replaces the old row instead of failing the
     * insert, and the returned long is the row id Room reports.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(BillRecord meterInfoModel);

    /**
     * BETWEEN includes both ends, so records dated exactly stDate or enDate are returned too.
     */
    @Query("SELECT * FROM `payment_history_info` where ZDATE BETWEEN :stDate AND :enDate AND ACCOUNTNO =:acc_no")
    List<BillRecord> getPaymentsBetween(Date stDate, Date enDate, String acc_no);

    @Query("SELECT * FROM `payment_history_info` where ZDATE = :date")
    List<BillRecord> getPaymentsOn(Date date);

    /**
     * Newest first, sorted by ZDATE descending.
     */
    @Query("SELECT * FROM `payment_history_info` where ACCOUNTNO =:acc order by ZDATE desc")
    List<BillRecord> getPaymentsByAccount(String acc);

    /**
     * Suspend-function form for Kotlin callers: the list arrives through the continuation, and
     * unlike getPaymentsByAccount the rows come back in no set order.
     */
    @Query("SELECT * FROM payment_history_info where ACCOUNTNO =:acc")
    Object getPaymentsByAccountAsync(String acc, Continuation<? super List<BillRecord>> p1);

    @Query("SELECT * FROM `payment_history_info` where CODE = :cheque OR CODE = :bank OR CODE = :slp OR CODE = :ipay OR CODE = :vee OR CODE = :ecs OR CODE = :adjust1 OR CODE = :adjust2 OR CODE = :adjust3 OR CODE = :cash AND ACCOUNTNO = :acc")
    List<BillRecord> getPaymentsByCodes(String cheque, String bank, String slp, String ipay,
            String vee, String ecs, String adjust1, String adjust2, String adjust3, String cash,
            String acc);

    @Query("SELECT * FROM `payment_history_info` where ZDATE BETWEEN :stDate AND :enDate AND CODE = :cheque OR CODE = :bank OR CODE = :slp OR CODE = :ipay OR CODE = :vee OR CODE = :ecs OR CODE = :adjust1 OR CODE = :adjust2 OR CODE = :adjust3 OR CODE = :cash AND ACCOUNTNO = :acc")
    List<BillRecord> getPaymentsByCodesBetween(String cheque, String bank, String slp,
            String ipay, String vee, String ecs, String adjust1, String adjust2, String adjust3,
            String cash, String acc, Date stDate, Date enDate);
}
