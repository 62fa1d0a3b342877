package com.ixvirel.adanielectricity.services

import android.content.Intent
import android.os.IBinder
import app.account.db.MyAccountDao
import app.account.db.SubCaDao2
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.database.billing.BillMonthlyDao
import app.database.billing.TariffPlanDao
import app.meter.storage.ValidateMeterDao
import app.payment.dao.PayHistoryDao
import app.payment.dao.PaymentLogDao
import dagger.android.DaggerService
import f.a.a.m.complaintstatus.ComplaintStatusDao2
import f.a.a.m.meterreading.MeterReadingDao
import javax.inject.Inject

/** Refreshes the cached bills and meter readings of the user's accounts, then stops. */
class BackgroundSync : DaggerService() {

    @Inject
    lateinit var sharedpref: SharedPref

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var myAccountDao: MyAccountDao

    @Inject
    lateinit var meterReadingDao: MeterReadingDao

    @Inject
    lateinit var payhistoryDao: PayHistoryDao

    @Inject
    lateinit var getBillingMonthlyDao: BillMonthlyDao

    @Inject
    lateinit var getTariffPlanDao: TariffPlanDao

    @Inject
    lateinit var subCaDao: SubCaDao2

    @Inject
    lateinit var validateMeterDoa: ValidateMeterDao

    @Inject
    lateinit var appPaymentLogApiDao: PaymentLogDao

    @Inject
    lateinit var complaintStatusDao: ComplaintStatusDao2

    override fun onBind(intent: Intent?): IBinder? = null
}
