/*
 * Converts drop checkout payments to and from a JSON string, and maps UI payment modes, UPI intent
 * payments and string lists into other forms. toJson writes the keys session, payment_modes,
 * ui_config and platform, and parseDropCheckoutPayment reads the same keys back, so the two must
 * change together. Every error is logged under one tag. Parsing returns null on any failure, while
 * serializing returns whatever it built before the failure.
 */
package app.checkout.util;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.hidden.utils.CFPaymentModes;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.CFPaymentComponent;
import com.cashfree.pg.ui.api.upi.intent.CFUPIIntentCheckoutPayment;

import core.base.log.Logger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentConverter {
  public static String toJson(CFDropCheckoutPayment payment) {
    JSONObject root = new JSONObject();
    JSONObject session = new JSONObject();
    JSONArray payments = new JSONArray();
    JSONObject uiConfig = new JSONObject();
    try {
      session.put("orderId", payment.getCfSession().getOrderId());
      // Stores the enum constant name, which the parser turns back into a value with
      // Environment.valueOf.
      session.put("environment", payment.getCfSession().getCFEnvironment().name());
      session.put("payment_session_id", payment.getCfSession().getPaymentSessionID());
      root.putOpt("session", session);

      // Modes are written as enum names to match the valueOf lookup in the parser.
      for (CFPaymentComponent.CFPaymentModes mode : payment.getCfuiPaymentModes().getEnabledPaymentModes()) {
        payments.put(mode.name());
      }
      root.put("payment_modes", payments);

      uiConfig.put("primaryTextColor", payment.getCFNativeCheckoutUIConfiguration().getPrimaryTextColor());
      uiConfig.put("secondaryTextColor", payment.getCFNativeCheckoutUIConfiguration().getSecondaryTextColor());
      uiConfig.put("backgroundColor", payment.getCFNativeCheckoutUIConfiguration().getBackgroundColor());
      uiConfig.put("navigationBarBackgroundColor", payment.getCFNativeCheckoutUIConfiguration().getNavigationBarBackgroundColor());
      uiConfig.put("navigationBarTextColor", payment.getCFNativeCheckoutUIConfiguration().getNavigationBarTextColor());
      uiConfig.put("buttonBackgroundColor", payment.getCFNativeCheckoutUIConfiguration().getButtonBackgroundColor());
      uiConfig.put("buttonTextColor", payment.getCFNativeCheckoutUIConfiguration().getButtonTextColor());
      root.put("ui_config", uiConfig);

      // Written as is; the parser expects a dash-separated string with at least eight parts.
      String source = payment.getSource();
      root.put("platform", source);
    } catch (JSONException e) {
      // Logs and falls through, so the returned JSON holds only the fields put before the failure.
      Logger.getInstance().error("ConversionUtils", e.getMessage());
    }
    return root.toString();
  }

  /**
   * Rebuilds a payment from toJson output; a missing key, an unknown enum name or a short platform
   * string throws inside the try and yields null.
   */
  public static CFDropCheckoutPayment parseDropCheckoutPayment(String data) {
    try {
      JSONObject obj = new JSONObject(data);
      JSONObject session = obj.getJSONObject("session");
      CFSession cfSession = new CFSession.CFSessionBuilder()
        .setPaymentSessionID(session.getString("payment_session_id"))
        .setEnvironment(CFSession.Environment.valueOf(session.getString("environment")))
        .setOrderId(session.getString("orderId"))
        .build();

      JSONObject uiConfig = obj.getJSONObject("ui_config");
      CFTheme cfTheme = new CFTheme.CFThemeBuilder()
        .setPrimaryTextColor(uiConfig.getString("primaryTextColor"))
        .setSecondaryTextColor(uiConfig.getString("secondaryTextColor"))
        .setBackgroundColor(uiConfig.getString("backgroundColor"))
        .setNavigationBarBackgroundColor(uiConfig.getString("navigationBarBackgroundColor"))
        .setNavigationBarTextColor(uiConfig.getString("navigationBarTextColor"))
        .setButtonBackgroundColor(uiConfig.getString("buttonBackgroundColor"))
        .setButtonTextColor(uiConfig.getString("buttonTextColor"))
        .build();

      JSONArray paymentModes = obj.getJSONArray("payment_modes");
      CFPaymentComponent.CFPaymentComponentBuilder cfPaymentMode = new CFPaymentComponent.CFPaymentComponentBuilder();
      for (int index = 0; index < paymentModes.length(); index++) {
        cfPaymentMode.add(CFPaymentComponent.CFPaymentModes.valueOf(paymentModes.getString(index)));
      }

      String platform = obj.getString("platform");
      // Parts are read by position: 0 is the framework, 1 the flavour, 2 the flavour version, 3
      // the framework version and 7 the browser version; 4 to 6 are not read. Example:
      // "a-b-1-2-x-y-z-9" gives framework a at version 2, flavour b at version 1 and browser 9.
      // Fewer than eight parts throws, and the method returns null.
      String[] platforms = platform.split("-");
      CFDropCheckoutPayment payment = new CFDropCheckoutPayment.CFDropCheckoutPaymentBuilder()
        .setSession(cfSession)
        .setCFUIPaymentModes(cfPaymentMode.build())
        .setCFNativeCheckoutUITheme(cfTheme)
        .build();

      payment.setCfSDKFlavour(CFPayment.CFSDKFlavour.fromString(platforms[1])
        .withVersion(platforms[2])
      );
      payment.setCfsdkFramework(CFPayment.CFSDKFramework.fromString(platforms[0])
        .withVersion(platforms[3])
      );
      payment.withBrowserVersion(platforms[7]);
      return payment;
    } catch (Exception e) {
      Logger.getInstance().error("ConversionUtils", e.getMessage());
      return null;
    }
  }

  /**
   * Maps each UI mode to the core mode of the same name, keeping the set's insertion order.
   */
  public static LinkedHashSet<CFPaymentModes> toCfPaymentModes(LinkedHashSet<CFPaymentComponent.CFPaymentModes> cfPaymentModes) {
    LinkedHashSet<com.cashfree.pg.core.hidden.utils.CFPaymentModes> paymentModes = new LinkedHashSet<>();
    for (CFPaymentComponent.CFPaymentModes mode : cfPaymentModes) {
      com.cashfree.pg.core.hidden.utils.CFPaymentModes paymentMode = null;
      switch (mode) {
        case WALLET:
          paymentMode = com.cashfree.pg.core.hidden.utils.CFPaymentModes.WALLET;
          break;
        case NB:
          paymentMode = com.cashfree.pg.core.hidden.utils.CFPaymentModes.NB;
          break;
        case UPI:
          paymentMode = com.cashfree.pg.core.hidden.utils.CFPaymentModes.UPI;
          break;
        case EMI:
          paymentMode = com.cashfree.pg.core.hidden.utils.CFPaymentModes.EMI;
          break;
        case PAY_LATER:
          paymentMode = com.cashfree.pg.core.hidden.utils.CFPaymentModes.PAY_LATER;
          break;
        case CARD:
          paymentMode = com.cashfree.pg.core.hidden.utils.CFPaymentModes.CARD;
          break;
        case PAYPAL:
          paymentMode = CFPaymentModes.PAYPAL;
          break;
        default:
          // Modes without a case skip the add, so no null enters the set.
          continue;
      }
      paymentModes.add(paymentMode);
    }
    return paymentModes;
  }

  /**
   * Builds a drop payment with only the UPI mode, reusing the intent theme and session and copying
   * SDK flavour and framework. If building throws CFInvalidArgumentException, the error is logged
   * and null is returned.
   */
  public static CFDropCheckoutPayment fromUpiIntentPayment(CFUPIIntentCheckoutPayment paymentData) {
    CFDropCheckoutPayment payment = null;
    try {
      payment = new CFDropCheckoutPayment.CFDropCheckoutPaymentBuilder()
        .setCFNativeCheckoutUITheme(paymentData.getIntentTheme())
        .setSession(paymentData.getCfSession())
        .setCFUIPaymentModes(new CFPaymentComponent.CFPaymentComponentBuilder()
          .add(CFPaymentComponent.CFPaymentModes.UPI)
          .build()
        ).build();
      payment.setCfSDKFlavour(paymentData.getCfSDKFlavour());
      payment.setCfsdkFramework(paymentData.getCfsdkFramework());
    } catch (CFInvalidArgumentException e) {
      Logger.getInstance().error("ConversionUtils", e.getMessage());
    }
    return payment;
  }

  /**
   * Null or empty input gives "[]".
   */
  public static String toJsonArray(List<String> phoneNumbers) {
    JSONArray numbers = new JSONArray();
    if (phoneNumbers != null) {
      if (phoneNumbers.size() > 0) {
        for (String number : phoneNumbers) {
          numbers.put(number);
        }
      }
    }
    return numbers.toString();
  }

  /**
   * Parses a JSON array of strings; on a parse error it logs and returns the items read so far,
   * possibly none.
   */
  public static List<String> parseStringList(String phoneNumbers) {
    List<String> numbers = new ArrayList<>();
    try {
      JSONArray array = new JSONArray(phoneNumbers);
      for (int i = 0; i < array.length(); i++) {
        numbers.add(array.getString(i));
      }
    } catch (JSONException e) {
      Logger.getInstance().error("ConversionUtils", e.getMessage());
    }
    return numbers;
  }
}
