package app.injection.complaints;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.Metadata;
import org.jetbrains.annotations.Nullable;

@Metadata(
    bv = {1, 0, 3},
    d1 = {
        "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b#\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b#\u0010$R\u001e\u0010\u0007\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006R$\u0010\f\u001a\u0004\u0018\u00010\u00028\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\b\u0010\u0004\u001a\u0004\b\t\u0010\u0006\"\u0004\b\n\u0010\u000bR$\u0010\u0010\u001a\u0004\u0018\u00010\u00028\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\r\u0010\u0004\u001a\u0004\b\u000e\u0010\u0006\"\u0004\b\u000f\u0010\u000bR\u001e\u0010\u0013\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0011\u0010\u0004\u001a\u0004\b\u0012\u0010\u0006R$\u0010\u0015\u001a\u0004\u0018\u00010\u00028\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\t\u0010\u0004\u001a\u0004\b\r\u0010\u0006\"\u0004\b\u0014\u0010\u000bR$\u0010\u0018\u001a\u0004\u0018\u00010\u00028\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u0005\u0010\u0004\u001a\u0004\b\u0016\u0010\u0006\"\u0004\b\u0017\u0010\u000bR$\u0010\u001a\u001a\u0004\u0018\u00010\u00028\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u0016\u0010\u0004\u001a\u0004\b\b\u0010\u0006\"\u0004\b\u0019\u0010\u000bR$\u0010\u001e\u001a\u0004\u0018\u00010\u00028\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u001b\u0010\u0004\u001a\u0004\b\u001c\u0010\u0006\"\u0004\b\u001d\u0010\u000bR$\u0010 \u001a\u0004\u0018\u00010\u00028\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0012\n\u0004\b\u000e\u0010\u0004\u001a\u0004\b\u0003\u0010\u0006\"\u0004\b\u001f\u0010\u000bR\u001e\u0010!\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u001c\u0010\u0004\u001a\u0004\b\u0011\u0010\u0006R\u001e\u0010\"\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0012\u0010\u0004\u001a\u0004\b\u001b\u0010\u0006\u00a8\u0006%"
    },
    d2 = {
        "Lf/a/a/p/r/k/g;",
        "",
        "",
        "h",
        "Ljava/lang/String;",
        "a",
        "()Ljava/lang/String;",
        "FLAG_HT_OUTAGE",
        "c",
        "d",
        "n",
        "(Ljava/lang/String;)V",
        "HTFROM_TIME",
        "f",
        "g",
        "p",
        "HTVKONT",
        "k",
        "j",
        "HTZ_SAPCD",
        "o",
        "HTTO_TIME",
        "b",
        "l",
        "FLAG_INVALID",
        "m",
        "HTACTIVITY",
        "e",
        "i",
        "r",
        "HTZUPLD_DATE",
        "q",
        "HTZFLAG",
        "WSDLMESSAGE",
        "HTFUNCLOCATION",
        "<init>",
        "()V",
        "app_release"
    },
    k = 1,
    mv = {1, 4, 2}
)
public final class SapHtRecord {
  @Expose
  @SerializedName("FLAG_INVALID")
  @Nullable
  private String flagInvalid;
  @Expose
  @SerializedName("HTACTIVITY")
  @Nullable
  private String htActivity;
  @Expose
  @SerializedName("HTFROM_TIME")
  @Nullable
  private String htFromTime;
  @Expose
  @SerializedName("HTTO_TIME")
  @Nullable
  private String htToTime;
  @Expose
  @SerializedName("HTZUPLD_DATE")
  @Nullable
  private String htzUpldDate;
  @Expose
  @SerializedName("HTVKONT")
  @Nullable
  private String htVkont;
  @Expose
  @SerializedName("HTZFLAG")
  @Nullable
  private String htZflag;
  @Expose @SerializedName("FLAG_HT_OUTAGE") @Nullable private String flagHtOutage;
  @Expose @SerializedName("WSDLMESSAGE") @Nullable private String wsdlMessage;

  @Expose
  @SerializedName("HTFUNCLOCATION") @Nullable
  private String htFuncLocation;
  @Expose @SerializedName("HTZ_SAPCD") @Nullable private String htzSapcd;

  @Nullable
  public final String getFlagHtOutage() {
    return flagHtOutage;
  }

  @Nullable
  public final String getFlagInvalid() {
    return flagInvalid;
  }

  @Nullable
  public final String getHtActivity() {
    return htActivity;
  }

  @Nullable
  public final String getHtFromTime() {
    return htFromTime;
  }

  @Nullable
  public final String getHtFuncLocation() {
    return htFuncLocation;
  }

  @Nullable
  public final String getHtToTime() {
    return htToTime;
  }

  @Nullable
  public final String getHtVkont() {
    return htVkont;
  }

  @Nullable
  public final String getHtZflag() {
    return htZflag;
  }

  @Nullable
  public final String getHtzUpldDate() {
    return htzUpldDate;
  }

  @Nullable
  public final String getHtzSapcd() {
    return htzSapcd;
  }

  @Nullable
  public final String getWsdlMessage() {
    return wsdlMessage;
  }

  public final void setFlagInvalid(@Nullable String flagInvalid) {
    this.flagInvalid = flagInvalid;
  }

  public final void setHtActivity(@Nullable String htActivity) {
    this.htActivity = htActivity;
  }

  public final void setHtFromTime(@Nullable String htFromTime) {
    this.htFromTime = htFromTime;
  }

  public final void setHtToTime(@Nullable String htToTime) {
    this.htToTime = htToTime;
  }

  public final void setHtVkont(@Nullable String htVkont) {
    this.htVkont = htVkont;
  }

  public final void setHtZflag(@Nullable String htZflag) {
    this.htZflag = htZflag;
  }

  public final void setHtzUpldDate(@Nullable String htzUpldDate) {
    this.htzUpldDate = htzUpldDate;
  }
}
