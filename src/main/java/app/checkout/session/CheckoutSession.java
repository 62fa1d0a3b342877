/*
 * Keeps saved checkout options in order and converts them to and from a JSON object that holds an
 * options array. fromJSONObject appends to the current list rather than replacing it, so reading
 * into a non-empty session keeps the old entries first.
 */
package app.checkout.session;

import com.cashfree.pg.core.api.state.PaymentMode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick-checkout list: the payment methods saved after successful payments, in saved order.
 */
public class CheckoutSession {

    private final List<CheckoutOption> options = new ArrayList<>();

    /**
     * The live list is returned, so callers that change it change the session.
     */
    public List<CheckoutOption> getOptions() {
        return options;
    }

    public void add(CheckoutOption option) {
        options.add(option);
    }

    public void fromJSONObject(JSONObject json) throws JSONException {
        // A missing options array, or a missing or unknown mode, throws JSONException or
        // IllegalArgumentException from valueOf; items read before the bad one stay added.
        JSONArray array = json.getJSONArray("options");
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            CheckoutOption option = new CheckoutOption();
            option.setMode(PaymentMode.valueOf(item.getString("mode")));
            // An absent code reads as 0.
            option.setCode(item.optInt("code"));
            // The null fallback keeps absent text fields null rather than empty.
            option.setId(item.optString("id", null));
            option.setName(item.optString("name", null));
            option.setImageUrl(item.optString("imageUrl", null));
            option.setPhoneNo(item.optString("phoneNo", null));
            option.setIcon(item.optString("icon", null));
            options.add(option);
        }
    }

    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            for (CheckoutOption option : options) {
                // putOpt skips null values, so an unset field leaves no key and reads back as
                // null; mode must be set, or name() throws NullPointerException.
                array.put(new JSONObject()
                        .put("mode", option.mode.name())
                        .put("code", option.code)
                        .putOpt("id", option.id)
                        .putOpt("name", option.name)
                        .putOpt("imageUrl", option.imageUrl)
                        .putOpt("phoneNo", option.phoneNo)
                        .putOpt("icon", option.icon));
            }
            json.put("options", array);
        } catch (JSONException ignored) {
            // only non-finite numbers fail here, and no option holds one
        }
        return json;
    }

    /**
     * One saved method. A UPI app is saved with its app id as the id, so getAppId reads the id.
     */
    public static class CheckoutOption {
        private PaymentMode mode;
        private int code;
        /**
         * imageUrl and icon have no getters here, so only toJSON reads them.
         */
        private String id, name, imageUrl, phoneNo, icon;

        public PaymentMode getMode() {
            return mode;
        }

        public void setMode(PaymentMode mode) {
            this.mode = mode;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAppId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
