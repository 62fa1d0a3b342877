/*
 * Holds one appliance's consumption record in a form that Room stores in the calculate_consumption
 * table, Gson maps to and from JSON by the serialized name on each field, and Android passes
 * between components as a Parcel. writeToParcel and ConsumptionCreator must agree on field order,
 * because parcel values are written and read by position: id, name, quantity, consumption, hours,
 * wattage, account. Every field has a setter, so a record built by the constructor can be adjusted
 * afterwards.
 */
package app.meter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import kotlinx.android.parcel.Parcelize;

/**
 * Appliance consumption entry, stored in the calculate_consumption table.
 */
@Parcelize
@Entity(tableName = "calculate_consumption")
public final class CalculatedConsumption implements Parcelable {
   /**
    * Room primary key with autoGenerate off, so the caller must supply a distinct id; it maps to
    * the JSON key "id".
    */
   @Expose
   @SerializedName("id")
   @PrimaryKey(autoGenerate = false)
   private String applianceId;
   @Expose
   @SerializedName("name")
   private String applianceName;
   @Expose
   @SerializedName("number")
   private int quantity;
   @Expose
   @SerializedName("consumption")
   private int consumption;
   @Expose
   @SerializedName("hours")
   private int hours;
   @Expose
   @SerializedName("wattage")
   private String wattage;
   @Expose
   @SerializedName("account")
   private String accountNumber;
   /**
    * Android looks up this public static field by the name CREATOR to rebuild instances from a
    * Parcel.
    */
   public static final android.os.Parcelable.Creator<CalculatedConsumption> CREATOR
       = new CalculatedConsumption.ConsumptionCreator();

   @NotNull
   public final String getAccountNumber() {
      return this.accountNumber;
   }

   public final int getConsumption() {
      return this.consumption;
   }

   public final int getHours() {
      return this.hours;
   }

   @NotNull
   public final String getApplianceId() {
      return this.applianceId;
   }

   /**
    * Returns 0 because no field holds a file descriptor.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   @NotNull
   public final String getApplianceName() {
      return this.applianceName;
   }

   public final int getQuantity() {
      return this.quantity;
   }

   @NotNull
   public final String getWattage() {
      return this.wattage;
   }

   public final void setAccountNumber(@NotNull String accountNumber) {

      this.accountNumber = accountNumber;
   }

   public final void setConsumption(int consumption) {
      this.consumption = consumption;
   }

   public final void setHours(int hours) {
      this.hours = hours;
   }

   public final void setApplianceId(@NotNull String applianceId) {

      this.applianceId = applianceId;
   }

   public final void setApplianceName(@NotNull String applianceName) {

      this.applianceName = applianceName;
   }

   public final void setQuantity(int quantity) {
      this.quantity = quantity;
   }

   public final void setWattage(@NotNull String wattage) {

      this.wattage = wattage;
   }

   public CalculatedConsumption(@NotNull String applianceId, @NotNull String applianceName, int quantity, int consumption, int hours, @NotNull String wattage, @NotNull String accountNumber) {

      this.applianceId = applianceId;
      this.applianceName = applianceName;
      this.quantity = quantity;
      this.consumption = consumption;
      this.hours = hours;
      this.wattage = wattage;
      this.accountNumber = accountNumber;
   }

   /**
    * Writes fields in the constructor's argument order and ignores flags. A new field needs a
    * write here and a read at the same position in createFromParcel.
    */
   @Override
   public void writeToParcel(@NotNull Parcel parcel, int flags) {

      parcel.writeString(this.applianceId);
      parcel.writeString(this.applianceName);
      parcel.writeInt(this.quantity);
      parcel.writeInt(this.consumption);
      parcel.writeInt(this.hours);
      parcel.writeString(this.wattage);
      parcel.writeString(this.accountNumber);
   }

   public static final class ConsumptionCreator implements android.os.Parcelable.Creator<CalculatedConsumption> {

      @Override
      @NotNull
      public final CalculatedConsumption createFromParcel(@NotNull Parcel in) {

         // Java evaluates arguments left to right, so the reads consume the parcel in exactly the
         // order writeToParcel wrote it; swapping two reads of the same type would silently put
         // values in the wrong fields.
         return new CalculatedConsumption(in.readString(), in.readString(), in.readInt(), in.readInt(), in.readInt(), in.readString(), in.readString());
      }

      @Override
      @NotNull
      public final CalculatedConsumption[] newArray(int size) {
         // Returns an array whose elements are all null, sized for Parcel's array reads.
         return new CalculatedConsumption[size];
      }
   }
}
