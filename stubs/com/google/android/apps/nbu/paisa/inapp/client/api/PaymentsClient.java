// Stand-in for the Google Pay in-app wallet client: not served here; it is never ready to pay.
package com.google.android.apps.nbu.paisa.inapp.client.api;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.NoSuchAlgorithmException;

public class PaymentsClient {
    public Task<Boolean> isReadyToPay(Context context, String request) throws NoSuchAlgorithmException {
        return Tasks.forResult(false);
    }
}
