/*
 * Describes one meter submission record that is stored as a Room table row, mapped to and from
 * JSON keys through the serialized names, and passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel share a fixed field order, id first and then the
 * eight strings, and this order also matches the constructor's parameters. Meter number, message
 * and status are final and set only by the constructor, while the other fields can be changed
 * through setters.
 */
package app.meter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlinx.android.parcel.Parcelize;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "submit_meter_info")
@Parcelize
public final class SubmitMeterInfo implements Parcelable {

    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns the next key on insert, so
     * new records can be built with id 0.
     */
    @Expose
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    private int id;

    @Expose
    @SerializedName("METER_NUMBER")
    @NotNull
    private final String METER_NUMBER;

    @Expose
    @SerializedName("MESSAGE")
    @NotNull
    private final String MESSAGE;

    @Expose
    @SerializedName("STATUS")
    @NotNull
    private final String STATUS;

    @Expose
    @SerializedName("CA_NUMBER")
    @NotNull
    private String CA_NUMBER;

    @Expose
    @SerializedName("PREVIOUS_READING")
    @NotNull
    private String PREVIOUS_READING;

    @Expose
    @SerializedName("AVAILABILITY")
    @NotNull
    private String AVAILABILITY;

    @Expose
    @SerializedName("SMRD")
    @NotNull
    private String SMRD;

    @Expose
    @SerializedName("IMAGE")
    @NotNull
    private String IMAGE;
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SubmitMeterInfo> CREATOR = new Creator();

    // Reads the fields back in the same order writeToParcel writes them.
    public static final class Creator implements Parcelable.Creator<SubmitMeterInfo> {
        @Override
        @NotNull
        public final SubmitMeterInfo createFromParcel(@NotNull Parcel in) {
            // The eight string reads map by position onto the constructor parameters, so the first
            // string becomes METER_NUMBER and the last becomes IMAGE.
            return new SubmitMeterInfo(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        @NotNull
        public final SubmitMeterInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new SubmitMeterInfo[size];
        }
    }

    public SubmitMeterInfo(int id, @NotNull String METER_NUMBER, @NotNull String MESSAGE, @NotNull String STATUS, @NotNull String CA_NUMBER, @NotNull String PREVIOUS_READING, @NotNull String AVAILABILITY, @NotNull String SMRD, @NotNull String IMAGE) {
        this.id = id;
        this.METER_NUMBER = METER_NUMBER;
        this.MESSAGE = MESSAGE;
        this.STATUS = STATUS;
        this.CA_NUMBER = CA_NUMBER;
        this.PREVIOUS_READING = PREVIOUS_READING;
        this.AVAILABILITY = AVAILABILITY;
        this.SMRD = SMRD;
        this.IMAGE = IMAGE;
    }

    @NotNull
    public final String getAVAILABILITY() {
        return this.AVAILABILITY;
    }

    @NotNull
    public final String getCA_NUMBER() {
        return this.CA_NUMBER;
    }

    @NotNull
    public final String getIMAGE() {
        return this.IMAGE;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @NotNull
    public final String getMESSAGE() {
        return this.MESSAGE;
    }

    @NotNull
    public final String getMETER_NUMBER() {
        return this.METER_NUMBER;
    }

    @NotNull
    public final String getPREVIOUS_READING() {
        return this.PREVIOUS_READING;
    }

    @NotNull
    public final String getSMRD() {
        return this.SMRD;
    }

    @NotNull
    public final String getSTATUS() {
        return this.STATUS;
    }

    public final void setAVAILABILITY(@NotNull String value) {
        this.AVAILABILITY = value;
    }

    public final void setCA_NUMBER(@NotNull String value) {
        this.CA_NUMBER = value;
    }

    public final void setIMAGE(@NotNull String value) {
        this.IMAGE = value;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPREVIOUS_READING(@NotNull String value) {
        this.PREVIOUS_READING = value;
    }

    public final void setSMRD(@NotNull String value) {
        this.SMRD = value;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        // Write order is the parcel format: every field but id is a string, so swapping, say, the
        // SMRD and IMAGE writes would still compile and run, but the reader would put each value
        // in the other's field.
        parcel.writeInt(this.id);
        parcel.writeString(this.METER_NUMBER);
        parcel.writeString(this.MESSAGE);
        parcel.writeString(this.STATUS);
        parcel.writeString(this.CA_NUMBER);
        parcel.writeString(this.PREVIOUS_READING);
        parcel.writeString(this.AVAILABILITY);
        parcel.writeString(this.SMRD);
        parcel.writeString(this.IMAGE);
    }
}
