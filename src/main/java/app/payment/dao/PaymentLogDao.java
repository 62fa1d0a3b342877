/*
 * Declares the Room queries for payment_log_api: insert-or-replace a log entry, list an account's
 * entries, find or delete by transaction id, and patch PAYSTATUS or FEEDBACK. Unlike the
 * app_payment_info queries, the receipt update here rewrites TRANSACTIONID itself. Any find, patch
 * or delete made after it must therefore pass the receipt number as txn_id.
 */
package app.payment.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.meter.entity.PaymentLogEntry;
import org.jetbrains.annotations.NotNull;

@Dao
public interface PaymentLogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NotNull PaymentLogEntry appPaymentLog);

    /**
     * There is no ORDER BY, so entries come back in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM `payment_log_api` where CANUMBER = :account_no")
    @NotNull
    List<PaymentLogEntry> findByAccountNo(@NotNull String account_no);


    @Query("DELETE FROM `payment_log_api` WHERE CANUMBER = :account_no AND TRANSACTIONID =:txn_id")
    void deleteByAccountAndTxn(@NotNull String account_no, @NotNull String txn_id);

    // Replaces the stored transaction id with the receipt number.
    @Query("UPDATE `payment_log_api` SET TRANSACTIONID = :receipt_no WHERE TRANSACTIONID =:txn_id")
    void updateReceiptNo(@NotNull String receipt_no, @NotNull String txn_id);


    @Query("SELECT * FROM `payment_log_api` where TRANSACTIONID =:txn_id")
    @NotNull
    List<PaymentLogEntry> findByTxnId(@NotNull String txn_id);

    @Query("UPDATE `payment_log_api` SET PAYSTATUS = :status WHERE TRANSACTIONID =:txn_id")
    void updateStatus(@NotNull String status, @NotNull String txn_id);

    @Query("UPDATE `payment_log_api` SET  FEEDBACK= :feedback WHERE TRANSACTIONID =:txn_id")
    void updateFeedback(@NotNull String feedback, @NotNull String txn_id);

}
