/*
 * Sends an HTTPS GET and reports through a RequestCallback, turning the request object's map into
 * a query string. Each attempt builds the URL, opens a new Firebase-instrumented connection,
 * applies content-type headers and then caller headers, and stops at the first HTTP status.
 * Exceptions go to the retry policy. cancel disconnects the current connection and sets the flag
 * that is checked before each attempt.
 */
package app.network.http;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import core.base.JsonConvertible;
import core.base.log.Logger;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class GetApi extends BaseHttpRequest {

    public HttpsURLConnection connection = null;

    private URL buildUrl(String url, Map<String, String> params) throws URISyntaxException, UnsupportedEncodingException, MalformedURLException {
        // first suppresses the separator before the first kept pair, so a skipped null value never
        // leaves a doubled or leading &.
        boolean first = true;
        StringBuilder builder = new StringBuilder();

        for (Map.Entry<String, String> entry : params.entrySet()) {

            if (entry.getValue() != null) {
                if (first) first = false;
                else builder.append("&");
                builder.append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        }
        URI uri = new URI(url);
        URI uri1 = new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, null);
        return new URL(uri1.toString() + "?" + builder.toString());
    }

    @Override
    public void cancel() {
        if (connection != null) {
            logCancelled(connection.getURL().toString(), HttpMethod.GET);
            connection.disconnect();
        }
        this.cancelled = true;
    }

    @Override
    public String getTag() {
        return "GETApi";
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

                // With a request, its toMap entries replace any query in url; without one, url is
                // opened unchanged.
                if (request != null) {
                    connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(buildUrl(url, request.toMap()).openConnection());
                } else
                    connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());

                connection.setRequestMethod(HttpMethod.GET.name());
                connection.setDoInput(true);
                connection.setConnectTimeout(connectTimeout);
                connection.setReadTimeout(readTimeout);

                // Content-type headers go first, so a caller header with the same key overwrites
                // them.
                Map<String, String> bodyWriterHeader = contentType.getBodyWriter().getHeaders();
                for(final String key: bodyWriterHeader.keySet()){
                    connection.setRequestProperty(key, bodyWriterHeader.get(key));
                }

                // A null header map is skipped, leaving only the content-type headers.
                if (headers != null) {
                    for (final String key : headers.keySet()) {
                        connection.setRequestProperty(key, headers.get(key));
                    }
                }

                // Logs the built URL, including its query, rather than the url argument.
                logRequestDetails(connection.getURL().toString(), contentType, request, connection, HttpMethod.GET);
                int responseCode = connection.getResponseCode();

                // Only 200 to 206 counts as success. Anything else reads the error stream and
                // calls onError, and both paths break after the callback returns.
                if ((200 <= responseCode && responseCode <= 206)) {
                    byte[] response = readStream(connection.getInputStream());
                    logResponse(connection.getURL().toString(), response, responseCode, connection, HttpMethod.GET);
                    callback.onResponse(response);
                    break;
                } else {
                    byte[] response = readStream(connection.getErrorStream());
                    logResponse(connection.getURL().toString(), response, responseCode, connection, HttpMethod.GET);
                    callback.onError(response);
                    break;
                }
            } catch (Exception e) {
                // Exceptions such as a bad URL, a failed connect or a timeout land here. If retry
                // throws, that is logged and reported through onErrorAfterRetry.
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
