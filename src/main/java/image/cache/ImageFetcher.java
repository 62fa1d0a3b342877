/*
 * Resolves images from the disk store first and falls back to network requests, writing downloaded
 * bytes back to disk. A single fetch looks up one URL asynchronously and reports the bytes or a
 * failure to an optional listener. A prefetch asks the disk store which URLs are absent, then
 * starts one request per missing URL. Each request is an ImageNetworkRequest that runs on the disk
 * store's executor with the given network checks.
 */
package image.cache;

import androidx.annotation.Nullable;

import app.network.http.NetworkChecks;
import app.network.http.RequestCallback;
import image.cache2.ImageDiskCache;
import image.network.ImageNetworkRequest;

import java.util.List;

public class ImageFetcher {
    public void fetchImage(
            String url, @Nullable ImageFetchListener listener, NetworkChecks networkChecks,
            ImageDiskCache diskStore
    ) {
        // The disk lookup is asynchronous, and fetchSingle treats null bytes as a miss.
        diskStore.getImage(
                url, imageBytes -> {
                    fetchSingle(listener, diskStore, url, networkChecks, imageBytes);
                }
        );
    }

    public void prefetchImages(
            List<String> urls, CompletionListener listener, NetworkChecks networkChecks,
            ImageDiskCache diskStore
    ) {
        // Only URLs that the disk store reports as missing are fetched.
        diskStore.getMissingUrls(
                urls, missUrls -> {
                    fetchAll(diskStore, listener, networkChecks, missUrls);
                }
        );
    }


    /**
     * Completion is tied to the last index, not to a count of finished requests. It can fire while
     * earlier requests are still running. With no missing URLs the loop does not run, and the
     * listener is called at once.
     */
    private void fetchAll(final ImageDiskCache diskStore, final CompletionListener listener, NetworkChecks networkChecks, final List urls) {
        if (urls.isEmpty()) {
            listener.onComplete();
            return;
        }
        // Requests are started back to back without waiting on one another.
        for (int i = 0; i < urls.size(); i++) {
            // The loop variable is copied so that each anonymous callback keeps its own fixed
            // position.
            final int index = i;
            RequestCallback responseListener = new RequestCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onResponse(byte[] response) {
                    // Only a successful response is written to disk, but every outcome, success or
                    // failure, goes through completeIfLast.
                    diskStore.cacheImage((String) urls.get(index), response, System.currentTimeMillis() / 1000);
                    completeIfLast(index, urls, listener);
                }

                @Override
                public void onError(byte[] errorResponse) {
                    completeIfLast(index, urls, listener);
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onErrorAfterRetry() {
                    completeIfLast(index, urls, listener);
                }

                @Override
                public void onNetworkNotConnected() {
                    completeIfLast(index, urls, listener);
                }

                @Override
                public void onRequestCancelled() {
                    completeIfLast(index, urls, listener);
                }
            };

            // The request runs on the disk store's executor, so network work and disk writes share
            // one pool.
            ImageNetworkRequest networkCall = new ImageNetworkRequest((String) urls.get(i), diskStore.getExecutor());
            networkCall.setResponseListener(responseListener);
            networkCall.setNetworkChecks(networkChecks);
            networkCall.fetch((String) urls.get(i));
        }
    }

    private void fetchSingle(
            final ImageFetchListener listener,
            final ImageDiskCache diskStore, final String url,
            NetworkChecks networkChecks,
            byte[] imageBytes
    ) {
        // On a disk hit the listener is answered immediately and no network call is made.
        if (imageBytes != null) {
            notifySuccess(imageBytes, listener);
            return;
        }

        RequestCallback responseListener = new RequestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResponse(byte[] response) {
                diskStore.cacheImage(url, response, System.currentTimeMillis() / 1000);
                // A single download also schedules disk maintenance; the prefetch path instead
                // schedules it once, through its wrapped completion listener.
                diskStore.scheduleMaintenance();
                notifySuccess(response, listener);
            }

            @Override
            public void onError(byte[] errorResponse) {
                // All four failure callbacks map to the same failure notice, while onStart and
                // onFinish are ignored.
                notifyFailure(listener);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onErrorAfterRetry() {
                notifyFailure(listener);
            }

            @Override
            public void onNetworkNotConnected() {
                notifyFailure(listener);
            }

            @Override
            public void onRequestCancelled() {
                notifyFailure(listener);
            }
        };

        ImageNetworkRequest networkCall = new ImageNetworkRequest(url, diskStore.getExecutor());
        networkCall.setResponseListener(responseListener);
        networkCall.setNetworkChecks(networkChecks);
        networkCall.fetch(url);
    }

    private void notifySuccess(byte[] imageBytes, @Nullable ImageFetchListener listener) {
        // The listener is optional: with null, a downloaded image is still cached but nobody is
        // told.
        if (listener != null) {
            listener.onImageFetchSuccess(imageBytes);
        }
    }

    private void notifyFailure(@Nullable ImageFetchListener listener) {
        if (listener != null) {
            listener.onImageFetchFailure();
        }
    }

    private void completeIfLast(int index, List<String> urls, CompletionListener listener) {
        // For example, with three URLs only the callback at position 2 triggers completion.
        if (index == urls.size() - 1) {
            listener.onComplete();
        }
    }

}
