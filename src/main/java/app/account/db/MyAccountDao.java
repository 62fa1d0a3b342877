/*
 * Room access to the my_accounts table, addressed by ACCOUNTNO. The account and meter number lists
 * cover every row. A single account is read either as LiveData, which re-emits when the table
 * changes, or as a one-shot suspend call. insert replaces a clashing row and returns its row id.
 */
package app.account.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.meter.AccountModel;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface MyAccountDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(AccountModel account);

    /**
     * Every stored account number; with no ORDER BY, the order is not fixed.
     */
    @Query("SELECT ACCOUNTNO FROM my_accounts")
    List<String> getAccountNumbers();

    /**
     * An account number with no row deletes nothing and raises no error.
     */
    @Query("DELETE FROM my_accounts WHERE ACCOUNTNO = :accountNo")
    void deleteAccount(String accountNo);

    /**
     * Gives null when no row has this account number.
     */
    @Query("SELECT PAY_DUE_DATE FROM my_accounts WHERE ACCOUNTNO = :accountNo")
    String getPayDueDate(String accountNo);

    @Query("SELECT * FROM my_accounts WHERE ACCOUNTNO = :accountNo")
    LiveData<AccountModel> getAccountLiveData(String accountNo);

    @Query("SELECT * FROM my_accounts WHERE ACCOUNTNO = :accountNo")
    Object getAccount(String accountNo, Continuation<? super AccountModel> continuation);

    @Query("SELECT METERNO FROM my_accounts")
    List<String> getMeterNumbers();
}
