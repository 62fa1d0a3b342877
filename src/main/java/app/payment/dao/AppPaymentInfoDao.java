/*
 * Declares the Room queries for the app_payment_info table. It can insert or update whole rows,
 * list an account's rows newest first by UNIQUE_SNO, and find, delete or patch rows by TXNID. Each
 * patch method rewrites one column (RECEIPT_NUMBER, STATUS or FEEDBACK) on every row that has the
 * given TXNID.
 */
package app.payment.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import app.meter.entity.AppPaymentInfo;
import org.jetbrains.annotations.NotNull;

@Dao
public interface AppPaymentInfoDao {

    /**
     * Matches the stored row by the entity's primary key; an entity with no stored match is not
     * inserted, so nothing changes.
     */
    @Update()
    void update(@NotNull AppPaymentInfo appPaymentLog);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplace(@NotNull AppPaymentInfo appPaymentLog);

    @Query("SELECT * FROM `app_payment_info` where ACCOUNT_NUMBER = :account_no ORDER BY UNIQUE_SNO DESC")
    @NotNull
    List<AppPaymentInfo> findByAccountNo(@NotNull String account_no);

    @Query("DELETE FROM app_payment_info WHERE ACCOUNT_NUMBER = :account_no AND TXNID =:txn_id")
    void deleteByAccountAndTxn(@NotNull String account_no, @NotNull String txn_id);

    @Query("UPDATE `app_payment_info` SET RECEIPT_NUMBER = :receipt_no WHERE TXNID =:txn_id")
    void updateReceiptNo(@NotNull String receipt_no, @NotNull String txn_id);


    @Query("SELECT * FROM `app_payment_info` where TXNID =:txn_id")
    @NotNull
    List<AppPaymentInfo> findByTxnId(@NotNull String txn_id);

    @Query("UPDATE `app_payment_info` SET STATUS = :status WHERE TXNID =:txn_id")
    void updateStatus(@NotNull String status, @NotNull String txn_id);

    @Query("UPDATE `app_payment_info` SET  FEEDBACK= :feedback WHERE TXNID =:txn_id")
    void updateFeedback(@NotNull String feedback, @NotNull String txn_id);

}
