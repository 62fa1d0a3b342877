/*
 * Runs whole requests against a local UtilityServer. Each test starts the server on a free port
 * and puts its URL in the app.server system property. It then builds a SOAP envelope with a
 * DES-encrypted field and posts it as a state event to a view model, which it gets from a real
 * activity's provider factory. The reply comes back through LiveData, which answer() drains by
 * idling the main looper. The payload is parsed as a JSON array whose first object holds STATUS
 * and the other fields.
 */
package app.dao.factory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.account.state.ApiResponse;
import app.account.state.ProfileRequests;
import app.auth.state.ApiRequests;
import app.bottomnav.AppUtils;
import app.bottomnav.DesCrypto;
import app.bottomnav.SoapHeaderContent;
import app.myaccount.directions.AccountViewModel;
import app.state.DataState;
import app.ui.guest.inject.AccountSession;

import com.ixvirel.adanielectricity.api.guest.envelopes.checkaccountev.CheckAccountBody;
import com.ixvirel.adanielectricity.api.guest.envelopes.checkaccountev.CheckAccountData;
import com.ixvirel.adanielectricity.api.guest.envelopes.checkaccountev.CheckAccountEnvelope;
import com.ixvirel.adanielectricity.api.main.envelopes.complaintlist.ComplaintListBody;
import com.ixvirel.adanielectricity.api.main.envelopes.complaintlist.ComplaintListData;
import com.ixvirel.adanielectricity.api.main.envelopes.complaintlist.ComplaintListEnvelope;
import com.ixvirel.adanielectricity.ui.guest.SplashActivity;
import com.ixvirel.adanielectricity.ui.main.HomeActivity;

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

    /**
     * One DesCrypto serves both directions: it encrypts the fields sent and decrypts the
     * complaint-list payload.
     */
    private final DesCrypto desCrypto = new DesCrypto();
    private UtilityServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server choose a free port, so url() is read only after start and the
        // property is set before any activity is built.
        server = UtilityServer.start(0);
        System.setProperty("app.server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property undoes the setup, so no value carries over to tests that run later
        // in the same JVM.
        System.clearProperty("app.server");
    }

    /** Waits for the reply to reach the main thread, then gives the state the screen observes. */
    static <T> DataState<T> answer(LiveData<DataState<T>> dataState) throws InterruptedException {
        // LiveData built through transformations computes values only while it is observed, so
        // this empty observer keeps it active; it is never removed.
        dataState.observeForever(state -> { });
        // Gives up after 100 rounds of 50 ms, about five seconds, and then returns whatever state
        // is current, loading or not.
        for (int i = 0; i < 100 && dataState.getValue().getLoadingState().isLoading(); i++) {
            Thread.sleep(50);
            // The real sleep lets the request thread finish; idling the main looper then runs the
            // posted callback that sets the new value.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return dataState.getValue();
    }

    @Test
    public void guestCheckAccountByMobileComesBackDecrypted() throws Exception {
        // A fully set-up SplashActivity supplies providerFactory2, which builds the AccountSession
        // view model used for the guest path.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AccountSession session = new ViewModelProvider(activity, activity.providerFactory2).get(AccountSession.class);
        CheckAccountData data = new CheckAccountData();
        // The mobile number goes out encrypted; the reply payload below is read as plain JSON with
        // no decrypt step.
        data.setMobile(desCrypto.encrypt("9800000001"));
        CheckAccountBody body = new CheckAccountBody();
        body.setCheckAccountData(data);
        CheckAccountEnvelope.Header header = new CheckAccountEnvelope.Header();
        // The header content is left at its defaults.
        header.setHeaderContent(new CheckAccountEnvelope.HeaderContent());
        CheckAccountEnvelope envelope = new CheckAccountEnvelope();
        envelope.setHeader(header);
        envelope.setBody(body);

        session.setStateEvent(new ApiRequests.CheckAccountRequest(envelope));
        ApiResponse response = answer(session.getDataState()).getDataState().getRawData().getContentIfNotHandled();

        // The payload is a JSON array with one object. For mobile 9800000001 the server answers
        // STATUS 1, FLAG 2, and a DETAILS string that itself holds a JSON array of accounts.
        JSONObject reply = new JSONArray(response.getBillRequest().getPayload()).getJSONObject(0);
        assertEquals("1", reply.getString("STATUS"));
        assertEquals("2", reply.getString("FLAG"));
        // DETAILS is JSON inside a string, so it is parsed a second time to reach the first
        // account.
        assertEquals("000100000001", new JSONArray(reply.getString("DETAILS")).getJSONObject(0).getString("ACCOUNT"));
    }

    /** The complaint list of an account, as ComplaintStatusFrag asks for it, unwrapped and decrypted as its observer does. */
    private JSONObject complaintList(String ca) throws Exception {
        // Only create() runs on HomeActivity, not the full setup() used for splash; here the
        // activity serves as the view-model owner and gives providerFactory.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        AccountViewModel viewModel = new ViewModelProvider(home, home.providerFactory).get(AccountViewModel.class);
        ComplaintListData data = new ComplaintListData();
        // The account number is sent encrypted, like the mobile number in the guest request.
        data.setCaNumber(desCrypto.encrypt(ca));
        ComplaintListBody body = new ComplaintListBody();
        body.setComplaintListData(data);
        ComplaintListEnvelope.Header header = new ComplaintListEnvelope.Header();
        // Unlike the guest envelope, this header holds the shared SoapHeaderContent type.
        header.setHeaderContent(new SoapHeaderContent());
        ComplaintListEnvelope envelope = new ComplaintListEnvelope();
        envelope.setHeader(header);
        envelope.setComplaintListBody(body);

        viewModel.setStateEvent(new ProfileRequests.ComplaintListRequest(envelope));
        ApiResponse.BillRequest reply = answer(viewModel.getDataState()).getDataState().getRawData().getContentIfNotHandled().getBillRequest();

        // The reply's type tag shows which request it answers.
        assertEquals("complaint_list", reply.getType());
        // This payload is not yet plain JSON. It passes through AppUtils.cleanResponse and is then
        // decrypted, and only then is it parsed as an array whose first object is returned.
        return new JSONArray(desCrypto.decrypt(AppUtils.cleanResponse(reply.getPayload()))).getJSONObject(0);
    }

    @Test
    public void mainComplaintListComesBackForTheAccount() throws Exception {
        // Account 000100000001 is one the server holds. Its LIST field is a JSON array in a
        // string, and the first complaint is numbered 800000101.
        JSONObject reply = complaintList("000100000001");
        assertEquals("1", reply.getString("STATUS"));
        assertEquals("800000101", new JSONArray(reply.getString("LIST")).getJSONObject(0).getString("NUMBER"));
    }

    @Test
    public void unknownAccountGetsTheServersFailure() throws Exception {
        // An account the server does not hold still comes back as ordinary data, with STATUS 0 and
        // a MESSAGE, not as a failed request.
        JSONObject reply = complaintList("000999999999");
        assertEquals("0", reply.getString("STATUS"));
        assertEquals("Invalid Account Number", reply.getString("MESSAGE"));
    }
}
