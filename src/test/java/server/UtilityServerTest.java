package server;

import static org.junit.Assert.assertEquals;

import app.bottomnav.DesCrypto;
import app.bottomnav.SoapHeaderContent;
import app.client.core.api.guest.GuestApiService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvirel.adanielectricity.api.guest.envelopes.checkaccountev.CheckAccountBody;
import com.ixvirel.adanielectricity.api.guest.envelopes.checkaccountev.CheckAccountData;
import com.ixvirel.adanielectricity.api.guest.envelopes.checkaccountev.CheckAccountEnvelope;
import com.ixvirel.adanielectricity.api.guest.envelopes.getcamobileenv.GetCaMobileBody;
import com.ixvirel.adanielectricity.api.guest.envelopes.getcamobileenv.GetCaMobileData;
import com.ixvirel.adanielectricity.api.guest.envelopes.getcamobileenv.GetCaMobileEnvelope;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class UtilityServerTest {
    private final DesCrypto desCrypto = new DesCrypto();
    private UtilityServer server;
    private GuestApiService service;

    @Before
    public void start() throws Exception {
        server = UtilityServer.start(0);
        service = new Retrofit.Builder().baseUrl(server.url())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .build().create(GuestApiService.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject first(String soapReply) {
        String result = soapReply.replaceAll("(?s).*Result>([^<]+)</.*", "$1");
        return JsonParser.parseString(desCrypto.decrypt(result)).getAsJsonArray().get(0).getAsJsonObject();
    }

    @Test
    public void checkAccountByMobileListsTheLinkedAccounts() throws Exception {
        CheckAccountData data = new CheckAccountData();
        data.setMobile(desCrypto.encrypt("9800000001"));
        CheckAccountBody body = new CheckAccountBody();
        body.setCheckAccountData(data);
        CheckAccountEnvelope.Header header = new CheckAccountEnvelope.Header();
        header.setHeaderContent(new CheckAccountEnvelope.HeaderContent());
        CheckAccountEnvelope envelope = new CheckAccountEnvelope();
        envelope.setHeader(header);
        envelope.setBody(body);

        JsonObject reply = first(service.checkAccount(envelope).execute().body());

        assertEquals("1", reply.get("STATUS").getAsString());
        assertEquals("2", reply.get("FLAG").getAsString());
        JsonArray details = JsonParser.parseString(reply.get("DETAILS").getAsString()).getAsJsonArray();
        assertEquals("000100000001", details.get(0).getAsJsonObject().get("ACCOUNT").getAsString());
        assertEquals(2, details.size());
    }

    @Test
    public void unknownAccountGetsTheFailureStatusAndMessage() throws Exception {
        GetCaMobileData data = new GetCaMobileData();
        data.setCaNumber(desCrypto.encrypt("000999999999"));
        GetCaMobileBody body = new GetCaMobileBody();
        body.setGetCaMobileData(data);
        GetCaMobileEnvelope.Header header = new GetCaMobileEnvelope.Header();
        header.setHeaderContent(new SoapHeaderContent());
        GetCaMobileEnvelope envelope = new GetCaMobileEnvelope();
        envelope.setHeader(header);
        envelope.setBody(body);

        JsonObject reply = first(service.getCaMobile(envelope).execute().body());

        assertEquals("0", reply.get("STATUS").getAsString());
        assertEquals("Invalid Account Number", reply.get("MESSAGE").getAsString());
    }
}
