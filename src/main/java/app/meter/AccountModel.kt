package app.meter

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row of my_accounts: the cached bill summary of an account, every column a string. */
@Entity(tableName = "my_accounts")
data class AccountModel(
    var tariff: String = "",
    @PrimaryKey var accountNo: String = "",
    var meterNo: String = "",
    var roundSumPay: String = "",
    var payDueDate: String = "",
    var billMonth: String = "",
    var wsdlStatus: String = "",
    var flag: String = "",
    var billDate: String = "",
    var payPpiDate: String = "",
    var ppiBillAmt: String = "",
    var dpcBillAmt: String = "",
    var sd: String = "",
    var sdMessage: String = "",
    var status: String = "",
    var message: String = ""
)
