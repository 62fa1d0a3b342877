/*
 * Shared base for HTTP requests over HttpsURLConnection, giving subclasses the timeouts, the
 * no-network short-circuit, stream reading and request/response logging. A subclass implements
 * execute and calls handleNoNetwork first, then logRequestDetails once headers are set, readStream
 * on the response or error stream, and logResponse. The cancelled flag is state that subclasses
 * set in cancel and check in execute; logBody controls whether bodies reach the debug log and the
 * curl line.
 */
package app.network.http;

import core.base.JsonConvertible;
import core.base.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public abstract class BaseHttpRequest {
    /**
     * Static, so every request subclass uses the same read and connect timeouts.
     */
    public static final int readTimeout = NetworkConfig.DEFAULT_TIMEOUT;
    public static final int connectTimeout = NetworkConfig.FALLBACK_TIMEOUT;
    /**
     * When false, request bodies are left out of both the debug log and the curl line, while
     * headers and response bodies are still logged.
     */
    public boolean logBody = true;
    public boolean cancelled = false;

    public abstract void cancel();

    public abstract String getTag();

    public abstract void execute(String urlString, ContentType contentType, Map<String, String> headers, JsonConvertible requestObject, NetworkChecks networkChecks, RequestCallback requestCallback);

    /**
     * Returns true after firing onNetworkNotConnected and then onFinish, so the caller must return
     * at once and not fire its own onFinish.
     */
    public boolean handleNoNetwork(NetworkChecks networkChecks, RequestCallback requestCallback) {
        if (!networkChecks.isNetworkConnected()) {
            requestCallback.onNetworkNotConnected();
            requestCallback.onFinish();
            return true;
        }
        return false;
    }

    /**
     * Read errors are logged and rethrown, so a partial body is never returned. A null stream
     * gives an empty array. The stream is closed in every case.
     */
    public byte[] readStream(final InputStream inputStream) throws IOException {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024]; // Adjust if you want
            int bytesRead;
            // Copies in chunks of up to 1024 bytes until read returns -1; a null stream throws
            // NullPointerException here, which the catch below handles.
            while ((bytesRead = inputStream.read(buffer, 0, buffer.length)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
        } catch (Exception e) {
            Logger.getInstance().error(getTag(), e.getMessage());
            // Only IOExceptions propagate; any other exception is logged and the method goes on to
            // return the bytes gathered so far.
            if (e instanceof IOException) {
                throw (IOException) e;
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            byteArrayOutputStream.close();
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Must run after all request properties are set, because it reads them back from the
     * connection to print the headers.
     */
    public void logRequestDetails(String urlString, ContentType contentType, JsonConvertible requestObject, HttpsURLConnection connection, HttpMethod httpMethod) {
        String requestHeader;
        Logger.getInstance().debug(getTag(), String.format("--> %s %s", httpMethod.name(), urlString));
        Map<String, List<String>> headerFields = connection.getRequestProperties();
        for (String headerKey : headerFields.keySet()) {
            List<String> headerField = headerFields.get(headerKey);
            // Headers with no values are skipped, and one with several values prints as a
            // bracketed list, for example [a, b].
            if (headerField.size() == 0) continue;
            requestHeader = headerField.size() > 1 ? Arrays.toString(headerFields.get(headerKey).toArray()) : headerField.get(0);

            Logger.getInstance().debug(getTag(), String.format("%s: %s", headerKey, requestHeader));
        }
        String body = null;
        try {
            // GET requests never have their body serialized or logged, even when a request object
            // is given.
            if (requestObject != null && httpMethod != HttpMethod.GET) {
                body = new String(contentType.getBodyWriter().getBody(requestObject));
                if (logBody) Logger.getInstance().debug(getTag(), String.format("Body: %s", body));
            }
            logCurl(urlString, httpMethod, headerFields, body);
        } catch (Exception e) {
            Logger.getInstance().debug(getTag(), e.getMessage());
            logCurl(urlString, httpMethod, headerFields, body);
        }
        Logger.getInstance().debug(getTag(), "--> END " + httpMethod.name());
    }

    /**
     * Builds one single-line curl command from the method, URL, headers and body, and logs it at
     * verbose level.
     */
    private void logCurl(String urlString, HttpMethod httpMethod, Map<String, List<String>> headerFields, String body) {
        StringBuilder header = new StringBuilder();
        header.append("curl --location --request ").append(httpMethod.name()).append(" ").append("'").append(urlString).append("' ");
        for (Map.Entry<String, List<String>> headerEntry : headerFields.entrySet()) {
            List<String> headerField = headerEntry.getValue();
            if (headerField.isEmpty() || headerField.size() <= 0) continue;
            // Only the first value of each header goes into the curl line, unlike the debug log,
            // which prints every value.
            header.append("--header ").append("'").append(headerEntry.getKey()).append(":").append(headerField.get(0)).append("' ");
        }
        if (body != null && logBody) {
            header.append("--data-raw ").append("'").append(body).append("'");
        }
        Logger.getInstance().verbose(getTag(), header + "");
    }

    public void logResponse(String urlString, byte[] data, int responseCode, HttpsURLConnection connection, HttpMethod httpMethod) throws IOException {
        Logger.getInstance().debug(getTag(), String.format("<-- %s %s %s", responseCode, connection.getResponseMessage(), urlString));
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        for (String headerKey : headerFields.keySet()) {
            List<String> headerField = headerFields.get(headerKey);
            if (headerField.size() == 0) continue;
            String rawHeader = headerField.size() > 1 ? Arrays.toString(headerFields.get(headerKey).toArray()) : headerField.get(0);
            Logger.getInstance().debug(getTag(), String.format("%s: %s", headerKey, rawHeader));
        }
        // The bytes are decoded with the platform default charset.
        Logger.getInstance().debug(getTag(), String.format("Response Body: %s", new String(data)));
        Logger.getInstance().debug(getTag(), "<-- END HTTP");
    }

    /**
     * Prints the closing request marker and then a line with "Cancelled" where a status code would
     * go.
     */
    public void logCancelled(String urlString, HttpMethod httpMethod) {
        Logger.getInstance().debug(getTag(), "--> END " + httpMethod.name());
        Logger.getInstance().debug(getTag(), String.format("<-- %s %s", "Cancelled", urlString));
    }
}
