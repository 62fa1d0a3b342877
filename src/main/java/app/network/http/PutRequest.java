/*
 * Sends an HTTP PUT and reports each stage through a RequestCallback. It fires onStart, returns
 * early if there is no network, then loops under a RetryPolicy. In each attempt it opens a
 * Firebase-instrumented connection, sets the timeouts and headers, logs, writes the body and reads
 * the response. Any HTTP response, success or error, ends the loop. Only a thrown exception leads
 * to another attempt. cancel may be called from another thread and is seen at the start of each
 * attempt.
 */
package app.network.http;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import core.base.JsonConvertible;
import core.base.log.Logger;

import java.io.OutputStream;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class PutRequest extends BaseHttpRequest {
    /**
     * Kept as a field so cancel can disconnect the attempt that is running; it is replaced on each
     * retry.
     */
    public HttpsURLConnection connection = null;

    @Override
    public void cancel() {
        if (connection != null) {
            logCancelled(connection.getURL().toString(), HttpMethod.PUT);
            connection.disconnect();
        }
        cancelled = true;
    }

    @Override
    public String getTag() {
        return "PUTApi";
    }

    @Override
    public void execute(String urlString, ContentType contentType, Map<String, String> headers, JsonConvertible requestObject, NetworkChecks networkChecks, RequestCallback requestCallback) {
        // Reset so that an instance cancelled earlier can run again.
        cancelled = false;
        requestCallback.onStart();
        if (handleNoNetwork(networkChecks, requestCallback)) return;
        RetryPolicy retryPolicy = new RetryPolicy();
        while (retryPolicy.hasAttemptsLeft()) {
            if (cancelled) {
                requestCallback.onRequestCancelled();
                requestCallback.onFinish();
                return;
            }
            try {
                // The cast assumes an https URL.
                connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(urlString).openConnection());
                connection.setRequestMethod(HttpMethod.PUT.name());
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setConnectTimeout(BaseHttpRequest.connectTimeout);
                connection.setReadTimeout(BaseHttpRequest.readTimeout);
                // Content-type headers are set before the caller's headers, and setRequestProperty
                // replaces values, so a caller header with the same key wins.
                Map<String, String> contentHeaders = contentType.getBodyWriter().getHeaders();
                for (String key : contentHeaders.keySet()) {
                    connection.setRequestProperty(key, contentHeaders.get(key));
                }
                for (String key : headers.keySet()) {
                    connection.setRequestProperty(key, headers.get(key));
                }
                logRequestDetails(urlString, contentType, requestObject, connection, HttpMethod.PUT);

                try (OutputStream outputStream = connection.getOutputStream()) {
                    byte[] data = contentType.getBodyWriter().getBody(requestObject);
                    outputStream.write(data, 0, data.length);
                }

                int responseCode = connection.getResponseCode();
                // Codes 200 to 206 count as success; any other code, 3xx included, is read from
                // the error stream and passed to onError.
                if (responseCode >= 200 && responseCode <= 206) {
                    byte[] response = readStream(connection.getInputStream());
                    logResponse(urlString, response, responseCode, connection, HttpMethod.PUT);
                    requestCallback.onResponse(response);
                } else {
                    byte[] response = readStream(connection.getErrorStream());
                    logResponse(urlString, response, responseCode, connection, HttpMethod.PUT);
                    requestCallback.onError(response);
                }
                break;
            } catch (Exception e) {
                try {
                    Logger.getInstance().error(getTag(), e.getMessage());
                    // Each failure uses up one attempt and sleeps before the next try. When
                    // attempts run out, retry throws, onErrorAfterRetry fires, hasAttemptsLeft
                    // becomes false, and the loop ends before onFinish.
                    retryPolicy.retry();
                } catch (Exception ex) {
                    Logger.getInstance().error(getTag(), ex.getMessage());
                    requestCallback.onErrorAfterRetry();
                }
            } finally {
                if (connection != null) {
                    // Disconnects after every attempt, whether it succeeded, failed or threw.
                    connection.disconnect();
                }
            }
        }

        requestCallback.onFinish();
    }
}
