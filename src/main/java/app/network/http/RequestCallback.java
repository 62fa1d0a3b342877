package app.network.http;

/**
 * Events of a request's life, where onStart comes first and onFinish comes last.
 */
public interface RequestCallback {

    void onStart();

    void onFinish();

    void onResponse(byte[] data);

    void onError(byte[] data);

    void onErrorAfterRetry();

    void onRequestCancelled();

    void onNetworkNotConnected();
}
