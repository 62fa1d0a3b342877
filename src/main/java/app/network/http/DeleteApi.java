/*
 * Sends an HTTPS DELETE and reports each stage through a RequestCallback. execute opens a new
 * Firebase-instrumented connection for each attempt, applies content-type headers and then caller
 * headers, and stops at the first HTTP status, success or error. Exceptions are handed to the
 * retry policy. cancel can run on another thread; it disconnects the current connection and sets
 * the flag that is checked before each attempt.
 */
package app.network.http;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import core.base.JsonConvertible;
import core.base.log.Logger;

import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class DeleteApi extends BaseHttpRequest {

    /**
     * Holds the current attempt's connection in a field so cancel can disconnect it.
     */
    public HttpsURLConnection connection = null;

    @Override
    public void cancel() {
        if (connection != null) {
            logCancelled(connection.getURL().toString(), HttpMethod.DELETE);
            connection.disconnect();
        }
        this.cancelled = true;
    }

    @Override
    public String getTag() {
        return "DELETEApi";
    }

    @Override
    public void execute(String url, ContentType contentType, Map<String, String> headers, JsonConvertible request, NetworkChecks networkChecks, RequestCallback callback) {

        // Reset so that a cancel from an earlier call on this instance does not stop the new one.
        this.cancelled = false;
        callback.onStart();

        if (handleNoNetwork(networkChecks, callback)) {
            return;
        }

        // Exceptions are retried until the retry policy runs out of attempts
        RetryPolicy retryPolicy = new RetryPolicy();
        while (retryPolicy.hasAttemptsLeft()) {
            if (cancelled) {
                callback.onRequestCancelled();
                callback.onFinish();
                return;
            }

            try {
                connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                connection.setRequestMethod(HttpMethod.DELETE.name());
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setConnectTimeout(connectTimeout);
                connection.setReadTimeout(readTimeout);

                // Content-type headers go first, so a caller header with the same key overwrites
                // them.
                Map<String, String> bodyWriterHeader = contentType.getBodyWriter().getHeaders();
                for(final String key: bodyWriterHeader.keySet()){
                    connection.setRequestProperty(key, bodyWriterHeader.get(key));
                }

                for(final String key: headers.keySet()){
                    connection.setRequestProperty(key, headers.get(key));
                }

                logRequestDetails(url, contentType, request, connection, HttpMethod.DELETE);
                int responseCode = connection.getResponseCode();

                // Only 200 to 206 counts as success: a 204 reads the input stream, while a 404
                // reads the error stream and calls onError. Both paths break after the callback
                // returns, so a status answer ends the attempts.
                if ((200 <= responseCode && responseCode <= 206)) {
                    byte[] response = readStream(connection.getInputStream());
                    logResponse(url, response, responseCode, connection, HttpMethod.DELETE);
                    callback.onResponse(response);
                    break;
                } else {
                    byte[] response = readStream(connection.getErrorStream());
                    logResponse(url, response, responseCode, connection, HttpMethod.DELETE);
                    callback.onError(response);
                    break;
                }
            } catch (Exception e) {
                // Exceptions such as a failed connect or a timeout land here. If retry itself
                // throws, that failure is logged and reported through onErrorAfterRetry.
                try {
                    Logger.getInstance().error(getTag(), e.getMessage());
                    retryPolicy.retry();
                } catch (Exception ex) {
                    Logger.getInstance().error(getTag(), ex.getMessage());
                    callback.onErrorAfterRetry();
                }
            } finally {
                // Disconnects after every attempt, so each retry starts on a fresh connection.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        // Reached after a response or once no attempts are left; the cancelled path calls onFinish
        // on its own.
        callback.onFinish();
    }
}
