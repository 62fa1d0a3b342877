/*
 * Room access to sub_ca_accounts, whose lookups, delete and update all match ACCOUNTNO. insert
 * replaces a clashing row. updateAccount rewrites the name, alert, e-bill and language columns of
 * one row in place.
 */
package app.account.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.meter.SubCaAccount;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface SubCaDao2 {

    @Query("SELECT METERNO FROM sub_ca_accounts")
    List<String> getMeterNumbers();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SubCaAccount subCaAccounts);

    @Query("SELECT * FROM sub_ca_accounts")
    List<SubCaAccount> getAll();

    /**
     * Gives null when the account number is not stored.
     */
    @Query("SELECT EBILL FROM sub_ca_accounts WHERE ACCOUNTNO = :account_no")
    String getEbill(String account_no);

    @Query("DELETE FROM sub_ca_accounts WHERE ACCOUNTNO = :account_no")
    void deleteByAccountNo(String account_no);

    /**
     * Parameters bind by name, not by position: acc_no is fourth in the signature but fills only
     * the WHERE clause. An unknown account updates nothing.
     */
    @Query("UPDATE `sub_ca_accounts` SET FIRSTNAME = :first_name, LASTNAME = :last_name, WHATSAPPALERT = :whatapp_alert, NOTIFICATIONS = :notification_alert, EBILL = :e_bill, LANGUAGE = :lang WHERE ACCOUNTNO =:acc_no")
    void updateAccount(String first_name, String last_name, String whatapp_alert, String acc_no,
            String notification_alert, String e_bill, String lang);

    @Query("SELECT * FROM sub_ca_accounts WHERE ACCOUNTNO = :account_no")
    Object getByAccountNo(String account_no, Continuation<? super SubCaAccount> continuation);

    @Query("SELECT ACCOUNTNO FROM sub_ca_accounts")
    List<String> getAccountNumbers();
}
