/*
 * Exercises each DAO of the app's Room database, on the instance built by the app's dependency
 * module. Blocking DAO calls go to a single worker thread and the test waits for them. Suspend DAO
 * calls are run through runBlocking with the coroutine's continuation passed in by hand. LiveData
 * queries are observed while the main looper is pumped. The database is obtained before each test,
 * and both it and the worker are closed after it.
 */
package com.ixvirel.adanielectricity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.di.AppModule;
import app.meter.AccountModel;
import app.meter.BillEntry;
import app.meter.ComplaintItem;
import app.meter.SubCaAccount;
import app.meter.entity.AppPaymentInfo;
import app.meter.entity.PaymentLogEntry;
import app.meter.payment.BillRecord;
import app.meter.tariff.BillRequest;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The database as the app graph builds it; DAO calls run off the main thread as the app's do. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private AppDatabase db;
    /**
     * One worker runs the calls one at a time, so every insert in a test has finished before the
     * next read is submitted.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @Before
    public void open() {
        db = new AppModule().provideAppDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        db.close();
        io.shutdown();
    }

    /**
     * Blocks on get(), so a failure inside the DAO reaches the test wrapped in an
     * ExecutionException rather than being lost on the worker.
     */
    private <T> T io(Callable<T> call) throws Exception {
        return io.submit(call).get();
    }

    /**
     * This overload takes DAO calls whose result is void, such as inserts and updates, which a
     * Callable lambda could not express.
     */
    private void io(Runnable run) throws Exception {
        io.submit(run).get();
    }

    /**
     * Calls a suspend DAO method from Java. runBlocking gives its block a scope and a
     * continuation, and that continuation is handed straight to the DAO method as its trailing
     * argument. runBlocking then waits for the suspended call to resume, and its result is cast
     * unchecked to the caller's type.
     */
    @SuppressWarnings("unchecked")
    private static <T> T await(Function1<Continuation<? super T>, Object> call) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation<? super T>) cont));
    }

    /**
     * Adding an empty observer makes the LiveData active so its query runs. The looper is then
     * idled and the thread sleeps 10 ms, for at most 200 rounds, which is about two seconds. A
     * null return therefore means no value arrived in time, not necessarily that no row matched.
     */
    private static <T> T observe(LiveData<T> live) {
        live.observeForever(value -> { });
        for (int i = 0; i < 200 && live.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { break; }
        }
        return live.getValue();
    }

    @Test
    public void accountsCachedAndReadBackByAccountNumber() throws Exception {
        // The second argument is the account number the lookups below use, and the fifth is the
        // value getPayDueDate must return.
        AccountModel account = new AccountModel("LT-1", "100200300", "M-9", "1250", "20/01/2025", "DEC-2024",
                "Y", "0", "01/01/2025", "15/01/2025", "1200", "1300", "500", "ok", "S", "fine");
        io(() -> db.myAccountDao().insert(account));
        assertEquals(account, await(c -> db.myAccountDao().getAccount("100200300", c)));
        assertEquals("20/01/2025", io(() -> db.myAccountDao().getPayDueDate("100200300")));
        assertEquals(account, observe(db.myAccountDao().getAccountLiveData("100200300")));
        // An account number that was never inserted gives null from the suspend lookup, not an
        // exception.
        assertNull(await(c -> db.myAccountDao().getAccount("999", c)));
    }

    @Test
    public void subAccountsListedAndUpdated() throws Exception {
        io(() -> db.subCaDao().insert(new SubCaAccount("101", "M1", "Asha", "Rao", "0", "EN", "0", "0")));
        io(() -> db.subCaDao().insert(new SubCaAccount("102", "M2", "Ravi", "Shah", "0", "EN", "0", "0")));
        assertEquals(2, io(() -> db.subCaDao().getAll()).size());
        // The update's arguments do not follow the constructor's order; its fourth argument "101"
        // picks the row. Traced against the expected row below: the surname becomes "Iyer", the
        // fifth, seventh and eighth fields become "1", "EN" becomes "HI", and the meter field "M1"
        // is left as inserted.
        io(() -> db.subCaDao().updateAccount("Asha", "Iyer", "1", "101", "1", "1", "HI"));
        assertEquals(new SubCaAccount("101", "M1", "Asha", "Iyer", "1", "HI", "1", "1"),
                await(c -> db.subCaDao().getByAccountNo("101", c)));
        assertEquals("1", io(() -> db.subCaDao().getEbill("101")));
    }

    @Test
    public void monthlyBillsAndTariffNameStoredAndRead() throws Exception {
        // Written with its full name because this BillEntry, from the bill package, is a different
        // type from the meter-reading BillEntry imported above.
        app.meter.bill.BillEntry bill = new app.meter.bill.BillEntry("DEC-2024", "B1", "INV-1", "ok", "S", "101");
        io(() -> db.billMonthlyDao().insert(bill));
        assertEquals(Arrays.asList(bill), await(c -> db.billMonthlyDao().getByAccNo("101", c)));
        // After deleteAll the same lookup gives an empty list rather than null, which the cast and
        // size check rely on.
        io(() -> db.billMonthlyDao().deleteAll());
        assertEquals(0, ((List<?>) await(c -> db.billMonthlyDao().getByAccNo("101", c))).size());

        // The tariff name is found by the second constructor argument, "000101".
        io(() -> db.tariffPlanDao().insert(new BillRequest("Residential LT", "000101")));
        assertEquals("Residential LT", await(c -> db.tariffPlanDao().getName("000101", c)));
    }

    @Test
    public void meterReadingsByAccount() throws Exception {
        BillEntry mine = new BillEntry("R1", "20241201", "S1", "OK", "120", "4500", "N", "ok", "S", "101");
        io(() -> db.meterReadingDao().insert(mine));
        // This row for account 102 shows that findByAccNo filters on the last field rather than
        // returning every reading.
        io(() -> db.meterReadingDao().insert(new BillEntry("R2", "20241201", "S2", "OK", "90", "300", "N", "ok", "S", "102")));
        assertEquals(Arrays.asList(mine), await(c -> db.meterReadingDao().findByAccNo("101", c)));
    }

    @Test
    public void paymentHistoryBetweenTwoDates() throws Exception {
        // Three payments at 1, 2 and 3 days after the epoch (day × 86,400,000 ms), all for account
        // 101.
        for (int day = 1; day <= 3; day++) {
            BillRecord record = new BillRecord("P" + day, "100", "ZP", "C1", "CASH", "RC" + day,
                    new Date(day * 86_400_000L), "S", "ok", "101");
            io(() -> db.payHistoryDao().insert(record));
        }
        // A query from day 2 to day 3 matches the payments at day 2 and day 3, so both bounds are
        // inclusive, and the day-1 payment lies outside; this gives the expected size of 2.
        List<BillRecord> found = io(() -> db.payHistoryDao().getPaymentsBetween(
                new Date(2 * 86_400_000L), new Date(3 * 86_400_000L), "101"));
        assertEquals(2, found.size());
        assertEquals(3, io(() -> db.payHistoryDao().getPaymentsByAccount("101")).size());
    }

    @Test
    public void paymentLogInsertFindStatusAndFeedbackUpdate() throws Exception {
        io(() -> db.paymentLogDao().insert(new PaymentLogEntry("T1", "101", "{}", "PG", "100", "BILL",
                "PENDING", "2025-01-01", "", "O1", "", "x")));
        assertEquals(1, io(() -> db.paymentLogDao().findByAccountNo("101")).size());
        io(() -> db.paymentLogDao().updateStatus("SUCCESS", "T1"));
        io(() -> db.paymentLogDao().updateFeedback("5", "T1"));
        PaymentLogEntry entry = io(() -> db.paymentLogDao().findByTxnId("T1")).get(0);
        assertEquals("SUCCESS", entry.getPayStatus());
        assertEquals("5", entry.getFeedback());

        // The row goes in with serial 0. The stored row's unique serial is then read back, so the
        // update below is built with that key and changes the existing row.
        io(() -> db.appPaymentInfoDao().insertOrReplace(payment(0, "PENDING")));
        int sno = io(() -> db.appPaymentInfoDao().findByAccountNo("101")).get(0).getUniqueSno();
        io(() -> db.appPaymentInfoDao().update(payment(sno, "SUCCESS")));
        assertEquals("SUCCESS", io(() -> db.appPaymentInfoDao().findByTxnId("T1")).get(0).getStatus());
    }

    private static AppPaymentInfo payment(int sno, String status) {
        return new AppPaymentInfo(sno, "101", "100", "BILL", "PG", "", status, "2025-01-01", "", "0",
                "UPI", "MID", "01", "", "O1", "BT1", "BANK", "T1", "P", "C1", "R1", "BR1", "");
    }

    @Test
    public void complaintCacheReplacedPerAccount() throws Exception {
        // C1 is removed by deleteAll before the others are inserted, so only C2 and C3 remain for
        // account 101, and C4 belongs to 102.
        io(() -> db.complaintStatusDao().insert(complaint("C1", 1, "101")));
        io(() -> db.complaintStatusDao().deleteAll());
        io(() -> db.complaintStatusDao().insert(complaint("C2", 2, "101")));
        io(() -> db.complaintStatusDao().insert(complaint("C3", 3, "101")));
        io(() -> db.complaintStatusDao().insert(complaint("C4", 4, "102")));
        List<ComplaintItem> items = await(c -> db.complaintStatusDao().findByAccNo("101", c));
        // C3 (day 3) comes before C2 (day 2), so findByAccNo returns the newest date first.
        assertEquals(Arrays.asList(complaint("C3", 3, "101"), complaint("C2", 2, "101")), items);
    }

    /**
     * Complaints differ only in number, date and account, and list equality relies on
     * ComplaintItem's equals across all fields.
     */
    private static ComplaintItem complaint(String number, int day, String ca) {
        return new ComplaintItem(number, "Supply", "No power", "OPEN", new Date(day * 86_400_000L), "",
                ca, "N", "Registered");
    }
}
