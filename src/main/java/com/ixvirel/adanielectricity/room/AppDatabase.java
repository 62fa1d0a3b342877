/*
 * Declares one abstract getter for each of the sixteen stores the app keeps. The implementing
 * class supplies each one, and callers reach a store only through its getter on a built database.
 */
package com.ixvirel.adanielectricity.room;

import androidx.room.RoomDatabase;

import app.account.db.AccountNotificationDao;
import app.account.db.AccountPropertiesDao;
import app.account.db.AuthTokenDao;
import app.account.db.CalculatorDao;
import app.account.db.MyAccountDao;
import app.account.db.SubCaDao2;
import app.database.billing.BillMonthlyDao;
import app.database.billing.TariffPlanDao;
import app.meter.storage.SubmitMeterDao;
import app.meter.storage.ValidateMeterDao;
import app.notification.dao.NotificationDao;
import app.payment.dao.AppPaymentInfoDao;
import app.payment.dao.PayHistoryDao;
import app.payment.dao.PaymentLogDao;
import f.a.a.m.complaintstatus.ComplaintStatusDao2;
import f.a.a.m.meterreading.MeterReadingDao;

/**
 * The app's Room database (schema 16). AppDatabase_Impl is its hand-written generated code;
 * Room.databaseBuilder loads it by name.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract AccountPropertiesDao accountPropertiesDao();

    public abstract PaymentLogDao paymentLogDao();

    public abstract AppPaymentInfoDao appPaymentInfoDao();

    public abstract AuthTokenDao authTokenDao();

    public abstract BillMonthlyDao billMonthlyDao();

    public abstract CalculatorDao calculatorDao();

    /**
     * The getter's name has no suffix but it returns ComplaintStatusDao2, the same type
     * BackgroundSync injects for complaints.
     */
    public abstract ComplaintStatusDao2 complaintStatusDao();

    public abstract MeterReadingDao meterReadingDao();

    public abstract MyAccountDao myAccountDao();

    /**
     * This store and the one from accountNotificationDao below are separate DAO types.
     */
    public abstract NotificationDao notificationDao();

    public abstract AccountNotificationDao accountNotificationDao();

    public abstract PayHistoryDao payHistoryDao();

    /**
     * Returns SubCaDao2, the store of added accounts that BackgroundSync.accounts reads.
     */
    public abstract SubCaDao2 subCaDao();

    public abstract SubmitMeterDao submitMeterDao();

    public abstract TariffPlanDao tariffPlanDao();

    public abstract ValidateMeterDao validateMeterDao();
}
