package app.meter

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sub_ca_accounts")
data class SubCaAccount(
    @PrimaryKey val accountNo: String,
    val meterNo: String,
    val firstName: String,
    val lastName: String,
    val whatsappAlert: String,
    val language: String,
    val ebill: String,
    val notifications: String
)
