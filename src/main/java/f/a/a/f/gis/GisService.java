package f.a.a.f.gis;

import com.ixvirel.adanielectricity.api.main.envelopes.GetGisEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.getgiszone.GetGisZoneEnvelope;

import java.util.Map;

import app.state.points.GisResponse;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000.\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J+\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\u00052\u0014\b\u0001\u0010\u0004\u001a\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00030\u0002H'\u00a2\u0006\u0004\b\u0007\u0010\bJ\u001f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00030\u00052\b\b\u0001\u0010\t\u001a\u00020\u0003H'\u00a2\u0006\u0004\b\n\u0010\u000bJ\u001f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00030\u00052\b\b\u0001\u0010\t\u001a\u00020\u0003H'\u00a2\u0006\u0004\b\f\u0010\u000bJ)\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00030\u00052\b\b\u0001\u0010\r\u001a\u00020\u00032\b\b\u0001\u0010\u000e\u001a\u00020\u0003H'\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u001f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00030\u00052\b\b\u0001\u0010\u0011\u001a\u00020\u0003H'\u00a2\u0006\u0004\b\u0012\u0010\u000bJ\u001f\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00030\u00052\b\b\u0001\u0010\u0011\u001a\u00020\u0013H'\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u001f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00030\u00052\b\b\u0001\u0010\u0011\u001a\u00020\u0016H'\u00a2\u0006\u0004\b\u0017\u0010\u0018\u00a8\u0006\u0019"}, d2 = {"Lf/a/a/f/l/a;", "", "", "", "headers", "Lv/b;", "Lf/a/a/p/s/a;", "a", "(Ljava/util/Map;)Lv/b;", "user", "b", "(Ljava/lang/String;)Lv/b;", "f", "latcoordinates", "longcoordinates", "d", "(Ljava/lang/String;Ljava/lang/String;)Lv/b;", "body", "g", "Lcom/ixvirel/adanielectricity/api/main/envelopes/GetGisEnvelope;", "c", "(Lcom/ixvirel/adanielectricity/api/main/envelopes/GetGisEnvelope;)Lv/b;", "Lcom/ixvirel/adanielectricity/api/main/envelopes/getgiszone/GetGisZoneEnvelope;", "e", "(Lcom/ixvirel/adanielectricity/api/main/envelopes/getgiszone/GetGisZoneEnvelope;)Lv/b;", "app_release"}, k = 1, mv = {1, 4, 2})
public interface GisService {
    @POST("consumerPoints/")
    @NotNull
    Call<GisResponse> getConsumerPoints(@HeaderMap @NotNull Map<String, String> headers);

    @Headers({"Content-Type: application/json"})
    @POST("SaveMandate")
    @NotNull
    Call<String> saveMandate(@Body @NotNull String user);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/GetGISDetails"})
    @POST("service.asmx")
    @NotNull
    Call<String> getGisDetails(@Body @NotNull GetGisEnvelope body);

    @FormUrlEncoded
    @Headers({"UserName: NkFbBAAZMRbyGWGQ5OUYoht+XzEibeKQ+kDz9OoLMc0=", "Password: 0gV5rGQKJAWFYecdTSNiFw/L2sxFcjKjentecPPQq4U="})
    @POST("ConsumerService.asmx/GetGISDetails")
    @NotNull
    Call<String> getGisDetailsByCoordinates(@Field(encoded = false, value = "latcoordinates") @NotNull String latCoordinates, @Field(encoded = false, value = "longcoordinates") @NotNull String longCoordinates);

    @Headers({"Content-Type: application/soap+xml", "SOAPAction: http://tempuri.org/GetGISDetailsZone"})
    @POST("service.asmx")
    @NotNull
    Call<String> getGisDetailsZone(@Body @NotNull GetGisZoneEnvelope body);

    @Headers({"Content-Type: application/json"})
    @POST("emandate")
    @NotNull
    Call<String> emandate(@Body @NotNull String user);

    @Headers({"Content-Type: application/json"})
    @POST("paynimoV2.req")
    @NotNull
    Call<String> paynimoRequest(@Body @NotNull String body);
}
