package app.dao.factory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.account.state.ApiResponse;
import app.auth.state.ApiRequests;
import app.bottomnav.AppUtils;
import app.bottomnav.DesCrypto;
import app.state.DataState;
import app.ui.guest.inject.AccountSession;

import com.ixvirel.adanielectricity.api.guest.envelopes.checkaccountev.CheckAccountBody;
import com.ixvirel.adanielectricity.api.guest.envelopes.checkaccountev.CheckAccountData;
import com.ixvirel.adanielectricity.api.guest.envelopes.checkaccountev.CheckAccountEnvelope;
import com.ixvirel.adanielectricity.ui.guest.SplashActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.UtilityServer;

/** Requests go from the screens' view models through the repositories and services to the server and back. */
@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {

    private final DesCrypto desCrypto = new DesCrypto();
    private UtilityServer server;

    @Before
    public void startServer() throws Exception {
        server = UtilityServer.start(0);
        System.setProperty("app.server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("app.server");
    }

    /** Waits for the reply to reach the main thread, then gives the state the screen observes. */
    static <T> DataState<T> answer(LiveData<DataState<T>> dataState) throws InterruptedException {
        dataState.observeForever(state -> { });
        for (int i = 0; i < 100 && dataState.getValue().getLoadingState().isLoading(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return dataState.getValue();
    }

    @Test
    public void guestCheckAccountByMobileComesBackDecrypted() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AccountSession session = new ViewModelProvider(activity, activity.providerFactory2).get(AccountSession.class);
        CheckAccountData data = new CheckAccountData();
        data.setMobile(desCrypto.encrypt("9800000001"));
        CheckAccountBody body = new CheckAccountBody();
        body.setCheckAccountData(data);
        CheckAccountEnvelope.Header header = new CheckAccountEnvelope.Header();
        header.setHeaderContent(new CheckAccountEnvelope.HeaderContent());
        CheckAccountEnvelope envelope = new CheckAccountEnvelope();
        envelope.setHeader(header);
        envelope.setBody(body);

        session.setStateEvent(new ApiRequests.CheckAccountRequest(envelope));
        ApiResponse response = answer(session.getDataState()).getDataState().getRawData().getContentIfNotHandled();

        JSONObject reply = new JSONArray(response.getBillRequest().getPayload()).getJSONObject(0);
        assertEquals("1", reply.getString("STATUS"));
        assertEquals("2", reply.getString("FLAG"));
        assertEquals("000100000001", new JSONArray(reply.getString("DETAILS")).getJSONObject(0).getString("ACCOUNT"));
    }
}
