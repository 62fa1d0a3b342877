/*
 * Fetches an image URL with a GET through NetworkRequest. fetch passes a null request, so GetApi
 * opens the URL unchanged and sends the JSON content-type headers.
 */
package image.network;

import app.network.http.ContentType;
import app.network.http.GetApi;
import app.network.http.NetworkRequest;

import java.util.concurrent.ExecutorService;

public class ImageNetworkRequest extends NetworkRequest {

    public ImageNetworkRequest(String identifier, ExecutorService executorService) {
        super(identifier, ContentType.APPLICATION_JSON, new GetApi(), executorService);
    }

    public void fetch(String url) {
        execute(url, null);
    }

    @Override
    public String getDescription() {
        return "ImageNetworkRequest";
    }

}
