/*
 * Room row of sub_ca_accounts that can also travel in a Bundle as a Parcelable. writeToParcel and
 * createFromParcel must use the same order of eight strings, from accountNo to notifications.
 * Reordering only one side silently swaps values between fields.
 */
package app.meter

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sub_ca_accounts")
data class SubCaAccount(
    @PrimaryKey val accountNo: String,
    val meterNo: String,
    val firstName: String,
    val lastName: String,
    var whatsappAlert: String,
    val language: String,
    val ebill: String,
    var notifications: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        for (value in arrayOf(accountNo, meterNo, firstName, lastName, whatsappAlert, language, ebill, notifications)) {
            parcel.writeString(value)
        }
    }

    override fun describeContents() = 0

    companion object {
        /** Handed as the "subCaAccounts" argument to the add/edit account screen. */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubCaAccount> {
            // Reads the strings back in write order. A null string read back fails at !! with
            // NullPointerException.
            override fun createFromParcel(p: Parcel) = SubCaAccount(p.readString()!!, p.readString()!!, p.readString()!!,
                p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<SubCaAccount>(size)
        }
    }
}
