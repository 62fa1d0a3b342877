/*
 * Defines the SQLite schema behind the app's Room database and supplies the objects that read and
 * write its tables. createOpenHelper wraps a delegate, and the Room open helper calls into it:
 * createAllTables runs on a file with no schema, validateMigration runs after migrations, and
 * onOpen runs on every open, where mDatabase is set and the invalidation tracker is attached.
 * createInvalidationTracker registers the same tables for change notification, and clearAllTables
 * empties them in one transaction. Each DAO accessor builds its implementation on first use,
 * passes it this database, and caches it in a volatile field under double-checked locking.
 */
package com.ixvirel.adanielectricity.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.account.db.AccountDaoImpl;
import app.account.db.AccountNotificationDao;
import app.account.db.AccountPropertiesDao;
import app.account.db.AccountPropertiesDaoImpl;
import app.account.db.ApplianceDaoImpl;
import app.account.db.AuthTokenDao;
import app.account.db.AuthTokenDaoImpl;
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
import app.meter.storage.ValidateMeterDaoImpl;
import f.a.a.m.meterreading.MeterReadingDao;
import f.a.a.m.meterreading.MeterReadingDaoImpl;
import app.notification.dao.NotificationDao;
import app.notification.dao.NotificationDaoImpl;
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
 * names passed in createInvalidationTracker and the deletes in clearAllTables. A table added or removed in one list has to change in
 * all of them.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is filled at most once, by its accessor below. Because the
   * field is volatile, a thread that reads a non-null value outside the lock also sees a fully
   * constructed DAO.
   */
  private volatile AccountPropertiesDao _accountPropertiesDao;

  private volatile PaymentLogDao _paymentLogDao;

  private volatile AppPaymentInfoDao _appPaymentInfoDao;

  private volatile AuthTokenDao _authTokenDao;

  private volatile BillMonthlyDao _billMonthlyDao;

  private volatile CalculatorDao _calculatorDao;

  /**
   * The field type is ComplaintStatusDao2, while the accessor that fills it is named
   * complaintStatusDao.
   */
  private volatile ComplaintStatusDao2 _complaintStatusDao;

  private volatile MeterReadingDao _meterReadingDao;

  private volatile MyAccountDao _myAccountDao;

  private volatile NotificationDao _notificationDao;

  /**
   * This field's type is not the NotificationDao held in _notificationDao. It is a separate
   * interface with its own implementation from the account package.
   */
  private volatile AccountNotificationDao _accountNotificationDao;

  private volatile PayHistoryDao _payHistoryDao;

  private volatile SubCaDao2 _subCaDao;

  private volatile SubmitMeterDao _submitMeterDao;

  private volatile TariffPlanDao _tariffPlanDao;

  private volatile ValidateMeterDao _validateMeterDao;

  // Builds the open helper that creates, opens and validates the schema (version 16).
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The 16 is the schema version that the statements below create and the checks in validateMigration expect. It
    // has to change together with any change to those table definitions.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(16) {
      // IF NOT EXISTS lets a repeated run skip tables that are already present instead of failing.
      // auth_token is created before the account_properties table it references, which SQLite
      // accepts because a foreign key's parent table is only looked up when rows are written.
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `auth_token` (`account_pk` INTEGER, `token` TEXT, PRIMARY KEY(`account_pk`), FOREIGN KEY(`account_pk`) REFERENCES `account_properties`(`pk`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // account_properties is the parent of auth_token. Its pk column is the value that
        // auth_token.account_pk must match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account_properties` (`pk` INTEGER NOT NULL, `email` TEXT NOT NULL, `username` TEXT NOT NULL, PRIMARY KEY(`pk`))");
        // Rows are keyed by the text ACCOUNTNO, so inserting an existing account number conflicts
        // with the stored row. Amounts and dates here are all stored as NOT NULL text, so an
        // entity field left null fails the insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_accounts` (`TARIFF` TEXT NOT NULL, `ACCOUNTNO` TEXT NOT NULL, `METERNO` TEXT NOT NULL, `ROUNDSUM_PAY` TEXT NOT NULL, `PAY_DUE_DATE` TEXT NOT NULL, `BILL_MONTH` TEXT NOT NULL, `WSDLSTATUS` TEXT NOT NULL, `FLAG` TEXT NOT NULL, `BILL_DATE` TEXT NOT NULL, `PAY_PPI_DATE` TEXT NOT NULL, `PPI_BILL_AMT` TEXT NOT NULL, `DPC_BILL_AMT` TEXT NOT NULL, `SD` TEXT NOT NULL, `SD_MESSAGE` TEXT NOT NULL, `STATUS` TEXT NOT NULL, `MESSAGE` TEXT NOT NULL, PRIMARY KEY(`ACCOUNTNO`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_notifications` (`id` TEXT NOT NULL, `MESSAGE` TEXT NOT NULL, `MODULE` TEXT NOT NULL, `STATUS` TEXT NOT NULL, `HEADING` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `meter_reading_info` (`id` TEXT NOT NULL, `ZDATE` TEXT NOT NULL, `SERIALNO` TEXT NOT NULL, `SY_ST_TEXT` TEXT NOT NULL, `CONSMPT` TEXT NOT NULL, `E_ZWSTNDAB` TEXT NOT NULL, `MASSBILL` TEXT NOT NULL, `MESSAGE` TEXT NOT NULL, `STATUS` TEXT NOT NULL, `ACCNO` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // ZDATE is INTEGER in this table but TEXT in meter_reading_info. The expected columns in
        // validateMigration keep the same difference, and changing either type means changing both
        // places.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_history_info` (`id` TEXT NOT NULL, `AMOUNT` TEXT NOT NULL, `BLART` TEXT NOT NULL, `CENTRE` TEXT NOT NULL, `CODE` TEXT NOT NULL, `RECEIPT` TEXT NOT NULL, `ZDATE` INTEGER NOT NULL, `STATUS` TEXT NOT NULL, `MESSAGE` TEXT NOT NULL, `ACCOUNTNO` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT on UNIQUE_SNO means SQLite never reuses a deleted row's number, because it
        // tracks the highest value in sqlite_sequence. Inserting with this key at 0 or null lets
        // SQLite pick the value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_payment_info` (`UNIQUE_SNO` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ACCOUNT_NUMBER` TEXT NOT NULL, `TXNAMOUNT` TEXT NOT NULL, `TXNTYPE` TEXT NOT NULL, `PAYMENT_GATEWAY` TEXT NOT NULL, `RECEIPT_NUMBER` TEXT NOT NULL, `STATUS` TEXT NOT NULL, `TXNDATE` TEXT NOT NULL, `MERC_UNQ_REF` TEXT NOT NULL, `REFUNDAMT` TEXT NOT NULL, `PAYMENTMODE` TEXT NOT NULL, `MID` TEXT NOT NULL, `RESPCODE` TEXT NOT NULL, `RESPMSG` TEXT NOT NULL, `ORDERID` TEXT NOT NULL, `BANKTXNID` TEXT NOT NULL, `BANKNAME` TEXT NOT NULL, `TXNID` TEXT NOT NULL, `PAY_TYPE` TEXT NOT NULL, `CUSTOMER_ID` TEXT NOT NULL, `TXN_REFERENCE_NO` TEXT NOT NULL, `BANK_REF_NO` TEXT NOT NULL, `FEEDBACK` TEXT NOT NULL)");
        // The key is id, not BILL_MONTH, so several rows may share a month as long as their ids
        // differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bill_monthly` (`BILL_MONTH` TEXT NOT NULL, `id` TEXT NOT NULL, `INVOICE_NO` TEXT NOT NULL, `MESSAGE` TEXT NOT NULL, `STATUS` TEXT NOT NULL, `ACCNO` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sub_ca_accounts` (`ACCOUNTNO` TEXT NOT NULL, `METERNO` TEXT NOT NULL, `FIRSTNAME` TEXT NOT NULL, `LASTNAME` TEXT NOT NULL, `WHATSAPPALERT` TEXT NOT NULL, `LANGUAGE` TEXT NOT NULL, `EBILL` TEXT NOT NULL, `NOTIFICATIONS` TEXT NOT NULL, PRIMARY KEY(`ACCOUNTNO`))");
        // The key is ACCNO, so each account holds at most one tariff_plan row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tariff_plan` (`NAME` TEXT NOT NULL, `ACCNO` TEXT NOT NULL, PRIMARY KEY(`ACCNO`))");
        // meter_reading_info2 shares the PREVIOUS_READING, AVAILABILITY, SMRD and CA_NUMBER
        // columns with submit_meter_info below, but it is keyed by a text id rather than an
        // auto-assigned number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `meter_reading_info2` (`id` TEXT NOT NULL, `METERS` TEXT NOT NULL, `SMRD` TEXT NOT NULL, `PREVIOUS_READING` TEXT NOT NULL, `AVAILABILITY` TEXT NOT NULL, `MESSAGE` TEXT NOT NULL, `STATUS` TEXT NOT NULL, `CA_NUMBER` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Here id is an auto-assigned integer, so every insert with no id adds a new row instead
        // of replacing one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `submit_meter_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `METER_NUMBER` TEXT NOT NULL, `MESSAGE` TEXT NOT NULL, `STATUS` TEXT NOT NULL, `CA_NUMBER` TEXT NOT NULL, `PREVIOUS_READING` TEXT NOT NULL, `AVAILABILITY` TEXT NOT NULL, `SMRD` TEXT NOT NULL, `IMAGE` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calculate_consumption` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `number` INTEGER NOT NULL, `consumption` INTEGER NOT NULL, `hours` INTEGER NOT NULL, `wattage` TEXT NOT NULL, `account` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Apart from auth_token, this is the only table with nullable columns. type, stype, ca and
        // notification_body may be null, but notification_title may not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `stype` TEXT, `ca` TEXT, `notification_title` TEXT NOT NULL, `notification_body` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_log_api` (`TRANSACTIONID` TEXT NOT NULL, `CANUMBER` TEXT NOT NULL, `PAYLOAD` TEXT NOT NULL, `GATEWAY` TEXT NOT NULL, `AMOUNT` TEXT NOT NULL, `TYPE` TEXT NOT NULL, `PAYSTATUS` TEXT NOT NULL, `DATETIME` TEXT NOT NULL, `RESPMSG` TEXT NOT NULL, `ORDERID` TEXT NOT NULL, `FEEDBACK` TEXT NOT NULL, `CHECKSUM` TEXT NOT NULL, PRIMARY KEY(`TRANSACTIONID`))");
        // createdOn is INTEGER while modifiedOn is TEXT. validateMigration expects the same types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `complaints_status_table` (`number` TEXT NOT NULL, `type` TEXT NOT NULL, `subType` TEXT NOT NULL, `compStatus` TEXT NOT NULL, `createdOn` INTEGER NOT NULL, `modifiedOn` TEXT NOT NULL, `ca` TEXT NOT NULL, `feedbackFlag` TEXT NOT NULL, `statusMessage` TEXT NOT NULL, PRIMARY KEY(`number`))");
        // room_master_table holds a single row with the schema identity hash that the open helper
        // reads on later opens to detect a schema change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string passed as the identity hash argument to
        // RoomOpenHelper. If the two differ, the open helper treats the stored schema as
        // different. INSERT OR REPLACE keeps a single row for that id even if createAllTables runs
        // again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26e93c98de93e792385921de5e3e74a5')");
      }

      // Drops every table created in createAllTables, starting with auth_token because it is the child table. If
      // account_properties were dropped first with foreign keys on, SQLite would run an implicit
      // delete on it, and that delete would cascade into auth_token. room_master_table is not
      // dropped here.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `auth_token`");
        _db.execSQL("DROP TABLE IF EXISTS `account_properties`");
        _db.execSQL("DROP TABLE IF EXISTS `my_accounts`");
        _db.execSQL("DROP TABLE IF EXISTS `my_notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `meter_reading_info`");
        _db.execSQL("DROP TABLE IF EXISTS `payment_history_info`");
        _db.execSQL("DROP TABLE IF EXISTS `app_payment_info`");
        _db.execSQL("DROP TABLE IF EXISTS `bill_monthly`");
        _db.execSQL("DROP TABLE IF EXISTS `sub_ca_accounts`");
        _db.execSQL("DROP TABLE IF EXISTS `tariff_plan`");
        _db.execSQL("DROP TABLE IF EXISTS `meter_reading_info2`");
        _db.execSQL("DROP TABLE IF EXISTS `submit_meter_info`");
        _db.execSQL("DROP TABLE IF EXISTS `calculate_consumption`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `payment_log_api`");
        _db.execSQL("DROP TABLE IF EXISTS `complaints_status_table`");
      }

      // Hands the freshly created database to every callback in mCallbacks, in list order. When it is null
      // nothing runs, and the list size is read once before the loop.
      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      // Runs on each open. The connection is stored in mDatabase first, and foreign keys are switched on
      // before s and the registered callbacks receive it.
      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase is assigned before anything else, so the tracker setup and the callbacks below
        // can reach this connection through the database object.
        AppDatabase_Impl.this.mDatabase = _db;
        // SQLite keeps foreign key enforcement per connection and off by default, so it has to be
        // switched on at every open. Without it, deleting an account_properties row would leave
        // its auth_token row behind.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // This must follow the mDatabase assignment, since the tracker installs its bookkeeping on
        // this connection for the tables named in createInvalidationTracker.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // Nothing needs preparing before migrations run. None of the sixteen tables is a full-text
      // or view-backed table.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
        // Removes any sync triggers Room keeps for full-text tables after migrations have run.
        // With no such tables in this schema, there is normally nothing for it to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks that every table matches the schema this version expects.
      @Override
      public void validateMigration(final SupportSQLiteDatabase _db) {
        // The expected columns mirror the CREATE statements in createAllTables. The boolean is true exactly
        // where the column is NOT NULL, and the last number is 1 only on the primary key column.
        // Each map's capacity equals the table's column count.
        final HashMap<String, TableInfo.Column> _columnsAuthToken = new HashMap<String, TableInfo.Column>(2);
        // The false matches the nullable account_pk in the CREATE statement. The 1 marks it as the
        // first and only primary key column.
        _columnsAuthToken.put("account_pk", new TableInfo.Column("account_pk", "INTEGER", false, 1));
        _columnsAuthToken.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthToken = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are parent table, on-delete action, on-update action, child columns and
        // parent columns. Swapping CASCADE and NO ACTION would no longer match the ON DELETE
        // CASCADE ON UPDATE NO ACTION clause, and the check would fail.
        _foreignKeysAuthToken.add(new TableInfo.ForeignKey("account_properties", "CASCADE", "NO ACTION", Arrays.asList("account_pk"), Arrays.asList("pk")));
        final HashSet<TableInfo.Index> _indicesAuthToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthToken = new TableInfo("auth_token", _columnsAuthToken, _foreignKeysAuthToken, _indicesAuthToken);
        // TableInfo.read builds the description from SQLite's own table metadata. For a table that
        // does not exist it comes back with no columns, so the comparison fails and the exception
        // names the missing table.
        final TableInfo _existingAuthToken = TableInfo.read(_db, "auth_token");
        // equals compares the table name, the column map, the foreign keys and the indices. A
        // column differs when its name, type affinity, nullability or primary key position
        // differs.
        if (! _infoAuthToken.equals(_existingAuthToken)) {
          // The message prints both descriptions, so a failed upgrade shows the expected schema
          // next to the one actually found.
          throw new IllegalStateException("Migration didn't properly handle auth_token(com.ixvirel.adanielectricity.model.AuthToken).\n"
                  + " Expected:\n" + _infoAuthToken + "\n"
                  + " Found:\n" + _existingAuthToken);
        }
        // The three account_properties columns are all NOT NULL, and pk carries primary key
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsAccountProperties = new HashMap<String, TableInfo.Column>(3);
        _columnsAccountProperties.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1));
        _columnsAccountProperties.put("email", new TableInfo.Column("email", "TEXT", true, 0));
        _columnsAccountProperties.put("username", new TableInfo.Column("username", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountProperties = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountProperties = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountProperties = new TableInfo("account_properties", _columnsAccountProperties, _foreignKeysAccountProperties, _indicesAccountProperties);
        final TableInfo _existingAccountProperties = TableInfo.read(_db, "account_properties");
        if (! _infoAccountProperties.equals(_existingAccountProperties)) {
          throw new IllegalStateException("Migration didn't properly handle account_properties(com.ixvirel.adanielectricity.model.AccountProperties).\n"
                  + " Expected:\n" + _infoAccountProperties + "\n"
                  + " Found:\n" + _existingAccountProperties);
        }
        // Sixteen columns, each NOT NULL, with ACCOUNTNO alone in primary key position 1 to match
        // PRIMARY KEY(ACCOUNTNO).
        final HashMap<String, TableInfo.Column> _columnsMyAccounts = new HashMap<String, TableInfo.Column>(16);
        _columnsMyAccounts.put("TARIFF", new TableInfo.Column("TARIFF", "TEXT", true, 0));
        _columnsMyAccounts.put("ACCOUNTNO", new TableInfo.Column("ACCOUNTNO", "TEXT", true, 1));
        _columnsMyAccounts.put("METERNO", new TableInfo.Column("METERNO", "TEXT", true, 0));
        _columnsMyAccounts.put("ROUNDSUM_PAY", new TableInfo.Column("ROUNDSUM_PAY", "TEXT", true, 0));
        _columnsMyAccounts.put("PAY_DUE_DATE", new TableInfo.Column("PAY_DUE_DATE", "TEXT", true, 0));
        _columnsMyAccounts.put("BILL_MONTH", new TableInfo.Column("BILL_MONTH", "TEXT", true, 0));
        _columnsMyAccounts.put("WSDLSTATUS", new TableInfo.Column("WSDLSTATUS", "TEXT", true, 0));
        _columnsMyAccounts.put("FLAG", new TableInfo.Column("FLAG", "TEXT", true, 0));
        _columnsMyAccounts.put("BILL_DATE", new TableInfo.Column("BILL_DATE", "TEXT", true, 0));
        _columnsMyAccounts.put("PAY_PPI_DATE", new TableInfo.Column("PAY_PPI_DATE", "TEXT", true, 0));
        _columnsMyAccounts.put("PPI_BILL_AMT", new TableInfo.Column("PPI_BILL_AMT", "TEXT", true, 0));
        _columnsMyAccounts.put("DPC_BILL_AMT", new TableInfo.Column("DPC_BILL_AMT", "TEXT", true, 0));
        _columnsMyAccounts.put("SD", new TableInfo.Column("SD", "TEXT", true, 0));
        _columnsMyAccounts.put("SD_MESSAGE", new TableInfo.Column("SD_MESSAGE", "TEXT", true, 0));
        _columnsMyAccounts.put("STATUS", new TableInfo.Column("STATUS", "TEXT", true, 0));
        _columnsMyAccounts.put("MESSAGE", new TableInfo.Column("MESSAGE", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyAccounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyAccounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyAccounts = new TableInfo("my_accounts", _columnsMyAccounts, _foreignKeysMyAccounts, _indicesMyAccounts);
        final TableInfo _existingMyAccounts = TableInfo.read(_db, "my_accounts");
        if (! _infoMyAccounts.equals(_existingMyAccounts)) {
          throw new IllegalStateException("Migration didn't properly handle my_accounts(com.ixvirel.adanielectricity.model.MyAccountModel2).\n"
                  + " Expected:\n" + _infoMyAccounts + "\n"
                  + " Found:\n" + _existingMyAccounts);
        }
        // id is the key of my_notifications. Every other column is NOT NULL text.
        final HashMap<String, TableInfo.Column> _columnsMyNotifications = new HashMap<String, TableInfo.Column>(5);
        _columnsMyNotifications.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsMyNotifications.put("MESSAGE", new TableInfo.Column("MESSAGE", "TEXT", true, 0));
        _columnsMyNotifications.put("MODULE", new TableInfo.Column("MODULE", "TEXT", true, 0));
        _columnsMyNotifications.put("STATUS", new TableInfo.Column("STATUS", "TEXT", true, 0));
        _columnsMyNotifications.put("HEADING", new TableInfo.Column("HEADING", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyNotifications = new TableInfo("my_notifications", _columnsMyNotifications, _foreignKeysMyNotifications, _indicesMyNotifications);
        final TableInfo _existingMyNotifications = TableInfo.read(_db, "my_notifications");
        if (! _infoMyNotifications.equals(_existingMyNotifications)) {
          throw new IllegalStateException("Migration didn't properly handle my_notifications(com.ixvirel.adanielectricity.model.NotificationModel).\n"
                  + " Expected:\n" + _infoMyNotifications + "\n"
                  + " Found:\n" + _existingMyNotifications);
        }
        // Ten columns. Here ZDATE is expected as TEXT, matching its declaration in
        // meter_reading_info.
        final HashMap<String, TableInfo.Column> _columnsMeterReadingInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsMeterReadingInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsMeterReadingInfo.put("ZDATE", new TableInfo.Column("ZDATE", "TEXT", true, 0));
        _columnsMeterReadingInfo.put("SERIALNO", new TableInfo.Column("SERIALNO", "TEXT", true, 0));
        _columnsMeterReadingInfo.put("SY_ST_TEXT", new TableInfo.Column("SY_ST_TEXT", "TEXT", true, 0));
        _columnsMeterReadingInfo.put("CONSMPT", new TableInfo.Column("CONSMPT", "TEXT", true, 0));
        _columnsMeterReadingInfo.put("E_ZWSTNDAB", new TableInfo.Column("E_ZWSTNDAB", "TEXT", true, 0));
        _columnsMeterReadingInfo.put("MASSBILL", new TableInfo.Column("MASSBILL", "TEXT", true, 0));
        _columnsMeterReadingInfo.put("MESSAGE", new TableInfo.Column("MESSAGE", "TEXT", true, 0));
        _columnsMeterReadingInfo.put("STATUS", new TableInfo.Column("STATUS", "TEXT", true, 0));
        _columnsMeterReadingInfo.put("ACCNO", new TableInfo.Column("ACCNO", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeterReadingInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeterReadingInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeterReadingInfo = new TableInfo("meter_reading_info", _columnsMeterReadingInfo, _foreignKeysMeterReadingInfo, _indicesMeterReadingInfo);
        final TableInfo _existingMeterReadingInfo = TableInfo.read(_db, "meter_reading_info");
        if (! _infoMeterReadingInfo.equals(_existingMeterReadingInfo)) {
          throw new IllegalStateException("Migration didn't properly handle meter_reading_info(com.ixvirel.adanielectricity.model.MeterInfoModel).\n"
                  + " Expected:\n" + _infoMeterReadingInfo + "\n"
                  + " Found:\n" + _existingMeterReadingInfo);
        }
        // id is the key. Every other column is TEXT except ZDATE, the one INTEGER column.
        final HashMap<String, TableInfo.Column> _columnsPaymentHistoryInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsPaymentHistoryInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsPaymentHistoryInfo.put("AMOUNT", new TableInfo.Column("AMOUNT", "TEXT", true, 0));
        _columnsPaymentHistoryInfo.put("BLART", new TableInfo.Column("BLART", "TEXT", true, 0));
        _columnsPaymentHistoryInfo.put("CENTRE", new TableInfo.Column("CENTRE", "TEXT", true, 0));
        _columnsPaymentHistoryInfo.put("CODE", new TableInfo.Column("CODE", "TEXT", true, 0));
        _columnsPaymentHistoryInfo.put("RECEIPT", new TableInfo.Column("RECEIPT", "TEXT", true, 0));
        // The type check works on SQLite type affinity. Declaring ZDATE as TEXT in the CREATE
        // statement while this line says INTEGER would fail validation after every upgrade.
        _columnsPaymentHistoryInfo.put("ZDATE", new TableInfo.Column("ZDATE", "INTEGER", true, 0));
        _columnsPaymentHistoryInfo.put("STATUS", new TableInfo.Column("STATUS", "TEXT", true, 0));
        _columnsPaymentHistoryInfo.put("MESSAGE", new TableInfo.Column("MESSAGE", "TEXT", true, 0));
        _columnsPaymentHistoryInfo.put("ACCOUNTNO", new TableInfo.Column("ACCOUNTNO", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentHistoryInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentHistoryInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentHistoryInfo = new TableInfo("payment_history_info", _columnsPaymentHistoryInfo, _foreignKeysPaymentHistoryInfo, _indicesPaymentHistoryInfo);
        final TableInfo _existingPaymentHistoryInfo = TableInfo.read(_db, "payment_history_info");
        if (! _infoPaymentHistoryInfo.equals(_existingPaymentHistoryInfo)) {
          throw new IllegalStateException("Migration didn't properly handle payment_history_info(com.ixvirel.adanielectricity.model.payment.PaymentHistoryModel).\n"
                  + " Expected:\n" + _infoPaymentHistoryInfo + "\n"
                  + " Found:\n" + _existingPaymentHistoryInfo);
        }
        // Twenty-three columns, matching the app_payment_info CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAppPaymentInfo = new HashMap<String, TableInfo.Column>(23);
        // The table metadata that SQLite reports does not include AUTOINCREMENT, so this check
        // confirms only that UNIQUE_SNO is a NOT NULL INTEGER key.
        _columnsAppPaymentInfo.put("UNIQUE_SNO", new TableInfo.Column("UNIQUE_SNO", "INTEGER", true, 1));
        _columnsAppPaymentInfo.put("ACCOUNT_NUMBER", new TableInfo.Column("ACCOUNT_NUMBER", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("TXNAMOUNT", new TableInfo.Column("TXNAMOUNT", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("TXNTYPE", new TableInfo.Column("TXNTYPE", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("PAYMENT_GATEWAY", new TableInfo.Column("PAYMENT_GATEWAY", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("RECEIPT_NUMBER", new TableInfo.Column("RECEIPT_NUMBER", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("STATUS", new TableInfo.Column("STATUS", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("TXNDATE", new TableInfo.Column("TXNDATE", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("MERC_UNQ_REF", new TableInfo.Column("MERC_UNQ_REF", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("REFUNDAMT", new TableInfo.Column("REFUNDAMT", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("PAYMENTMODE", new TableInfo.Column("PAYMENTMODE", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("MID", new TableInfo.Column("MID", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("RESPCODE", new TableInfo.Column("RESPCODE", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("RESPMSG", new TableInfo.Column("RESPMSG", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("ORDERID", new TableInfo.Column("ORDERID", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("BANKTXNID", new TableInfo.Column("BANKTXNID", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("BANKNAME", new TableInfo.Column("BANKNAME", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("TXNID", new TableInfo.Column("TXNID", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("PAY_TYPE", new TableInfo.Column("PAY_TYPE", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("CUSTOMER_ID", new TableInfo.Column("CUSTOMER_ID", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("TXN_REFERENCE_NO", new TableInfo.Column("TXN_REFERENCE_NO", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("BANK_REF_NO", new TableInfo.Column("BANK_REF_NO", "TEXT", true, 0));
        _columnsAppPaymentInfo.put("FEEDBACK", new TableInfo.Column("FEEDBACK", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppPaymentInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppPaymentInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppPaymentInfo = new TableInfo("app_payment_info", _columnsAppPaymentInfo, _foreignKeysAppPaymentInfo, _indicesAppPaymentInfo);
        final TableInfo _existingAppPaymentInfo = TableInfo.read(_db, "app_payment_info");
        if (! _infoAppPaymentInfo.equals(_existingAppPaymentInfo)) {
          throw new IllegalStateException("Migration didn't properly handle app_payment_info(com.ixvirel.adanielectricity.model.payment.AppPaymentLog).\n"
                  + " Expected:\n" + _infoAppPaymentInfo + "\n"
                  + " Found:\n" + _existingAppPaymentInfo);
        }
        // BILL_MONTH comes first in the table, but id holds primary key position 1, and map order
        // plays no part in the comparison.
        final HashMap<String, TableInfo.Column> _columnsBillMonthly = new HashMap<String, TableInfo.Column>(6);
        _columnsBillMonthly.put("BILL_MONTH", new TableInfo.Column("BILL_MONTH", "TEXT", true, 0));
        _columnsBillMonthly.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsBillMonthly.put("INVOICE_NO", new TableInfo.Column("INVOICE_NO", "TEXT", true, 0));
        _columnsBillMonthly.put("MESSAGE", new TableInfo.Column("MESSAGE", "TEXT", true, 0));
        _columnsBillMonthly.put("STATUS", new TableInfo.Column("STATUS", "TEXT", true, 0));
        _columnsBillMonthly.put("ACCNO", new TableInfo.Column("ACCNO", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillMonthly = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBillMonthly = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBillMonthly = new TableInfo("bill_monthly", _columnsBillMonthly, _foreignKeysBillMonthly, _indicesBillMonthly);
        final TableInfo _existingBillMonthly = TableInfo.read(_db, "bill_monthly");
        if (! _infoBillMonthly.equals(_existingBillMonthly)) {
          throw new IllegalStateException("Migration didn't properly handle bill_monthly(com.ixvirel.adanielectricity.model.billMonthly.BillMonthlyModel).\n"
                  + " Expected:\n" + _infoBillMonthly + "\n"
                  + " Found:\n" + _existingBillMonthly);
        }
        // ACCOUNTNO is the key, and all eight columns are NOT NULL text.
        final HashMap<String, TableInfo.Column> _columnsSubCaAccounts = new HashMap<String, TableInfo.Column>(8);
        _columnsSubCaAccounts.put("ACCOUNTNO", new TableInfo.Column("ACCOUNTNO", "TEXT", true, 1));
        _columnsSubCaAccounts.put("METERNO", new TableInfo.Column("METERNO", "TEXT", true, 0));
        _columnsSubCaAccounts.put("FIRSTNAME", new TableInfo.Column("FIRSTNAME", "TEXT", true, 0));
        _columnsSubCaAccounts.put("LASTNAME", new TableInfo.Column("LASTNAME", "TEXT", true, 0));
        _columnsSubCaAccounts.put("WHATSAPPALERT", new TableInfo.Column("WHATSAPPALERT", "TEXT", true, 0));
        _columnsSubCaAccounts.put("LANGUAGE", new TableInfo.Column("LANGUAGE", "TEXT", true, 0));
        _columnsSubCaAccounts.put("EBILL", new TableInfo.Column("EBILL", "TEXT", true, 0));
        _columnsSubCaAccounts.put("NOTIFICATIONS", new TableInfo.Column("NOTIFICATIONS", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubCaAccounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubCaAccounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubCaAccounts = new TableInfo("sub_ca_accounts", _columnsSubCaAccounts, _foreignKeysSubCaAccounts, _indicesSubCaAccounts);
        final TableInfo _existingSubCaAccounts = TableInfo.read(_db, "sub_ca_accounts");
        if (! _infoSubCaAccounts.equals(_existingSubCaAccounts)) {
          throw new IllegalStateException("Migration didn't properly handle sub_ca_accounts(com.ixvirel.adanielectricity.model.SubCaAccounts).\n"
                  + " Expected:\n" + _infoSubCaAccounts + "\n"
                  + " Found:\n" + _existingSubCaAccounts);
        }
        // Two columns, with ACCNO as the key, so a table keyed on NAME would not pass.
        final HashMap<String, TableInfo.Column> _columnsTariffPlan = new HashMap<String, TableInfo.Column>(2);
        _columnsTariffPlan.put("NAME", new TableInfo.Column("NAME", "TEXT", true, 0));
        _columnsTariffPlan.put("ACCNO", new TableInfo.Column("ACCNO", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTariffPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTariffPlan = new TableInfo("tariff_plan", _columnsTariffPlan, _foreignKeysTariffPlan, _indicesTariffPlan);
        final TableInfo _existingTariffPlan = TableInfo.read(_db, "tariff_plan");
        if (! _infoTariffPlan.equals(_existingTariffPlan)) {
          throw new IllegalStateException("Migration didn't properly handle tariff_plan(com.ixvirel.adanielectricity.model.userDetail.TariffPlanModel).\n"
                  + " Expected:\n" + _infoTariffPlan + "\n"
                  + " Found:\n" + _existingTariffPlan);
        }
        // Eight NOT NULL text columns, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsMeterReadingInfo2 = new HashMap<String, TableInfo.Column>(8);
        _columnsMeterReadingInfo2.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsMeterReadingInfo2.put("METERS", new TableInfo.Column("METERS", "TEXT", true, 0));
        _columnsMeterReadingInfo2.put("SMRD", new TableInfo.Column("SMRD", "TEXT", true, 0));
        _columnsMeterReadingInfo2.put("PREVIOUS_READING", new TableInfo.Column("PREVIOUS_READING", "TEXT", true, 0));
        _columnsMeterReadingInfo2.put("AVAILABILITY", new TableInfo.Column("AVAILABILITY", "TEXT", true, 0));
        _columnsMeterReadingInfo2.put("MESSAGE", new TableInfo.Column("MESSAGE", "TEXT", true, 0));
        _columnsMeterReadingInfo2.put("STATUS", new TableInfo.Column("STATUS", "TEXT", true, 0));
        _columnsMeterReadingInfo2.put("CA_NUMBER", new TableInfo.Column("CA_NUMBER", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeterReadingInfo2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeterReadingInfo2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeterReadingInfo2 = new TableInfo("meter_reading_info2", _columnsMeterReadingInfo2, _foreignKeysMeterReadingInfo2, _indicesMeterReadingInfo2);
        final TableInfo _existingMeterReadingInfo2 = TableInfo.read(_db, "meter_reading_info2");
        if (! _infoMeterReadingInfo2.equals(_existingMeterReadingInfo2)) {
          throw new IllegalStateException("Migration didn't properly handle meter_reading_info2(com.ixvirel.adanielectricity.model.ValidateMeterModel).\n"
                  + " Expected:\n" + _infoMeterReadingInfo2 + "\n"
                  + " Found:\n" + _existingMeterReadingInfo2);
        }
        // id is expected as an INTEGER key, unlike the text id of meter_reading_info2, so the two
        // tables cannot share one table definition.
        final HashMap<String, TableInfo.Column> _columnsSubmitMeterInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsSubmitMeterInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSubmitMeterInfo.put("METER_NUMBER", new TableInfo.Column("METER_NUMBER", "TEXT", true, 0));
        _columnsSubmitMeterInfo.put("MESSAGE", new TableInfo.Column("MESSAGE", "TEXT", true, 0));
        _columnsSubmitMeterInfo.put("STATUS", new TableInfo.Column("STATUS", "TEXT", true, 0));
        _columnsSubmitMeterInfo.put("CA_NUMBER", new TableInfo.Column("CA_NUMBER", "TEXT", true, 0));
        _columnsSubmitMeterInfo.put("PREVIOUS_READING", new TableInfo.Column("PREVIOUS_READING", "TEXT", true, 0));
        _columnsSubmitMeterInfo.put("AVAILABILITY", new TableInfo.Column("AVAILABILITY", "TEXT", true, 0));
        _columnsSubmitMeterInfo.put("SMRD", new TableInfo.Column("SMRD", "TEXT", true, 0));
        _columnsSubmitMeterInfo.put("IMAGE", new TableInfo.Column("IMAGE", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmitMeterInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubmitMeterInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubmitMeterInfo = new TableInfo("submit_meter_info", _columnsSubmitMeterInfo, _foreignKeysSubmitMeterInfo, _indicesSubmitMeterInfo);
        final TableInfo _existingSubmitMeterInfo = TableInfo.read(_db, "submit_meter_info");
        if (! _infoSubmitMeterInfo.equals(_existingSubmitMeterInfo)) {
          throw new IllegalStateException("Migration didn't properly handle submit_meter_info(com.ixvirel.adanielectricity.model.SubmitMeterModel).\n"
                  + " Expected:\n" + _infoSubmitMeterInfo + "\n"
                  + " Found:\n" + _existingSubmitMeterInfo);
        }
        // number, consumption and hours are INTEGER, while wattage is TEXT, as declared in
        // calculate_consumption.
        final HashMap<String, TableInfo.Column> _columnsCalculateConsumption = new HashMap<String, TableInfo.Column>(7);
        _columnsCalculateConsumption.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsCalculateConsumption.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsCalculateConsumption.put("number", new TableInfo.Column("number", "INTEGER", true, 0));
        _columnsCalculateConsumption.put("consumption", new TableInfo.Column("consumption", "INTEGER", true, 0));
        _columnsCalculateConsumption.put("hours", new TableInfo.Column("hours", "INTEGER", true, 0));
        _columnsCalculateConsumption.put("wattage", new TableInfo.Column("wattage", "TEXT", true, 0));
        _columnsCalculateConsumption.put("account", new TableInfo.Column("account", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalculateConsumption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalculateConsumption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalculateConsumption = new TableInfo("calculate_consumption", _columnsCalculateConsumption, _foreignKeysCalculateConsumption, _indicesCalculateConsumption);
        final TableInfo _existingCalculateConsumption = TableInfo.read(_db, "calculate_consumption");
        if (! _infoCalculateConsumption.equals(_existingCalculateConsumption)) {
          throw new IllegalStateException("Migration didn't properly handle calculate_consumption(com.ixvirel.adanielectricity.model.ApplianceModel).\n"
                  + " Expected:\n" + _infoCalculateConsumption + "\n"
                  + " Found:\n" + _existingCalculateConsumption);
        }
        // The notNull flags here have to follow the CREATE statement column by column: only uid
        // and notification_title are true.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(6);
        // uid is the auto-assigned key, and like UNIQUE_SNO its AUTOINCREMENT is not part of what
        // is compared.
        _columnsNotification.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1));
        _columnsNotification.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsNotification.put("stype", new TableInfo.Column("stype", "TEXT", false, 0));
        _columnsNotification.put("ca", new TableInfo.Column("ca", "TEXT", false, 0));
        _columnsNotification.put("notification_title", new TableInfo.Column("notification_title", "TEXT", true, 0));
        _columnsNotification.put("notification_body", new TableInfo.Column("notification_body", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (! _infoNotification.equals(_existingNotification)) {
          throw new IllegalStateException("Migration didn't properly handle notification(com.ixvirel.adanielectricity.room.notification.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Twelve NOT NULL text columns, with TRANSACTIONID as the key, so a repeated transaction
        // id conflicts with the stored row.
        final HashMap<String, TableInfo.Column> _columnsPaymentLogApi = new HashMap<String, TableInfo.Column>(12);
        _columnsPaymentLogApi.put("TRANSACTIONID", new TableInfo.Column("TRANSACTIONID", "TEXT", true, 1));
        _columnsPaymentLogApi.put("CANUMBER", new TableInfo.Column("CANUMBER", "TEXT", true, 0));
        _columnsPaymentLogApi.put("PAYLOAD", new TableInfo.Column("PAYLOAD", "TEXT", true, 0));
        _columnsPaymentLogApi.put("GATEWAY", new TableInfo.Column("GATEWAY", "TEXT", true, 0));
        _columnsPaymentLogApi.put("AMOUNT", new TableInfo.Column("AMOUNT", "TEXT", true, 0));
        _columnsPaymentLogApi.put("TYPE", new TableInfo.Column("TYPE", "TEXT", true, 0));
        _columnsPaymentLogApi.put("PAYSTATUS", new TableInfo.Column("PAYSTATUS", "TEXT", true, 0));
        _columnsPaymentLogApi.put("DATETIME", new TableInfo.Column("DATETIME", "TEXT", true, 0));
        _columnsPaymentLogApi.put("RESPMSG", new TableInfo.Column("RESPMSG", "TEXT", true, 0));
        _columnsPaymentLogApi.put("ORDERID", new TableInfo.Column("ORDERID", "TEXT", true, 0));
        _columnsPaymentLogApi.put("FEEDBACK", new TableInfo.Column("FEEDBACK", "TEXT", true, 0));
        _columnsPaymentLogApi.put("CHECKSUM", new TableInfo.Column("CHECKSUM", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentLogApi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentLogApi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentLogApi = new TableInfo("payment_log_api", _columnsPaymentLogApi, _foreignKeysPaymentLogApi, _indicesPaymentLogApi);
        final TableInfo _existingPaymentLogApi = TableInfo.read(_db, "payment_log_api");
        if (! _infoPaymentLogApi.equals(_existingPaymentLogApi)) {
          throw new IllegalStateException("Migration didn't properly handle payment_log_api(com.ixvirel.adanielectricity.model.payment.PaymentLogApiModel).\n"
                  + " Expected:\n" + _infoPaymentLogApi + "\n"
                  + " Found:\n" + _existingPaymentLogApi);
        }
        // number is the key. createdOn is the only INTEGER column and must stay INTEGER to match
        // the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsComplaintsStatusTable = new HashMap<String, TableInfo.Column>(9);
        _columnsComplaintsStatusTable.put("number", new TableInfo.Column("number", "TEXT", true, 1));
        _columnsComplaintsStatusTable.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsComplaintsStatusTable.put("subType", new TableInfo.Column("subType", "TEXT", true, 0));
        _columnsComplaintsStatusTable.put("compStatus", new TableInfo.Column("compStatus", "TEXT", true, 0));
        _columnsComplaintsStatusTable.put("createdOn", new TableInfo.Column("createdOn", "INTEGER", true, 0));
        _columnsComplaintsStatusTable.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", true, 0));
        _columnsComplaintsStatusTable.put("ca", new TableInfo.Column("ca", "TEXT", true, 0));
        _columnsComplaintsStatusTable.put("feedbackFlag", new TableInfo.Column("feedbackFlag", "TEXT", true, 0));
        _columnsComplaintsStatusTable.put("statusMessage", new TableInfo.Column("statusMessage", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComplaintsStatusTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComplaintsStatusTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComplaintsStatusTable = new TableInfo("complaints_status_table", _columnsComplaintsStatusTable, _foreignKeysComplaintsStatusTable, _indicesComplaintsStatusTable);
        final TableInfo _existingComplaintsStatusTable = TableInfo.read(_db, "complaints_status_table");
        if (! _infoComplaintsStatusTable.equals(_existingComplaintsStatusTable)) {
          throw new IllegalStateException("Migration didn't properly handle complaints_status_table(com.ixvirel.adanielectricity.model.ComplaintsModel).\n"
                  + " Expected:\n" + _infoComplaintsStatusTable + "\n"
                  + " Found:\n" + _existingComplaintsStatusTable);
        }
      }
    }, "26e93c98de93e792385921de5e3e74a5", "008cea0479fe4b5cb2c0d97d2dc3c46f");
    // The helper takes the context and database name from the Room configuration and routes its
    // create, open and upgrade events through _openCallback. A null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory in the configuration decides which SQLite open helper backs the database. This
    // class only hands it the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    // The database is not opened here. The callbacks above run when a readable or writable
    // database is first requested from this helper.
    return _helper;
  }

  /**
   * The tracker watches the same tables created in createAllTables, so observers of any of them
   * are told when writes change their rows.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No table here is backed by a full-text shadow table, so this map stays empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // The schema defines no views, so no view has to be mapped to the tables it reads.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names passed here must be the same sixteen tables created in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "auth_token","account_properties","my_accounts","my_notifications","meter_reading_info","payment_history_info","app_payment_info","bill_monthly","sub_ca_accounts","tariff_plan","meter_reading_info2","submit_meter_info","calculate_consumption","notification","payment_log_api","complaints_status_table");
  }

  // Deletes the rows of every table, then checkpoints and vacuums the database.
  @Override
  public void clearAllTables() {
    // Clearing runs many deletes and a VACUUM, so it is refused on the main thread, where the base
    // class would otherwise let it block.
    super.assertNotMainThread();
    // Getting the writable database may open it first, which runs createAllTables or onOpen before
    // any delete below.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = true;
    try {
      if(!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Every delete runs in one transaction, so a failure partway leaves all tables as they were.
      super.beginTransaction();
      if(_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // auth_token is emptied before its parent account_properties. The cascade would remove those
      // rows anyway, so ending with both tables empty does not depend on this order.
      _db.execSQL("DELETE FROM `auth_token`");
      _db.execSQL("DELETE FROM `account_properties`");
      _db.execSQL("DELETE FROM `my_accounts`");
      _db.execSQL("DELETE FROM `my_notifications`");
      _db.execSQL("DELETE FROM `meter_reading_info`");
      _db.execSQL("DELETE FROM `payment_history_info`");
      _db.execSQL("DELETE FROM `app_payment_info`");
      _db.execSQL("DELETE FROM `bill_monthly`");
      _db.execSQL("DELETE FROM `sub_ca_accounts`");
      _db.execSQL("DELETE FROM `tariff_plan`");
      _db.execSQL("DELETE FROM `meter_reading_info2`");
      _db.execSQL("DELETE FROM `submit_meter_info`");
      _db.execSQL("DELETE FROM `calculate_consumption`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `payment_log_api`");
      _db.execSQL("DELETE FROM `complaints_status_table`");
      // The transaction is marked successful only after all sixteen deletes have passed. If any
      // one throws, endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally releases it even when a delete throws, before the
      // checkpoint and VACUUM are attempted.
      super.endTransaction();
      if(!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies the write-ahead log into the main file, so the deletes are stored
      // there before VACUUM runs. The result cursor is closed at once because only the side effect
      // is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller is still in an outer
      // transaction, the VACUUM is skipped and the rows stay deleted.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file without the pages freed by the deletes, shrinking it on disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Every DAO accessor in this class follows this pattern, and each one returns the same instance
   * on every call once it is built.
   */
  @Override
  public AccountPropertiesDao accountPropertiesDao() {
    // The common case reads the volatile field without taking the lock.
    if (_accountPropertiesDao != null) {
      return _accountPropertiesDao;
    } else {
      // All sixteen accessors lock the same monitor, this database, so threads building two
      // different DAOs at once wait for each other.
      synchronized(this) {
        // The field is checked again inside the lock, since another thread may have built the DAO
        // after the unlocked read returned null.
        if(_accountPropertiesDao == null) {
          // The DAO receives this database object and runs its queries through it.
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
          // PaymentLogDaoImpl is built only here and cached for every later call.
          _paymentLogDao = new PaymentLogDaoImpl(this);
        }
        return _paymentLogDao;
      }
    }
  }

  @Override
  public AppPaymentInfoDao appPaymentInfoDao() {
    if (_appPaymentInfoDao != null) {
      return _appPaymentInfoDao;
    } else {
      synchronized(this) {
        if(_appPaymentInfoDao == null) {
          // The AppPaymentInfoDao interface is filled by PaymentDaoImpl, whose name does not
          // follow the interface name.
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
          // The token DAO works on auth_token, whose rows disappear with their account_properties
          // row while foreign keys are on.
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

  @Override
  public CalculatorDao calculatorDao() {
    if (_calculatorDao != null) {
      return _calculatorDao;
    } else {
      synchronized(this) {
        if(_calculatorDao == null) {
          // CalculatorDao is filled by ApplianceDaoImpl.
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
          // ComplaintStatusDao2 is filled by ComplaintStatusDaoImpl, cached in
          // _complaintStatusDao.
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
          // MyAccountDao is filled by AccountDaoImpl, not by a class named after the interface.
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
          // This NotificationDaoImpl is the imported one from the notification package, not the
          // account package class used by accountNotificationDao.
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
          // The class name is written out in full because the imported NotificationDaoImpl already
          // refers to the notification package class.
          _accountNotificationDao = new app.account.db.NotificationDaoImpl(this);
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
          // PayHistoryDao is filled by PaymentHistoryDaoImpl.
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
          // SubCaDao2 is filled by SubCaAccountDaoImpl.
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
          // SubmitMeterDaoImpl is built once under the shared lock, like every other DAO here.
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
          // TariffPlanDaoImpl is built once and kept in the volatile field for all later callers.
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
          // This is the last of the sixteen accessors. Adding a DAO means adding a field and an
          // accessor in the same form.
          _validateMeterDao = new ValidateMeterDaoImpl(this);
        }
        return _validateMeterDao;
      }
    }
  }
}
