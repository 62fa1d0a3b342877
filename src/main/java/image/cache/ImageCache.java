/*
 * Process-wide image cache that fronts a disk store and a network fetcher, and also builds an
 * in-memory LRU of bitmaps sized from free heap. initialize must run before getInstance is used.
 * Single fetches are handed to ImageFetcher together with the disk store and the network checks.
 * Prefetches wrap the caller's listener so that disk maintenance is scheduled before that listener
 * hears of completion.
 */
package image.cache;

import android.content.Context;
import android.graphics.Bitmap;

import app.network.http.NetworkChecks;
import core.base.log.Logger;
import image.cache2.ImageDiskCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import java.util.List;
import java.util.concurrent.ExecutorService;

public class ImageCache {
    private static ImageCache instance;
    private LruCache<String, Bitmap> memoryCache;

    private final ImageDiskCache diskStore;
    private final ImageFetcher fetcher;

    private final NetworkChecks networkChecks;

    /**
     * Returns null until initialize has run.
     */
    public static ImageCache getInstance() {
        return instance;
    }

    private ImageCache(Context context, NetworkChecks networkChecks, ExecutorService executorService) {
        diskStore = new ImageDiskCache(context, executorService);
        fetcher = new ImageFetcher();
        this.networkChecks = networkChecks;
        createMemoryCache();
    }

    private void createMemoryCache() {
        // The budget is in kilobytes: one sixteenth of the currently free heap, with a floor of
        // 2048 KB. For example, 64 MB free gives 65536 / 16 = 4096 KB.
        int cacheSize = Math.max((int) (Runtime.getRuntime().freeMemory() / 1024) / 16, 2048);
        Logger.getInstance().verbose("ImageCachingService", String.valueOf(cacheSize));
        memoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Entry size is measured in KB so it matches the KB-based capacity above.
                return value.getByteCount() / 1024;
            }

            @Override
            protected void entryRemoved(boolean evicted, @NonNull String key, @NonNull Bitmap oldValue, @Nullable Bitmap newValue) {
                super.entryRemoved(evicted, key, oldValue, newValue);
                Logger.getInstance().verbose("ImageCachingService", "evicting : " + key);
                // Every removed bitmap is recycled, including one replaced by a new put, so
                // callers must not keep using a bitmap after it leaves the cache.
                oldValue.recycle();
            }
        };
    }

    public static synchronized void initialize(
            Context context, NetworkChecks networkChecks, ExecutorService executorService
    ) {
        // Each call replaces the previous instance, and with it the previous memory cache.
        instance = new ImageCache(context, networkChecks, executorService);
    }

    public void fetchImage(String url, ImageFetchListener listener) {
        fetcher.fetchImage(url, listener, networkChecks, diskStore);
    }

    public void clearAndComplete(CompletionListener listener) {
        clearDiskCache();
        listener.onComplete();
    }

    private void notifyAfterClear(CompletionListener listener) {
        clearDiskCache();
        listener.onComplete();
    }

    public void clearDiskCache() {
        diskStore.scheduleMaintenance();
    }

    public void storeImage(String key, byte[] imageData) {
        // The timestamp is passed in whole seconds since the epoch.
        diskStore.cacheImage(key, imageData, System.currentTimeMillis() / 1000);
    }

    public void prefetchImages(List<String> urls, CompletionListener listener) {
        // A null or empty list completes at once and never reaches the fetcher.
        if (urls == null || urls.size() == 0) {
            listener.onComplete();
            return;
        }
        CacheClearThenComplete cacheClearThenComplete = new CacheClearThenComplete(this, listener);
        fetcher.prefetchImages(urls, cacheClearThenComplete, networkChecks, diskStore);
    }
}
