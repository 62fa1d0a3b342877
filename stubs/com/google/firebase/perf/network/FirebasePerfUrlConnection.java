// Stand-in for Firebase Performance Monitoring's URL connection wrapper: not served here; hands the connection back unwrapped.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) {
        return connection;
    }

    private FirebasePerfUrlConnection() {
    }
}
