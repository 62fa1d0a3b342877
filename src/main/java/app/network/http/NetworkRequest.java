/*
 * Binds one BaseHttpRequest to a content type, an executor and a callback, so a caller can run it
 * with just a URL and a request object. The execute overloads funnel into one method, which sets
 * body logging and queues the API call on the executor. The network checks and listener fields are
 * read when the queued task runs, so set them before that task starts.
 */
package app.network.http;

import core.base.Describable;
import core.base.JsonConvertible;
import core.base.log.Logger;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class NetworkRequest implements Describable {

    public final BaseHttpRequest api;
    public final ExecutorService executorService;
    private final String identifier;
    private final ContentType contentType;
    private NetworkChecks networkChecks;
    private RequestCallback responseListener;

    public NetworkRequest(String tag, ContentType contentType, BaseHttpRequest api, ExecutorService executorService) {
        this.identifier = tag;
        this.contentType = contentType;
        this.api = api;
        this.executorService = executorService;
    }

    /**
     * Runs api.cancel on a new single-thread executor, so the caller does not wait for the
     * disconnect.
     */
    public void cancel() {
        Executors.newSingleThreadExecutor().execute(() -> {
            if (api != null) {
                api.cancel();
            }
        });
    }

    public void execute(String url, JsonConvertible request) {
        // Defaults to an empty header map, not null, because DeleteApi and PostApi iterate the
        // headers without a null check.
        execute(url, request, Collections.<String, String>emptyMap());
    }

    public void execute(String url, JsonConvertible request, Map<String, String> headers) {
        execute(url, request, headers, true);
    }

    public void execute(String url, JsonConvertible request, Map<String, String> headers, boolean logPostData) {
        try {
            // The flag lives on the shared api object, so a later execute on this request
            // overwrites it for any task still queued.
            api.logBody = logPostData;
            executorService.execute(() -> api.execute(url,
                    contentType, headers, request, networkChecks, responseListener));
        } catch (Exception e) {
            Logger.getInstance().error("NetworkRequest", "Failed to execute network request for : " + getDescription());
        }
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public NetworkChecks getNetworkChecks() {
        return this.networkChecks;
    }

    public RequestCallback getResponseListener() {
        return this.responseListener;
    }

    public void setNetworkChecks(NetworkChecks networkChecks) {
        this.networkChecks = networkChecks;
    }

    public void setResponseListener(RequestCallback responseListener) {
        this.responseListener = responseListener;
    }
}
