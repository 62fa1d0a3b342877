// Stand-in for the Google Pay in-app wallet client: not served here; see PaymentsClient.
package com.google.android.apps.nbu.paisa.inapp.client.api;

public class Wallet {
    public static PaymentsClient getPaymentsClient() { return new PaymentsClient(); }
}
