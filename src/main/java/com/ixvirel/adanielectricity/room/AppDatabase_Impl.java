package com.ixvirel.adanielectricity.room;

import e.e0.f0;
import e.e0.i0;
import e.e0.w;
import e.e0.x0.f_2;
import e.h0.a.c_2;
import e.h0.a.d_2;

import app.account.db.AccountDaoImpl;
import app.data.local.dao.AccountNotificationDao;
import app.data.local.dao.AccountNotificationDaoImpl;
import app.account.db.AccountPropertiesDao;
import app.data.local.dao.AccountPropertiesDaoImpl;
import app.account.db.ApplianceDaoImpl;
import app.account.db.AuthTokenDao;
import app.data.local.dao.AuthTokenDaoImpl;
import app.account.db.CalculatorDao;
import app.account.db.MyAccountDao;
import app.account.db.SubCaAccountDaoImpl;
import app.account.db.SubCaDao2;
import app.database.billing.BillMonthlyDao;
import app.database.billing.BillMonthlyDaoImpl;
import app.database.billing.TariffPlanDao;
import app.database.billing.TariffPlanDaoImpl;
import f.a.a.m.complaintstatus.ComplaintStatusDao2;
import f.a.a.m.complaintstatus.ComplaintStatusDaoImpl;
import app.meter.storage.SubmitMeterDao;
import app.meter.storage.SubmitMeterDaoImpl;
import app.meter.storage.ValidateMeterDao;
import app.data.local.dao.meter.ValidateMeterDaoImpl;
import f.a.a.m.meterreading.MeterReadingDao;
import app.data.local.dao.meterreading.MeterReadingDaoImpl;
import app.data.local.dao.notification.NotificationDao;
import app.data.local.dao.notification.NotificationDaoImpl;
import app.payment.dao.AppPaymentInfoDao;
import app.payment.dao.PayHistoryDao;
import app.payment.dao.PaymentDaoImpl;
import app.payment.dao.PaymentHistoryDaoImpl;
import app.payment.dao.PaymentLogDao;
import app.payment.dao.PaymentLogDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds the sixteen tables of schema version 16 and hands out one lazily built DAO per interface.
 * Five lists in this class name the same sixteen tables: the creates, the drops, the checks, the
 * names passed in g and the deletes in d. A table added or removed in one list has to change in
 * all of them.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile because its getter reads it without the lock. Without volatile,
   * another thread could see the reference before the DAO's constructor has finished.
   */
  private volatile AccountPropertiesDao _accountPropertiesDao;

  private volatile PaymentLogDao _paymentLogDao;

  private volatile AppPaymentInfoDao _appPaymentInfoDao;

  private volatile AuthTokenDao _authTokenDao;

  private volatile BillMonthlyDao _billMonthlyDao;

  private volatile CalculatorDao _calculatorDao;

  private volatile ComplaintStatusDao2 _complaintStatusDao;

  private volatile MeterReadingDao _meterReadingDao;

  private volatile MyAccountDao _myAccountDao;

  private volatile NotificationDao _notificationDao;

  private volatile AccountNotificationDao _accountNotificationDao;

  private volatile PayHistoryDao _payHistoryDao;

  private volatile SubCaDao2 _subCaDao;

  private volatile SubmitMeterDao _submitMeterDao;

  private volatile TariffPlanDao _tariffPlanDao;

  private volatile ValidateMeterDao _validateMeterDao;

  // Builds the open helper that creates, opens and validates the schema (version 16).
  @Override
  public d_2 h(final e.e0.f_2 configuration) {
    // The 16 is the schema version that the statements below create and the checks in g expect. It
    // has to change together with any change to those table definitions.
    final i0 _openCallback = new i0(configuration, new i0.a_2(16) {
      // Creates every table, then records the identity string. IF NOT EXISTS turns each statement
      // into a no-op when its table is already present.
      @Override
      public void a(final c_2 _db) {
        // auth_token is created before account_properties, the table it references. SQLite
        // resolves a foreign key target only when rows are written, so this order is accepted. ON
        // DELETE CASCADE removes a token row when its account_properties row is deleted, but only
        // on a connection where foreign keys are on.
        _db.n1("CREATE TABLE IF NOT EXISTS `auth_token` (`account_pk` INTEGER, `token` TEXT, PRIMARY KEY(`account_pk`), FOREIGN KEY(`account_pk`) REFERENCES `account_properties`(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.n1("CREATE TABLE IF NOT EXISTS `account_properties` (`pk` INTEGER NOT NULL, `email` TEXT NOT NULL, `username` TEXT NOT NULL, PRIMARY KEY(`pk`))");
        // ACCOUNTNO is the primary key, so this table holds at most one row per account number.
        // sub_ca_accounts is keyed the same way, and tariff_plan is keyed on ACCNO.
        _db.n1("CREATE TABLE IF NOT EXISTS `my_accounts` (`TARIFF` TEXT NOT NULL, `ACCOUNTNO` TEXT NOT NULL, `METERNO` TEXT NOT NULL, `ROUNDSUM_PAY` TEXT NOT NULL, `PAY_DUE_DATE` TEXT NOT NULL, `BILL_MONTH` TEXT NOT NULL, `WSDLSTATUS` TEXT NOT NULL, `FLAG` TEXT NOT NULL, `BILL_DATE` TEXT NOT NULL, `PAY_PPI_DATE` TEXT NOT NULL, `PPI_BILL_AMT` TEXT NOT NULL, `DPC_BILL_AMT` TEXT NOT NULL, `SD` TEXT NOT NULL, `SD_MESSAGE` TEXT NOT NULL, `STATUS` TEXT NOT NULL, `MESSAGE` TEXT NOT NULL, PRIMARY KEY(`ACCOUNTNO`))");
        _db.n1("CREATE TABLE IF NOT EXISTS `my_notifications` (`id` TEXT NOT NULL, `MESSAGE` TEXT NOT NULL, `MODULE` TEXT NOT NULL, `STATUS` TEXT NOT NULL, `HEADING` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.n1("CREATE TABLE IF NOT EXISTS `meter_reading_info` (`id` TEXT NOT NULL, `ZDATE` TEXT NOT NULL, `SERIALNO` TEXT NOT NULL, `SY_ST_TEXT` TEXT NOT NULL, `CONSMPT` TEXT NOT NULL, `E_ZWSTNDAB` TEXT NOT NULL, `MASSBILL` TEXT NOT NULL, `MESSAGE` TEXT NOT NULL, `STATUS` TEXT NOT NULL, `ACCNO` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // ZDATE is INTEGER here, while most other date columns in this schema are TEXT. The check
        // for payment_history_info expects INTEGER as well.
        _db.n1("CREATE TABLE IF NOT EXISTS `payment_history_info` (`id` TEXT NOT NULL, `AMOUNT` TEXT NOT NULL, `BLART` TEXT NOT NULL, `CENTRE` TEXT NOT NULL, `CODE` TEXT NOT NULL, `RECEIPT` TEXT NOT NULL, `ZDATE` INTEGER NOT NULL, `STATUS` TEXT NOT NULL, `MESSAGE` TEXT NOT NULL, `ACCOUNTNO` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT stops SQLite from ever reusing a UNIQUE_SNO, even after the row with the
        // highest value is deleted. submit_meter_info and notification follow the same rule for
        // their ids.
        _db.n1("CREATE TABLE IF NOT EXISTS `app_payment_info` (`UNIQUE_SNO` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ACCOUNT_NUMBER` TEXT NOT NULL, `TXNAMOUNT` TEXT NOT NULL, `TXNTYPE` TEXT NOT NULL, `PAYMENT_GATEWAY` TEXT NOT NULL, `RECEIPT_NUMBER` TEXT NOT NULL, `STATUS` TEXT NOT NULL, `TXNDATE` TEXT NOT NULL, `MERC_UNQ_REF` TEXT NOT NULL, `REFUNDAMT` TEXT NOT NULL, `PAYMENTMODE` TEXT NOT NULL, `MID` TEXT NOT NULL, `RESPCODE` TEXT NOT NULL, `RESPMSG` TEXT NOT NULL, `ORDERID` TEXT NOT NULL, `BANKTXNID` TEXT NOT NULL, `BANKNAME` TEXT NOT NULL, `TXNID` TEXT NOT NULL, `PAY_TYPE` TEXT NOT NULL, `CUSTOMER_ID` TEXT NOT NULL, `TXN_REFERENCE_NO` TEXT NOT NULL, `BANK_REF_NO` TEXT NOT NULL, `FEEDBACK` TEXT NOT NULL)");
        _db.n1("CREATE TABLE IF NOT EXISTS `bill_monthly` (`BILL_MONTH` TEXT NOT NULL, `id` TEXT NOT NULL, `INVOICE_NO` TEXT NOT NULL, `MESSAGE` TEXT NOT NULL, `STATUS` TEXT NOT NULL, `ACCNO` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.n1("CREATE TABLE IF NOT EXISTS `sub_ca_accounts` (`ACCOUNTNO` TEXT NOT NULL, `METERNO` TEXT NOT NULL, `FIRSTNAME` TEXT NOT NULL, `LASTNAME` TEXT NOT NULL, `WHATSAPPALERT` TEXT NOT NULL, `LANGUAGE` TEXT NOT NULL, `EBILL` TEXT NOT NULL, `NOTIFICATIONS` TEXT NOT NULL, PRIMARY KEY(`ACCOUNTNO`))");
        _db.n1("CREATE TABLE IF NOT EXISTS `tariff_plan` (`NAME` TEXT NOT NULL, `ACCNO` TEXT NOT NULL, PRIMARY KEY(`ACCNO`))");
        _db.n1("CREATE TABLE IF NOT EXISTS `meter_reading_info2` (`id` TEXT NOT NULL, `METERS` TEXT NOT NULL, `SMRD` TEXT NOT NULL, `PREVIOUS_READING` TEXT NOT NULL, `AVAILABILITY` TEXT NOT NULL, `MESSAGE` TEXT NOT NULL, `STATUS` TEXT NOT NULL, `CA_NUMBER` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.n1("CREATE TABLE IF NOT EXISTS `submit_meter_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `METER_NUMBER` TEXT NOT NULL, `MESSAGE` TEXT NOT NULL, `STATUS` TEXT NOT NULL, `CA_NUMBER` TEXT NOT NULL, `PREVIOUS_READING` TEXT NOT NULL, `AVAILABILITY` TEXT NOT NULL, `SMRD` TEXT NOT NULL, `IMAGE` TEXT NOT NULL)");
        _db.n1("CREATE TABLE IF NOT EXISTS `calculate_consumption` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `number` INTEGER NOT NULL, `consumption` INTEGER NOT NULL, `hours` INTEGER NOT NULL, `wattage` TEXT NOT NULL, `account` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Apart from auth_token, this is the only table with nullable columns. type, stype, ca and
        // notification_body may be null; notification_title may not.
        _db.n1("CREATE TABLE IF NOT EXISTS `notification` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `stype` TEXT, `ca` TEXT, `notification_title` TEXT NOT NULL, `notification_body` TEXT)");
        _db.n1("CREATE TABLE IF NOT EXISTS `payment_log_api` (`TRANSACTIONID` TEXT NOT NULL, `CANUMBER` TEXT NOT NULL, `PAYLOAD` TEXT NOT NULL, `GATEWAY` TEXT NOT NULL, `AMOUNT` TEXT NOT NULL, `TYPE` TEXT NOT NULL, `PAYSTATUS` TEXT NOT NULL, `DATETIME` TEXT NOT NULL, `RESPMSG` TEXT NOT NULL, `ORDERID` TEXT NOT NULL, `FEEDBACK` TEXT NOT NULL, `CHECKSUM` TEXT NOT NULL, PRIMARY KEY(`TRANSACTIONID`))");
        _db.n1("CREATE TABLE IF NOT EXISTS `complaints_status_table` (`number` TEXT NOT NULL, `type` TEXT NOT NULL, `subType` TEXT NOT NULL, `compStatus` TEXT NOT NULL, `createdOn` INTEGER NOT NULL, `modifiedOn` TEXT NOT NULL, `ca` TEXT NOT NULL, `feedbackFlag` TEXT NOT NULL, `statusMessage` TEXT NOT NULL, PRIMARY KEY(`number`))");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row, even if this runs
        // twice. The string written here must stay equal to the first string passed after the
        // callback, since both describe the same schema.
        _db.n1("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.n1("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26e93c98de93e792385921de5e3e74a5')");
      }

      // Drops every table created in a, starting with auth_token because it is the child table. If
      // account_properties were dropped first with foreign keys on, SQLite would run an implicit
      // delete on it, and that delete would cascade into auth_token. room_master_table is not
      // dropped here.
      @Override
      public void b(final c_2 _db) {
        _db.n1("DROP TABLE IF EXISTS `auth_token`");
        _db.n1("DROP TABLE IF EXISTS `account_properties`");
        _db.n1("DROP TABLE IF EXISTS `my_accounts`");
        _db.n1("DROP TABLE IF EXISTS `my_notifications`");
        _db.n1("DROP TABLE IF EXISTS `meter_reading_info`");
        _db.n1("DROP TABLE IF EXISTS `payment_history_info`");
        _db.n1("DROP TABLE IF EXISTS `app_payment_info`");
        _db.n1("DROP TABLE IF EXISTS `bill_monthly`");
        _db.n1("DROP TABLE IF EXISTS `sub_ca_accounts`");
        _db.n1("DROP TABLE IF EXISTS `tariff_plan`");
        _db.n1("DROP TABLE IF EXISTS `meter_reading_info2`");
        _db.n1("DROP TABLE IF EXISTS `submit_meter_info`");
        _db.n1("DROP TABLE IF EXISTS `calculate_consumption`");
        _db.n1("DROP TABLE IF EXISTS `notification`");
        _db.n1("DROP TABLE IF EXISTS `payment_log_api`");
        _db.n1("DROP TABLE IF EXISTS `complaints_status_table`");
      }

      // Hands the freshly created database to every callback in j, in list order. When j is null
      // nothing runs, and the list size is read once before the loop.
      @Override
      public void c(final c_2 _db) {
        if (AppDatabase_Impl.this.j != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.j.size(); _i < _size; _i++) {
            ((f0.b_2) AppDatabase_Impl.this.j.get(_i)).a(_db);
          }
        }
      }

      // Runs on each open. The connection is stored in c first, and foreign keys are switched on
      // before s and the registered callbacks receive it.
      @Override
      public void d(final c_2 _db) {
        AppDatabase_Impl.this.c = _db;
        // SQLite keeps foreign key enforcement off by default and sets it per connection, so it
        // has to be switched on at every open. Without it the ON DELETE CASCADE from
        // account_properties to auth_token would never fire.
        _db.n1("PRAGMA foreign_keys = ON");
        AppDatabase_Impl.this.s(_db);
        if (AppDatabase_Impl.this.j != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.j.size(); _i < _size; _i++) {
            ((f0.b_2) AppDatabase_Impl.this.j.get(_i)).b(_db);
          }
        }
      }

      @Override
      public void e(final c_2 _db) {
      }

      @Override
      public void f(final c_2 _db) {
        e.e0.x0.b_2.a(_db);
      }

      // Checks that every table matches the schema this version expects.
      @Override
      public void g(final c_2 _db) {
        // The expected columns mirror the CREATE statements in a. The boolean is true exactly
        // where the column is NOT NULL, and the last number is 1 only on the primary key column.
        // Each map's capacity equals the table's column count.
        final HashMap<String, f_2.a_2> _columnsAuthToken = new HashMap<String, f_2.a_2>(2);
        _columnsAuthToken.put("account_pk", new f_2.a_2("account_pk", "INTEGER", false, 1));
        _columnsAuthToken.put("token", new f_2.a_2("token", "TEXT", false, 0));
        final HashSet<f_2.b_2> _foreignKeysAuthToken = new HashSet<f_2.b_2>(1);
        // The two action strings come in the order ON DELETE, then ON UPDATE, so CASCADE and NO
        // ACTION match the auth_token definition. Swapping them would make the comparison fail on
        // every open.
        _foreignKeysAuthToken.add(new f_2.b_2("account_properties", "CASCADE", "NO ACTION", Arrays.asList("account_pk"), Arrays.asList("pk")));
        final HashSet<f_2.d_2> _indicesAuthToken = new HashSet<f_2.d_2>(0);
        final f_2 _infoAuthToken = new f_2("auth_token", _columnsAuthToken, _foreignKeysAuthToken, _indicesAuthToken);
        final f_2 _existingAuthToken = f_2.a(_db, "auth_token");
        // Whenever the expected description and the one read from the database are not equal, an
        // IllegalStateException is thrown. Its message prints both descriptions so the differing
        // column can be spotted. Nothing is repaired here.
        if (! _infoAuthToken.equals(_existingAuthToken)) {
          throw new IllegalStateException("Migration didn't properly handle auth_token(com.ixvirel.adanielectricity.model.AuthToken).\n"
                  + " Expected:\n" + _infoAuthToken + "\n"
                  + " Found:\n" + _existingAuthToken);
        }
        final HashMap<String, f_2.a_2> _columnsAccountProperties = new HashMap<String, f_2.a_2>(3);
        _columnsAccountProperties.put("pk", new f_2.a_2("pk", "INTEGER", true, 1));
        _columnsAccountProperties.put("email", new f_2.a_2("email", "TEXT", true, 0));
        _columnsAccountProperties.put("username", new f_2.a_2("username", "TEXT", true, 0));
        final HashSet<f_2.b_2> _foreignKeysAccountProperties = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesAccountProperties = new HashSet<f_2.d_2>(0);
        final f_2 _infoAccountProperties = new f_2("account_properties", _columnsAccountProperties, _foreignKeysAccountProperties, _indicesAccountProperties);
        final f_2 _existingAccountProperties = f_2.a(_db, "account_properties");
        if (! _infoAccountProperties.equals(_existingAccountProperties)) {
          throw new IllegalStateException("Migration didn't properly handle account_properties(com.ixvirel.adanielectricity.model.AccountProperties).\n"
                  + " Expected:\n" + _infoAccountProperties + "\n"
                  + " Found:\n" + _existingAccountProperties);
        }
        final HashMap<String, f_2.a_2> _columnsMyAccounts = new HashMap<String, f_2.a_2>(16);
        _columnsMyAccounts.put("TARIFF", new f_2.a_2("TARIFF", "TEXT", true, 0));
        _columnsMyAccounts.put("ACCOUNTNO", new f_2.a_2("ACCOUNTNO", "TEXT", true, 1));
        _columnsMyAccounts.put("METERNO", new f_2.a_2("METERNO", "TEXT", true, 0));
        _columnsMyAccounts.put("ROUNDSUM_PAY", new f_2.a_2("ROUNDSUM_PAY", "TEXT", true, 0));
        _columnsMyAccounts.put("PAY_DUE_DATE", new f_2.a_2("PAY_DUE_DATE", "TEXT", true, 0));
        _columnsMyAccounts.put("BILL_MONTH", new f_2.a_2("BILL_MONTH", "TEXT", true, 0));
        _columnsMyAccounts.put("WSDLSTATUS", new f_2.a_2("WSDLSTATUS", "TEXT", true, 0));
        _columnsMyAccounts.put("FLAG", new f_2.a_2("FLAG", "TEXT", true, 0));
        _columnsMyAccounts.put("BILL_DATE", new f_2.a_2("BILL_DATE", "TEXT", true, 0));
        _columnsMyAccounts.put("PAY_PPI_DATE", new f_2.a_2("PAY_PPI_DATE", "TEXT", true, 0));
        _columnsMyAccounts.put("PPI_BILL_AMT", new f_2.a_2("PPI_BILL_AMT", "TEXT", true, 0));
        _columnsMyAccounts.put("DPC_BILL_AMT", new f_2.a_2("DPC_BILL_AMT", "TEXT", true, 0));
        _columnsMyAccounts.put("SD", new f_2.a_2("SD", "TEXT", true, 0));
        _columnsMyAccounts.put("SD_MESSAGE", new f_2.a_2("SD_MESSAGE", "TEXT", true, 0));
        _columnsMyAccounts.put("STATUS", new f_2.a_2("STATUS", "TEXT", true, 0));
        _columnsMyAccounts.put("MESSAGE", new f_2.a_2("MESSAGE", "TEXT", true, 0));
        final HashSet<f_2.b_2> _foreignKeysMyAccounts = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesMyAccounts = new HashSet<f_2.d_2>(0);
        final f_2 _infoMyAccounts = new f_2("my_accounts", _columnsMyAccounts, _foreignKeysMyAccounts, _indicesMyAccounts);
        final f_2 _existingMyAccounts = f_2.a(_db, "my_accounts");
        if (! _infoMyAccounts.equals(_existingMyAccounts)) {
          throw new IllegalStateException("Migration didn't properly handle my_accounts(com.ixvirel.adanielectricity.model.MyAccountModel2).\n"
                  + " Expected:\n" + _infoMyAccounts + "\n"
                  + " Found:\n" + _existingMyAccounts);
        }
        final HashMap<String, f_2.a_2> _columnsMyNotifications = new HashMap<String, f_2.a_2>(5);
        _columnsMyNotifications.put("id", new f_2.a_2("id", "TEXT", true, 1));
        _columnsMyNotifications.put("MESSAGE", new f_2.a_2("MESSAGE", "TEXT", true, 0));
        _columnsMyNotifications.put("MODULE", new f_2.a_2("MODULE", "TEXT", true, 0));
        _columnsMyNotifications.put("STATUS", new f_2.a_2("STATUS", "TEXT", true, 0));
        _columnsMyNotifications.put("HEADING", new f_2.a_2("HEADING", "TEXT", true, 0));
        final HashSet<f_2.b_2> _foreignKeysMyNotifications = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesMyNotifications = new HashSet<f_2.d_2>(0);
        final f_2 _infoMyNotifications = new f_2("my_notifications", _columnsMyNotifications, _foreignKeysMyNotifications, _indicesMyNotifications);
        final f_2 _existingMyNotifications = f_2.a(_db, "my_notifications");
        if (! _infoMyNotifications.equals(_existingMyNotifications)) {
          throw new IllegalStateException("Migration didn't properly handle my_notifications(com.ixvirel.adanielectricity.model.NotificationModel).\n"
                  + " Expected:\n" + _infoMyNotifications + "\n"
                  + " Found:\n" + _existingMyNotifications);
        }
        final HashMap<String, f_2.a_2> _columnsMeterReadingInfo = new HashMap<String, f_2.a_2>(10);
        _columnsMeterReadingInfo.put("id", new f_2.a_2("id", "TEXT", true, 1));
        _columnsMeterReadingInfo.put("ZDATE", new f_2.a_2("ZDATE", "TEXT", true, 0));
        _columnsMeterReadingInfo.put("SERIALNO", new f_2.a_2("SERIALNO", "TEXT", true, 0));
        _columnsMeterReadingInfo.put("SY_ST_TEXT", new f_2.a_2("SY_ST_TEXT", "TEXT", true, 0));
        _columnsMeterReadingInfo.put("CONSMPT", new f_2.a_2("CONSMPT", "TEXT", true, 0));
        _columnsMeterReadingInfo.put("E_ZWSTNDAB", new f_2.a_2("E_ZWSTNDAB", "TEXT", true, 0));
        _columnsMeterReadingInfo.put("MASSBILL", new f_2.a_2("MASSBILL", "TEXT", true, 0));
        _columnsMeterReadingInfo.put("MESSAGE", new f_2.a_2("MESSAGE", "TEXT", true, 0));
        _columnsMeterReadingInfo.put("STATUS", new f_2.a_2("STATUS", "TEXT", true, 0));
        _columnsMeterReadingInfo.put("ACCNO", new f_2.a_2("ACCNO", "TEXT", true, 0));
        final HashSet<f_2.b_2> _foreignKeysMeterReadingInfo = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesMeterReadingInfo = new HashSet<f_2.d_2>(0);
        final f_2 _infoMeterReadingInfo = new f_2("meter_reading_info", _columnsMeterReadingInfo, _foreignKeysMeterReadingInfo, _indicesMeterReadingInfo);
        final f_2 _existingMeterReadingInfo = f_2.a(_db, "meter_reading_info");
        if (! _infoMeterReadingInfo.equals(_existingMeterReadingInfo)) {
          throw new IllegalStateException("Migration didn't properly handle meter_reading_info(com.ixvirel.adanielectricity.model.MeterInfoModel).\n"
                  + " Expected:\n" + _infoMeterReadingInfo + "\n"
                  + " Found:\n" + _existingMeterReadingInfo);
        }
        final HashMap<String, f_2.a_2> _columnsPaymentHistoryInfo = new HashMap<String, f_2.a_2>(10);
        _columnsPaymentHistoryInfo.put("id", new f_2.a_2("id", "TEXT", true, 1));
        _columnsPaymentHistoryInfo.put("AMOUNT", new f_2.a_2("AMOUNT", "TEXT", true, 0));
        _columnsPaymentHistoryInfo.put("BLART", new f_2.a_2("BLART", "TEXT", true, 0));
        _columnsPaymentHistoryInfo.put("CENTRE", new f_2.a_2("CENTRE", "TEXT", true, 0));
        _columnsPaymentHistoryInfo.put("CODE", new f_2.a_2("CODE", "TEXT", true, 0));
        _columnsPaymentHistoryInfo.put("RECEIPT", new f_2.a_2("RECEIPT", "TEXT", true, 0));
        // Declared INTEGER to match the CREATE statement. If that statement declared ZDATE as
        // TEXT, this check would fail.
        _columnsPaymentHistoryInfo.put("ZDATE", new f_2.a_2("ZDATE", "INTEGER", true, 0));
        _columnsPaymentHistoryInfo.put("STATUS", new f_2.a_2("STATUS", "TEXT", true, 0));
        _columnsPaymentHistoryInfo.put("MESSAGE", new f_2.a_2("MESSAGE", "TEXT", true, 0));
        _columnsPaymentHistoryInfo.put("ACCOUNTNO", new f_2.a_2("ACCOUNTNO", "TEXT", true, 0));
        final HashSet<f_2.b_2> _foreignKeysPaymentHistoryInfo = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesPaymentHistoryInfo = new HashSet<f_2.d_2>(0);
        final f_2 _infoPaymentHistoryInfo = new f_2("payment_history_info", _columnsPaymentHistoryInfo, _foreignKeysPaymentHistoryInfo, _indicesPaymentHistoryInfo);
        final f_2 _existingPaymentHistoryInfo = f_2.a(_db, "payment_history_info");
        if (! _infoPaymentHistoryInfo.equals(_existingPaymentHistoryInfo)) {
          throw new IllegalStateException("Migration didn't properly handle payment_history_info(com.ixvirel.adanielectricity.model.payment.PaymentHistoryModel).\n"
                  + " Expected:\n" + _infoPaymentHistoryInfo + "\n"
                  + " Found:\n" + _existingPaymentHistoryInfo);
        }
        final HashMap<String, f_2.a_2> _columnsAppPaymentInfo = new HashMap<String, f_2.a_2>(23);
        // Expected as not-null even though SQLite assigns the value on insert, because the CREATE
        // statement declares it NOT NULL.
        _columnsAppPaymentInfo.put("UNIQUE_SNO", new f_2.a_2("UNIQUE_SNO", "INTEGER", true, 1));
        _columnsAppPaymentInfo.put("ACCOUNT_NUMBER", new f_2.a_2("ACCOUNT_NUMBER", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("TXNAMOUNT", new f_2.a_2("TXNAMOUNT", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("TXNTYPE", new f_2.a_2("TXNTYPE", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("PAYMENT_GATEWAY", new f_2.a_2("PAYMENT_GATEWAY", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("RECEIPT_NUMBER", new f_2.a_2("RECEIPT_NUMBER", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("STATUS", new f_2.a_2("STATUS", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("TXNDATE", new f_2.a_2("TXNDATE", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("MERC_UNQ_REF", new f_2.a_2("MERC_UNQ_REF", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("REFUNDAMT", new f_2.a_2("REFUNDAMT", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("PAYMENTMODE", new f_2.a_2("PAYMENTMODE", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("MID", new f_2.a_2("MID", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("RESPCODE", new f_2.a_2("RESPCODE", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("RESPMSG", new f_2.a_2("RESPMSG", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("ORDERID", new f_2.a_2("ORDERID", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("BANKTXNID", new f_2.a_2("BANKTXNID", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("BANKNAME", new f_2.a_2("BANKNAME", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("TXNID", new f_2.a_2("TXNID", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("PAY_TYPE", new f_2.a_2("PAY_TYPE", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("CUSTOMER_ID", new f_2.a_2("CUSTOMER_ID", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("TXN_REFERENCE_NO", new f_2.a_2("TXN_REFERENCE_NO", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("BANK_REF_NO", new f_2.a_2("BANK_REF_NO", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("FEEDBACK", new f_2.a_2("FEEDBACK", "TEXT", true, 0));
        final HashSet<f_2.b_2> _foreignKeysAppPaymentInfo = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesAppPaymentInfo = new HashSet<f_2.d_2>(0);
        final f_2 _infoAppPaymentInfo = new f_2("app_payment_info", _columnsAppPaymentInfo, _foreignKeysAppPaymentInfo, _indicesAppPaymentInfo);
        final f_2 _existingAppPaymentInfo = f_2.a(_db, "app_payment_info");
        if (! _infoAppPaymentInfo.equals(_existingAppPaymentInfo)) {
          throw new IllegalStateException("Migration didn't properly handle app_payment_info(com.ixvirel.adanielectricity.model.payment.AppPaymentLog).\n"
                  + " Expected:\n" + _infoAppPaymentInfo + "\n"
                  + " Found:\n" + _existingAppPaymentInfo);
        }
        final HashMap<String, f_2.a_2> _columnsBillMonthly = new HashMap<String, f_2.a_2>(6);
        _columnsBillMonthly.put("BILL_MONTH", new f_2.a_2("BILL_MONTH", "TEXT", true, 0));
        _columnsBillMonthly.put("id", new f_2.a_2("id", "TEXT", true, 1));
        _columnsBillMonthly.put("INVOICE_NO", new f_2.a_2("INVOICE_NO", "TEXT", true, 0));
        _columnsBillMonthly.put("MESSAGE", new f_2.a_2("MESSAGE", "TEXT", true, 0));
        _columnsBillMonthly.put("STATUS", new f_2.a_2("STATUS", "TEXT", true, 0));
        _columnsBillMonthly.put("ACCNO", new f_2.a_2("ACCNO", "TEXT", true, 0));
        final HashSet<f_2.b_2> _foreignKeysBillMonthly = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesBillMonthly = new HashSet<f_2.d_2>(0);
        final f_2 _infoBillMonthly = new f_2("bill_monthly", _columnsBillMonthly, _foreignKeysBillMonthly, _indicesBillMonthly);
        final f_2 _existingBillMonthly = f_2.a(_db, "bill_monthly");
        if (! _infoBillMonthly.equals(_existingBillMonthly)) {
          throw new IllegalStateException("Migration didn't properly handle bill_monthly(com.ixvirel.adanielectricity.model.billMonthly.BillMonthlyModel).\n"
                  + " Expected:\n" + _infoBillMonthly + "\n"
                  + " Found:\n" + _existingBillMonthly);
        }
        final HashMap<String, f_2.a_2> _columnsSubCaAccounts = new HashMap<String, f_2.a_2>(8);
        _columnsSubCaAccounts.put("ACCOUNTNO", new f_2.a_2("ACCOUNTNO", "TEXT", true, 1));
        _columnsSubCaAccounts.put("METERNO", new f_2.a_2("METERNO", "TEXT", true, 0));
        _columnsSubCaAccounts.put("FIRSTNAME", new f_2.a_2("FIRSTNAME", "TEXT", true, 0));
        _columnsSubCaAccounts.put("LASTNAME", new f_2.a_2("LASTNAME", "TEXT", true, 0));
        _columnsSubCaAccounts.put("WHATSAPPALERT", new f_2.a_2("WHATSAPPALERT", "TEXT", true, 0));
        _columnsSubCaAccounts.put("LANGUAGE", new f_2.a_2("LANGUAGE", "TEXT", true, 0));
        _columnsSubCaAccounts.put("EBILL", new f_2.a_2("EBILL", "TEXT", true, 0));
        _columnsSubCaAccounts.put("NOTIFICATIONS", new f_2.a_2("NOTIFICATIONS", "TEXT", true, 0));
        final HashSet<f_2.b_2> _foreignKeysSubCaAccounts = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesSubCaAccounts = new HashSet<f_2.d_2>(0);
        final f_2 _infoSubCaAccounts = new f_2("sub_ca_accounts", _columnsSubCaAccounts, _foreignKeysSubCaAccounts, _indicesSubCaAccounts);
        final f_2 _existingSubCaAccounts = f_2.a(_db, "sub_ca_accounts");
        if (! _infoSubCaAccounts.equals(_existingSubCaAccounts)) {
          throw new IllegalStateException("Migration didn't properly handle sub_ca_accounts(com.ixvirel.adanielectricity.model.SubCaAccounts).\n"
                  + " Expected:\n" + _infoSubCaAccounts + "\n"
                  + " Found:\n" + _existingSubCaAccounts);
        }
        final HashMap<String, f_2.a_2> _columnsTariffPlan = new HashMap<String, f_2.a_2>(2);
        _columnsTariffPlan.put("NAME", new f_2.a_2("NAME", "TEXT", true, 0));
        _columnsTariffPlan.put("ACCNO", new f_2.a_2("ACCNO", "TEXT", true, 1));
        final HashSet<f_2.b_2> _foreignKeysTariffPlan = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesTariffPlan = new HashSet<f_2.d_2>(0);
        final f_2 _infoTariffPlan = new f_2("tariff_plan", _columnsTariffPlan, _foreignKeysTariffPlan, _indicesTariffPlan);
        final f_2 _existingTariffPlan = f_2.a(_db, "tariff_plan");
        if (! _infoTariffPlan.equals(_existingTariffPlan)) {
          throw new IllegalStateException("Migration didn't properly handle tariff_plan(com.ixvirel.adanielectricity.model.userDetail.TariffPlanModel).\n"
                  + " Expected:\n" + _infoTariffPlan + "\n"
                  + " Found:\n" + _existingTariffPlan);
        }
        final HashMap<String, f_2.a_2> _columnsMeterReadingInfo2 = new HashMap<String, f_2.a_2>(8);
        _columnsMeterReadingInfo2.put("id", new f_2.a_2("id", "TEXT", true, 1));
        _columnsMeterReadingInfo2.put("METERS", new f_2.a_2("METERS", "TEXT", true, 0));
        _columnsMeterReadingInfo2.put("SMRD", new f_2.a_2("SMRD", "TEXT", true, 0));
        _columnsMeterReadingInfo2.put("PREVIOUS_READING", new f_2.a_2("PREVIOUS_READING", "TEXT", true, 0));
        _columnsMeterReadingInfo2.put("AVAILABILITY", new f_2.a_2("AVAILABILITY", "TEXT", true, 0));
        _columnsMeterReadingInfo2.put("MESSAGE", new f_2.a_2("MESSAGE", "TEXT", true, 0));
        _columnsMeterReadingInfo2.put("STATUS", new f_2.a_2("STATUS", "TEXT", true, 0));
        _columnsMeterReadingInfo2.put("CA_NUMBER", new f_2.a_2("CA_NUMBER", "TEXT", true, 0));
        final HashSet<f_2.b_2> _foreignKeysMeterReadingInfo2 = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesMeterReadingInfo2 = new HashSet<f_2.d_2>(0);
        final f_2 _infoMeterReadingInfo2 = new f_2("meter_reading_info2", _columnsMeterReadingInfo2, _foreignKeysMeterReadingInfo2, _indicesMeterReadingInfo2);
        final f_2 _existingMeterReadingInfo2 = f_2.a(_db, "meter_reading_info2");
        if (! _infoMeterReadingInfo2.equals(_existingMeterReadingInfo2)) {
          throw new IllegalStateException("Migration didn't properly handle meter_reading_info2(com.ixvirel.adanielectricity.model.ValidateMeterModel).\n"
                  + " Expected:\n" + _infoMeterReadingInfo2 + "\n"
                  + " Found:\n" + _existingMeterReadingInfo2);
        }
        final HashMap<String, f_2.a_2> _columnsSubmitMeterInfo = new HashMap<String, f_2.a_2>(9);
        _columnsSubmitMeterInfo.put("id", new f_2.a_2("id", "INTEGER", true, 1));
        _columnsSubmitMeterInfo.put("METER_NUMBER", new f_2.a_2("METER_NUMBER", "TEXT", true, 0));
        _columnsSubmitMeterInfo.put("MESSAGE", new f_2.a_2("MESSAGE", "TEXT", true, 0));
        _columnsSubmitMeterInfo.put("STATUS", new f_2.a_2("STATUS", "TEXT", true, 0));
        _columnsSubmitMeterInfo.put("CA_NUMBER", new f_2.a_2("CA_NUMBER", "TEXT", true, 0));
        _columnsSubmitMeterInfo.put("PREVIOUS_READING", new f_2.a_2("PREVIOUS_READING", "TEXT", true, 0));
        _columnsSubmitMeterInfo.put("AVAILABILITY", new f_2.a_2("AVAILABILITY", "TEXT", true, 0));
        _columnsSubmitMeterInfo.put("SMRD", new f_2.a_2("SMRD", "TEXT", true, 0));
        _columnsSubmitMeterInfo.put("IMAGE", new f_2.a_2("IMAGE", "TEXT", true, 0));
        final HashSet<f_2.b_2> _foreignKeysSubmitMeterInfo = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesSubmitMeterInfo = new HashSet<f_2.d_2>(0);
        final f_2 _infoSubmitMeterInfo = new f_2("submit_meter_info", _columnsSubmitMeterInfo, _foreignKeysSubmitMeterInfo, _indicesSubmitMeterInfo);
        final f_2 _existingSubmitMeterInfo = f_2.a(_db, "submit_meter_info");
        if (! _infoSubmitMeterInfo.equals(_existingSubmitMeterInfo)) {
          throw new IllegalStateException("Migration didn't properly handle submit_meter_info(com.ixvirel.adanielectricity.model.SubmitMeterModel).\n"
                  + " Expected:\n" + _infoSubmitMeterInfo + "\n"
                  + " Found:\n" + _existingSubmitMeterInfo);
        }
        final HashMap<String, f_2.a_2> _columnsCalculateConsumption = new HashMap<String, f_2.a_2>(7);
        _columnsCalculateConsumption.put("id", new f_2.a_2("id", "TEXT", true, 1));
        _columnsCalculateConsumption.put("name", new f_2.a_2("name", "TEXT", true, 0));
        _columnsCalculateConsumption.put("number", new f_2.a_2("number", "INTEGER", true, 0));
        _columnsCalculateConsumption.put("consumption", new f_2.a_2("consumption", "INTEGER", true, 0));
        _columnsCalculateConsumption.put("hours", new f_2.a_2("hours", "INTEGER", true, 0));
        _columnsCalculateConsumption.put("wattage", new f_2.a_2("wattage", "TEXT", true, 0));
        _columnsCalculateConsumption.put("account", new f_2.a_2("account", "TEXT", true, 0));
        final HashSet<f_2.b_2> _foreignKeysCalculateConsumption = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesCalculateConsumption = new HashSet<f_2.d_2>(0);
        final f_2 _infoCalculateConsumption = new f_2("calculate_consumption", _columnsCalculateConsumption, _foreignKeysCalculateConsumption, _indicesCalculateConsumption);
        final f_2 _existingCalculateConsumption = f_2.a(_db, "calculate_consumption");
        if (! _infoCalculateConsumption.equals(_existingCalculateConsumption)) {
          throw new IllegalStateException("Migration didn't properly handle calculate_consumption(com.ixvirel.adanielectricity.model.ApplianceModel).\n"
                  + " Expected:\n" + _infoCalculateConsumption + "\n"
                  + " Found:\n" + _existingCalculateConsumption);
        }
        final HashMap<String, f_2.a_2> _columnsNotification = new HashMap<String, f_2.a_2>(6);
        // Only uid and notification_title are expected as not-null. The four false entries
        // correspond to the nullable columns in the CREATE statement for notification.
        _columnsNotification.put("uid", new f_2.a_2("uid", "INTEGER", true, 1));
        _columnsNotification.put("type", new f_2.a_2("type", "TEXT", false, 0));
        _columnsNotification.put("stype", new f_2.a_2("stype", "TEXT", false, 0));
        _columnsNotification.put("ca", new f_2.a_2("ca", "TEXT", false, 0));
        _columnsNotification.put("notification_title", new f_2.a_2("notification_title", "TEXT", true, 0));
        _columnsNotification.put("notification_body", new f_2.a_2("notification_body", "TEXT", false, 0));
        final HashSet<f_2.b_2> _foreignKeysNotification = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesNotification = new HashSet<f_2.d_2>(0);
        final f_2 _infoNotification = new f_2("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final f_2 _existingNotification = f_2.a(_db, "notification");
        if (! _infoNotification.equals(_existingNotification)) {
          throw new IllegalStateException("Migration didn't properly handle notification(com.ixvirel.adanielectricity.room.notification.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        final HashMap<String, f_2.a_2> _columnsPaymentLogApi = new HashMap<String, f_2.a_2>(12);
        _columnsPaymentLogApi.put("TRANSACTIONID", new f_2.a_2("TRANSACTIONID", "TEXT", true, 1));
        _columnsPaymentLogApi.put("CANUMBER", new f_2.a_2("CANUMBER", "TEXT", true, 0));
        _columnsPaymentLogApi.put("PAYLOAD", new f_2.a_2("PAYLOAD", "TEXT", true, 0));
        _columnsPaymentLogApi.put("GATEWAY", new f_2.a_2("GATEWAY", "TEXT", true, 0));
        _columnsPaymentLogApi.put("AMOUNT", new f_2.a_2("AMOUNT", "TEXT", true, 0));
        _columnsPaymentLogApi.put("TYPE", new f_2.a_2("TYPE", "TEXT", true, 0));
        _columnsPaymentLogApi.put("PAYSTATUS", new f_2.a_2("PAYSTATUS", "TEXT", true, 0));
        _columnsPaymentLogApi.put("DATETIME", new f_2.a_2("DATETIME", "TEXT", true, 0));
        _columnsPaymentLogApi.put("RESPMSG", new f_2.a_2("RESPMSG", "TEXT", true, 0));
        _columnsPaymentLogApi.put("ORDERID", new f_2.a_2("ORDERID", "TEXT", true, 0));
        _columnsPaymentLogApi.put("FEEDBACK", new f_2.a_2("FEEDBACK", "TEXT", true, 0));
        _columnsPaymentLogApi.put("CHECKSUM", new f_2.a_2("CHECKSUM", "TEXT", true, 0));
        final HashSet<f_2.b_2> _foreignKeysPaymentLogApi = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesPaymentLogApi = new HashSet<f_2.d_2>(0);
        final f_2 _infoPaymentLogApi = new f_2("payment_log_api", _columnsPaymentLogApi, _foreignKeysPaymentLogApi, _indicesPaymentLogApi);
        final f_2 _existingPaymentLogApi = f_2.a(_db, "payment_log_api");
        if (! _infoPaymentLogApi.equals(_existingPaymentLogApi)) {
          throw new IllegalStateException("Migration didn't properly handle payment_log_api(com.ixvirel.adanielectricity.model.payment.PaymentLogApiModel).\n"
                  + " Expected:\n" + _infoPaymentLogApi + "\n"
                  + " Found:\n" + _existingPaymentLogApi);
        }
        final HashMap<String, f_2.a_2> _columnsComplaintsStatusTable = new HashMap<String, f_2.a_2>(9);
        _columnsComplaintsStatusTable.put("number", new f_2.a_2("number", "TEXT", true, 1));
        _columnsComplaintsStatusTable.put("type", new f_2.a_2("type", "TEXT", true, 0));
        _columnsComplaintsStatusTable.put("subType", new f_2.a_2("subType", "TEXT", true, 0));
        _columnsComplaintsStatusTable.put("compStatus", new f_2.a_2("compStatus", "TEXT", true, 0));
        // createdOn is INTEGER while modifiedOn is TEXT. Both types are fixed by the CREATE
        // statement and must match here.
        _columnsComplaintsStatusTable.put("createdOn", new f_2.a_2("createdOn", "INTEGER", true, 0));
        _columnsComplaintsStatusTable.put("modifiedOn", new f_2.a_2("modifiedOn", "TEXT", true, 0));
        _columnsComplaintsStatusTable.put("ca", new f_2.a_2("ca", "TEXT", true, 0));
        _columnsComplaintsStatusTable.put("feedbackFlag", new f_2.a_2("feedbackFlag", "TEXT", true, 0));
        _columnsComplaintsStatusTable.put("statusMessage", new f_2.a_2("statusMessage", "TEXT", true, 0));
        final HashSet<f_2.b_2> _foreignKeysComplaintsStatusTable = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesComplaintsStatusTable = new HashSet<f_2.d_2>(0);
        final f_2 _infoComplaintsStatusTable = new f_2("complaints_status_table", _columnsComplaintsStatusTable, _foreignKeysComplaintsStatusTable, _indicesComplaintsStatusTable);
        final f_2 _existingComplaintsStatusTable = f_2.a(_db, "complaints_status_table");
        if (! _infoComplaintsStatusTable.equals(_existingComplaintsStatusTable)) {
          throw new IllegalStateException("Migration didn't properly handle complaints_status_table(com.ixvirel.adanielectricity.model.ComplaintsModel).\n"
                  + " Expected:\n" + _infoComplaintsStatusTable + "\n"
                  + " Found:\n" + _existingComplaintsStatusTable);
        }
      }
    }, "26e93c98de93e792385921de5e3e74a5", "008cea0479fe4b5cb2c0d97d2dc3c46f");
    final d_2.b_2 _sqliteConfig = d_2.b_2.a(configuration.b).c(configuration.c).b(_openCallback).a();
    final d_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public w g() {
    // This schema has no shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names passed here must be the same sixteen tables created in a.
    return new w(this, _shadowTablesMap, _viewTables, "auth_token","account_properties","my_accounts","my_notifications","meter_reading_info","payment_history_info","app_payment_info","bill_monthly","sub_ca_accounts","tariff_plan","meter_reading_info2","submit_meter_info","calculate_consumption","notification","payment_log_api","complaints_status_table");
  }

  // Deletes the rows of every table, then checkpoints and vacuums the database.
  @Override
  public void d() {
    super.a();
    final c_2 _db = super.m().d();
    final boolean _supportsDeferForeignKeys = true;
    try {
      if(!_supportsDeferForeignKeys) {
        _db.n1("PRAGMA foreign_keys = FALSE");
      }
      super.c();
      if(_supportsDeferForeignKeys) {
        _db.n1("PRAGMA defer_foreign_keys = TRUE");
      }
      // auth_token is emptied before its parent account_properties, so deleting the parent has no
      // child rows left to cascade into.
      _db.n1("DELETE FROM `auth_token`");
      _db.n1("DELETE FROM `account_properties`");
      _db.n1("DELETE FROM `my_accounts`");
      _db.n1("DELETE FROM `my_notifications`");
      _db.n1("DELETE FROM `meter_reading_info`");
      _db.n1("DELETE FROM `payment_history_info`");
      _db.n1("DELETE FROM `app_payment_info`");
      _db.n1("DELETE FROM `bill_monthly`");
      _db.n1("DELETE FROM `sub_ca_accounts`");
      _db.n1("DELETE FROM `tariff_plan`");
      _db.n1("DELETE FROM `meter_reading_info2`");
      _db.n1("DELETE FROM `submit_meter_info`");
      _db.n1("DELETE FROM `calculate_consumption`");
      _db.n1("DELETE FROM `notification`");
      _db.n1("DELETE FROM `payment_log_api`");
      _db.n1("DELETE FROM `complaints_status_table`");
      super.z();
    } finally {
      // This runs in finally, so the checkpoint and the VACUUM attempt still happen when one of
      // the deletes throws.
      super.i();
      if(!_supportsDeferForeignKeys) {
        _db.n1("PRAGMA foreign_keys = TRUE");
      }
      // The checkpoint runs as a query, and its cursor is closed straight away. FULL waits for
      // other writers and then copies every frame of the write-ahead log back into the main file.
      _db.y2("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.O2()) {
        // VACUUM rebuilds the file to give freed pages back. SQLite rejects it inside an open
        // transaction, so it sits here, outside the block that holds the deletes, rather than next
        // to them.
        _db.n1("VACUUM");
      }
    }
  }

  /**
   * This is double-checked locking. The unlocked read serves every call after the first. The
   * second null check inside the lock stops two threads that both saw null from building two DAOs.
   * Every getter below follows the same pattern, and each DAO is built with this database
   * instance.
   */
  @Override
  public AccountPropertiesDao accountPropertiesDao() {
    if (_accountPropertiesDao != null) {
      return _accountPropertiesDao;
    } else {
      synchronized(this) {
        if(_accountPropertiesDao == null) {
          _accountPropertiesDao = new AccountPropertiesDaoImpl(this);
        }
        return _accountPropertiesDao;
      }
    }
  }

  @Override
  public PaymentLogDao paymentLogDao() {
    if (_paymentLogDao != null) {
      return _paymentLogDao;
    } else {
      synchronized(this) {
        if(_paymentLogDao == null) {
          _paymentLogDao = new PaymentLogDaoImpl(this);
        }
        return _paymentLogDao;
      }
    }
  }

  /**
   * The implementation behind this getter is PaymentDaoImpl, whose name does not follow the
   * interface name. calculatorDao, myAccountDao, payHistoryDao and subCaDao likewise return
   * implementations whose names differ from their interfaces.
   */
  @Override
  public AppPaymentInfoDao appPaymentInfoDao() {
    if (_appPaymentInfoDao != null) {
      return _appPaymentInfoDao;
    } else {
      synchronized(this) {
        if(_appPaymentInfoDao == null) {
          _appPaymentInfoDao = new PaymentDaoImpl(this);
        }
        return _appPaymentInfoDao;
      }
    }
  }

  @Override
  public AuthTokenDao authTokenDao() {
    if (_authTokenDao != null) {
      return _authTokenDao;
    } else {
      synchronized(this) {
        if(_authTokenDao == null) {
          _authTokenDao = new AuthTokenDaoImpl(this);
        }
        return _authTokenDao;
      }
    }
  }

  @Override
  public BillMonthlyDao billMonthlyDao() {
    if (_billMonthlyDao != null) {
      return _billMonthlyDao;
    } else {
      synchronized(this) {
        if(_billMonthlyDao == null) {
          _billMonthlyDao = new BillMonthlyDaoImpl(this);
        }
        return _billMonthlyDao;
      }
    }
  }

  /**
   * Returns an ApplianceDaoImpl under the CalculatorDao interface.
   */
  @Override
  public CalculatorDao calculatorDao() {
    if (_calculatorDao != null) {
      return _calculatorDao;
    } else {
      synchronized(this) {
        if(_calculatorDao == null) {
          _calculatorDao = new ApplianceDaoImpl(this);
        }
        return _calculatorDao;
      }
    }
  }

  @Override
  public ComplaintStatusDao2 complaintStatusDao() {
    if (_complaintStatusDao != null) {
      return _complaintStatusDao;
    } else {
      synchronized(this) {
        if(_complaintStatusDao == null) {
          _complaintStatusDao = new ComplaintStatusDaoImpl(this);
        }
        return _complaintStatusDao;
      }
    }
  }

  @Override
  public MeterReadingDao meterReadingDao() {
    if (_meterReadingDao != null) {
      return _meterReadingDao;
    } else {
      synchronized(this) {
        if(_meterReadingDao == null) {
          _meterReadingDao = new MeterReadingDaoImpl(this);
        }
        return _meterReadingDao;
      }
    }
  }

  @Override
  public MyAccountDao myAccountDao() {
    if (_myAccountDao != null) {
      return _myAccountDao;
    } else {
      synchronized(this) {
        if(_myAccountDao == null) {
          _myAccountDao = new AccountDaoImpl(this);
        }
        return _myAccountDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDaoImpl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public AccountNotificationDao accountNotificationDao() {
    if (_accountNotificationDao != null) {
      return _accountNotificationDao;
    } else {
      synchronized(this) {
        if(_accountNotificationDao == null) {
          _accountNotificationDao = new AccountNotificationDaoImpl(this);
        }
        return _accountNotificationDao;
      }
    }
  }

  @Override
  public PayHistoryDao payHistoryDao() {
    if (_payHistoryDao != null) {
      return _payHistoryDao;
    } else {
      synchronized(this) {
        if(_payHistoryDao == null) {
          _payHistoryDao = new PaymentHistoryDaoImpl(this);
        }
        return _payHistoryDao;
      }
    }
  }

  @Override
  public SubCaDao2 subCaDao() {
    if (_subCaDao != null) {
      return _subCaDao;
    } else {
      synchronized(this) {
        if(_subCaDao == null) {
          _subCaDao = new SubCaAccountDaoImpl(this);
        }
        return _subCaDao;
      }
    }
  }

  @Override
  public SubmitMeterDao submitMeterDao() {
    if (_submitMeterDao != null) {
      return _submitMeterDao;
    } else {
      synchronized(this) {
        if(_submitMeterDao == null) {
          _submitMeterDao = new SubmitMeterDaoImpl(this);
        }
        return _submitMeterDao;
      }
    }
  }

  @Override
  public TariffPlanDao tariffPlanDao() {
    if (_tariffPlanDao != null) {
      return _tariffPlanDao;
    } else {
      synchronized(this) {
        if(_tariffPlanDao == null) {
          _tariffPlanDao = new TariffPlanDaoImpl(this);
        }
        return _tariffPlanDao;
      }
    }
  }

  @Override
  public ValidateMeterDao validateMeterDao() {
    if (_validateMeterDao != null) {
      return _validateMeterDao;
    } else {
      synchronized(this) {
        if(_validateMeterDao == null) {
          _validateMeterDao = new ValidateMeterDaoImpl(this);
        }
        return _validateMeterDao;
      }
    }
  }
}
