/*
 * Launches checkout activities from the imported payment SDK and sends payment results back to the
 * calling activity. Every start method goes through launchPayment, which stores the stage in
 * StorageUtils, picks an activity class by PaymentMethod, checks five required order fields,
 * copies the map and token into intent extras and starts the activity for result under
 * REQUEST_CODE. Failures and cancellations go through sendResponse, which sets RESULT_OK and
 * finishes the activity. Other members keep display settings in storage, list installed UPI
 * handlers and ask the Wallet payments client whether UPI is ready, answering through
 * UpiReadyListener.
 */
package app.payment2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import app.storage.CustomStorage;
import app.storage.StorageUtils;

import com.gocashfree.cashfreesdk.AmazonPayActivity;
import com.gocashfree.cashfreesdk.CFPaymentActivity;
import com.gocashfree.cashfreesdk.CFPhonePayActivity;
import com.gocashfree.cashfreesdk.CFUPIPaymentActivity;
import com.gocashfree.cashfreesdk.GooglePayActivity;
import com.google.android.apps.nbu.paisa.inapp.client.api.Wallet;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used through getInstance as one shared object, so a upiClientPackage set on it applies to every
 * later UPI launch until it is changed again.
 */
public class CashFreePayment {

    /**
     * These string values serve both as StorageUtils keys and as intent extra names.
     */
    public static final String CONFIRM_ON_EXIT_KEY = "confirmOnExit";
    public static final String ORIENTATION_KEY = "orientation";
    public static final String PHONE_PE_RESPONSE_KEY = "phonePeResponse";
    public static final String COLOR1_KEY = "color1";
    public static final String COLOR2_KEY = "color2";
    public static final String PHONE_PE_VERSION_CODE_KEY = "phonePeVersionCode";
    public static final String TAGS_KEY = "tags";
    /**
     * sendResponse puts this value under TYPE_KEY in every result intent it builds.
     */
    public static final String RESPONSE_TYPE = "CashFreeResponse";
    public static final String TYPE_KEY = "type";
    public static final String LOCAL = "LOCAL";

    public static final String AMAZON = "AMAZON";
    public static final String PROD = "PROD";
    public static final String TEST = "TEST";

    public static final String ORDER_ID_KEY = "orderId";
    public static final String ORDER_CURRENCY_KEY = "orderCurrency";
    public static final String TAG = "CFPaymentService";

    public static final String APP_ID_KEY = "appId";
    public static final String ORDER_NOTE_KEY = "orderNote";
    public static final String CUSTOMER_NAME_KEY = "customerName";
    public static final String CUSTOMER_PHONE_KEY = "customerPhone";
    public static final String CUSTOMER_EMAIL_KEY = "customerEmail";
    public static final String NOTIFY_URL_KEY = "notifyUrl";
    public static final String VENDOR_SPLIT_KEY = "vendorSplit";
    public static final String PAYMENT_OPTION_KEY = "paymentOption";
    public static final String CARD_NUMBER_KEY = "card_number";
    public static final String CARD_HOLDER_KEY = "card_holder";
    public static final String CARD_EXPIRY_MONTH_KEY = "card_expiryMonth";
    public static final String CARD_EXPIRY_YEAR_KEY = "card_expiryYear";
    public static final String CARD_CVV_KEY = "card_cvv";
    public static final String UPI_VPA_KEY = "upi_vpa";
    public static final String PAYMENT_CODE_KEY = "paymentCode";

    public static final String ORDER_AMOUNT_KEY = "orderAmount";
    public static final String PAYMENT_IN_PROGRESS = "PAYMENT_IN_PROGRESS";
    public static final String PAYMENT_CODE_2_KEY = "paymentCode";
    public static final String PAYMENT_CODE_3_KEY = "paymentCode";
    public static final String PAYMENT_MODES_KEY = "paymentModes";
    public static final String PHONE_PE_PACKAGE = "com.phonepe.app";
    public static final String PHONE_PE_PREPROD_PACKAGE = "com.phonepe.app.preprod";

    public static CashFreePayment instance;
    /**
     * Every launch made by launchPayment uses this code, so its result reaches the caller's
     * onActivityResult under it. The field is a mutable static, so changing it affects all later
     * launches.
     */
    public static int REQUEST_CODE = 9919;

    /**
     * Creates the instance on the first call and returns that same object on every call after.
     */
    public static CashFreePayment getInstance() {

        if (instance == null) {
            instance = new CashFreePayment();
        }
        return instance;
    }

    /**
     * When non-empty, launchPayment adds it as the upiClientPackage extra, and only for UPI
     * launches. The empty default means no extra is added.
     */
    public String upiClientPackage = "";

    /**
     * Reports a failure with txStatus FAILED and the message under txMsg, then finishes the
     * activity through sendResponse. The result code is still RESULT_OK, so the caller must read
     * txStatus to tell success from failure.
     */
    private void sendFailure(Activity activity, String message) {
        HashMap<String, String> result = new HashMap<>();
        result.put("txStatus", "FAILED");
        result.put("txMsg", message);
        sendResponse(activity, result);

    }

    /**
     * Returns the preprod package only when the stage stored by the last launchPayment call equals
     * TEST. Any other stage, such as LOCAL or PROD, gives the regular package.
     */
    public static String getPackageName() {
        if (getStage().equals(TEST)) {
            return PHONE_PE_PREPROD_PACKAGE;
        }
        return PHONE_PE_PACKAGE;

    }

    /**
     * Reads the value that launchPayment writes under the storage key stage.
     */
    public static String getStage() {
        return StorageUtils.getString("stage");
    }

    /**
     * Shared body of every start method. The stage is stored and API_CALL_IN_PROGRESS is cleared
     * before any validation, so both changes stay even when the launch then fails.
     */
    private void launchPayment(final Activity activity, Map<String, String> hashMap, String token, String stage, PaymentMethod paymentMethod) {
        StorageUtils.putString("stage", stage);
        StorageUtils.clearValue("API_CALL_IN_PROGRESS");
        final Intent intent;

        // Picks the activity by method. NORMAL, and any value not matched here, falls through to
        // CFPaymentActivity. AMAZON_PAY and GPAY also get a fixed extra naming their mode.
        if (paymentMethod == PaymentMethod.UPI) {
            intent = new Intent(activity, CFUPIPaymentActivity.class);
            if (!upiClientPackage.equals("")) {
                intent.putExtra("upiClientPackage", upiClientPackage);
            }
        } else if (paymentMethod == PaymentMethod.AMAZON_PAY) {
            intent = new Intent(activity, AmazonPayActivity.class);
            intent.putExtra("paymentCode", "amazonpay");
        } else if (paymentMethod == PaymentMethod.GPAY) {
            intent = new Intent(activity, GooglePayActivity.class);
            intent.putExtra("paymentMode", "gpay");
        } else if (paymentMethod == PaymentMethod.PHONE_PAY) {
            intent = new Intent(activity, CFPhonePayActivity.class);
        } else {
            intent = new Intent(activity, CFPaymentActivity.class);
        }


        // Only the presence of these five keys is checked, so an entry whose value is empty or
        // null passes. A missing key finishes the calling activity through sendFailure instead of
        // throwing.
        String[] keys = {APP_ID_KEY, ORDER_ID_KEY, ORDER_AMOUNT_KEY,
                CUSTOMER_EMAIL_KEY, CUSTOMER_PHONE_KEY};
        for (String key : keys) {
            if (!hashMap.containsKey(key)) {
                sendFailure(activity, key + " not provided");
                return;
            }
        }
        // Every entry, required or optional, becomes a string extra under its own key.
        for (String key : hashMap.keySet()) {
            String value = hashMap.get(key);
            intent.putExtra(key, value);
        }
        // tokenData and source are put after the map entries, so a map entry with either name is
        // overwritten.
        intent.putExtra("tokenData", token);
        intent.putExtra("source", "app-sdk");
        // The token is checked only after the intent is built. A null token does not equal the
        // empty string, so it goes on to launch.
        if ("".equals(token)) {
            sendFailure(activity, "Please provide a valid token");
        } else {
            activity.startActivityForResult(intent, REQUEST_CODE);
        }


    }

    public void startAmazonPay(final Activity activity, Map<String, String> hashMap, String token, String stage) {
        launchPayment(activity, hashMap, token, stage, PaymentMethod.AMAZON_PAY);
    }

    /**
     * Clears both stored colors after launchPayment returns. The writes happen whether or not the
     * launch passed validation.
     */
    public void startNormalPay(final Activity activity, Map<String, String> hashMap, String token, String stage) {
        launchPayment(activity, hashMap, token, stage, PaymentMethod.NORMAL);
        StorageUtils.putString("color1", "");
        StorageUtils.putString("color2", "");
    }

    /**
     * Stores the given colors under color1 and color2 instead of clearing them.
     */
    public void startNormalPayWithColors(final Activity activity, Map<String, String> hashMap, String token, String stage, String color1, String color2) {
        launchPayment(activity, hashMap, token, stage, PaymentMethod.NORMAL);
        StorageUtils.putString("color1", color1);
        StorageUtils.putString("color2", color2);
    }

    /**
     * Also stores HIDE_ORDER_ID. startNormalPay and startNormalPayWithColors leave any earlier
     * HIDE_ORDER_ID value in storage as it is.
     */
    public void startNormalPayWithColorsHidingOrderId(final Activity activity, Map<String, String> hashMap, String token, String stage, String color1, String color2, boolean hideOrderId) {
        launchPayment(activity, hashMap, token, stage, PaymentMethod.NORMAL);
        StorageUtils.putString("color1", color1);
        StorageUtils.putString("color2", color2);
        StorageUtils.putBoolean("HIDE_ORDER_ID", hideOrderId);
    }

    public void startNormalPayHidingOrderId(final Activity activity, Map<String, String> hashMap, String token, String stage, boolean hideOrderId) {
        launchPayment(activity, hashMap, token, stage, PaymentMethod.NORMAL);
        StorageUtils.putString("color1", "");
        StorageUtils.putString("color2", "");
        StorageUtils.putBoolean("HIDE_ORDER_ID", hideOrderId);
    }

    /**
     * Reads the installed package's versionCode and stores it as a string under
     * phonePeVersionCode. If the package is missing, NameNotFoundException is logged, packageInfo
     * stays null and the result is false. Otherwise the code must be strictly greater than 94033,
     * so exactly 94033 gives false.
     */
    public boolean isPhonePeVersionSupported(Context context) {
        PackageInfo packageInfo = null;
        long versionCode = -1;
        try {
            packageInfo = context
                    .getPackageManager()
                    .getPackageInfo(PHONE_PE_PACKAGE, PackageManager.GET_ACTIVITIES);
            versionCode = packageInfo.versionCode;
            StorageUtils.putString(PHONE_PE_VERSION_CODE_KEY, String.valueOf(versionCode));
        } catch (PackageManager.NameNotFoundException exception) {
            Log.e(TAG, String.format("failed to get package info for package name = {%s}, exception message = {%s}", PHONE_PE_PACKAGE, exception.getMessage()));
        }
        if (packageInfo == null) {
            return false;
        } else {
            return versionCode > 94033;
        }
    }

    public void startGPay(final Activity activity, Map<String, String> hashMap, String token, String stage) {
        launchPayment(activity, hashMap, token, stage, PaymentMethod.GPAY);
    }

    public void startPhonePay(Activity activity, Map<String, String> hashMap, String token, String stage) {
        launchPayment(activity, hashMap, token, stage, PaymentMethod.PHONE_PAY);
    }

    public void setUpiClientPackage(String upiClientPackage) {
        this.upiClientPackage = upiClientPackage;
    }

    /**
     * Stored under confirmOnExit and read back by isConfirmOnExit.
     */
    public void setConfirmOnExit(boolean b) {
        StorageUtils.putBoolean(CONFIRM_ON_EXIT_KEY, b);
    }

    /**
     * Any nonzero value is stored as 1, so only 0 and 1 are ever kept; for example, 2 is stored as
     * 1.
     */
    public void setOrientation(int orientation) {
        StorageUtils.putInt(ORIENTATION_KEY, orientation == 0 ? 0 : 1);
    }

    public boolean isConfirmOnExit() {
        return StorageUtils.getBoolean(CONFIRM_ON_EXIT_KEY);
    }

    /**
     * Reads the entry CASH_FREE.orientation from CustomStorage and parses it as an int. Any
     * RuntimeException gives 0: a ClassCastException for a non-String value, or a
     * NumberFormatException for null or non-numeric text.
     */
    public int getOrientation() {
        CustomStorage customStorage = CustomStorage.getInstance();
        int value;
        try {
            value = Integer.parseInt((String) customStorage.getValue(String.format("%s.%s", "CASH_FREE", ORIENTATION_KEY)));
        } catch (RuntimeException exception) {
            value = 0;
        }
        return value;
    }

    public void startUpiPay(Activity activity, Map<String, String> hashMap, String token, String stage) {
        launchPayment(activity, hashMap, token, stage, PaymentMethod.UPI);
    }


    public String[] getUpiApps(Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("upi://pay"));
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> infos = packageManager.queryIntentActivities(intent, 0);

        String[] packages = new String[infos.size()];
        int i = 0;
        for (ResolveInfo info : infos) {
            packages[i++] = info.activityInfo.packageName;
        }

        return packages;
    }

    /**
     * Builds an isReadyToPay request for API version 2.0 with UPI as the only allowed method and
     * asks the Wallet payments client asynchronously. The listener is called later, from the
     * task's completion. If building the JSON or the call throws JSONException or
     * NoSuchAlgorithmException, the stack trace is printed and onUpiNotReady is called at once.
     */
    public void checkUpiReady(Context context, final UpiReadyListener listener) {
        JSONObject isReadyToPayJson = null;
        try {
            isReadyToPayJson = new JSONObject();
            isReadyToPayJson.put("apiVersion", 2);
            isReadyToPayJson.put("apiVersionMinor", 0);
            JSONArray allowedPaymentMethods = new JSONArray();
            JSONObject cardPaymentMethod = new JSONObject();
            cardPaymentMethod.put("type", "UPI");
            allowedPaymentMethods.put(cardPaymentMethod);
            isReadyToPayJson.put("allowedPaymentMethods", allowedPaymentMethods);
            Task<Boolean> readyToPayTask =
                    Wallet.getPaymentsClient().isReadyToPay(context, isReadyToPayJson.toString());
            readyToPayTask.addOnCompleteListener(
                    new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(@NonNull Task<Boolean> task) {
                            try {
                                Boolean result =
                                        task.getResult(RuntimeException.class);
                                // Unboxing a null result throws NullPointerException, a
                                // RuntimeException, so a null result is caught below and reported
                                // as not ready.
                                if (result) {
                                    listener.onUpiReady();
                                } else {
                                    listener.onUpiNotReady();
                                }
                            } catch (RuntimeException exception) {
                                listener.onUpiNotReady();
                            }
                        }
                    });
            // Returning here keeps the fallback onUpiNotReady below from running. After a
            // successful request the listener is called only from onComplete.
            return;
        } catch (JSONException exception) {
            exception.printStackTrace();
        } catch (NoSuchAlgorithmException exception) {
            exception.printStackTrace();
        }
        listener.onUpiNotReady();
    }


    /**
     * Sends txStatus Cancelled with no txMsg and finishes the activity.
     */
    public void sendCancelled(Activity activity) {
        HashMap<String, String> result = new HashMap<>();
        result.put("txStatus", "Cancelled");
        sendResponse(activity, result);
    }

    /**
     * Entries are added after the type extra, so a map key named type replaces CashFreeResponse.
     * The method always sets RESULT_OK and finishes the given activity, so the caller must pass
     * the activity whose result is being delivered.
     */
    public void sendResponse(Activity activity, Map<String, String> hashMap) {
        Intent intent = new Intent();
        intent.putExtra(TYPE_KEY, RESPONSE_TYPE);
        for (String key : hashMap.keySet()) {
            intent.putExtra(key, hashMap.get(key));
        }
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public String lastStatus = "";

    /**
     * Chooses the activity class in launchPayment. NORMAL maps to CFPaymentActivity.
     */
    public enum PaymentMethod {
        GPAY, AMAZON_PAY, UPI, PHONE_PAY, NORMAL
    }
}
