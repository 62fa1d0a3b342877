package app.core.common.model

import com.google.gson.annotations.SerializedName

/** One account card of the home tab: the bill summary the server sends for the account. */
data class MyAccountModel2(
    var caNumber: String = "",
    @SerializedName("WSDLSTATUS") var accountStatus: String = "",
    @SerializedName("FLAG") var meterStatus: String = "",
    @SerializedName("METERNO") var meterNumber: String = "",
    @SerializedName("TARIFF") var tariff: String = "",
    @SerializedName("ROUNDSUM_PAY") var amount: String = "",
    @SerializedName("PAY_DUE_DATE") var dueDate: String = "",
    @SerializedName("BILL_MONTH") var billMonth: String = "",
    @SerializedName("BILL_DATE") var billDate: String = "",
    @SerializedName("SD") var sd: String = "",
    @SerializedName("SD_MESSAGE") var sdMessage: String = ""
)
