/*
 * Tests the ImageCache singleton under Robolectric. Each test calls initialize with the
 * application, a supplier that answers false and a single-thread executor; the tests pair that
 * supplier with having no network. fetch turns the listener callbacks into a value the test can
 * wait for, so stored images must come back from disk and images that are not stored must fail. A
 * second initialize call starts a new instance with an empty memory cache.
 */
package image.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageCacheTest {

    /**
     * Success completes the future with the bytes and failure completes it with null, so null
     * means the fetch failed; if neither callback runs, get throws a TimeoutException after 10 s.
     */
    private static byte[] fetch(String url) throws Exception {
        CompletableFuture<byte[]> result = new CompletableFuture<>();
        ImageCache.getInstance().fetchImage(url, new ImageFetchListener() {
            @Override
            public void onImageFetchSuccess(byte[] image) {
                result.complete(image);
            }

            @Override
            public void onImageFetchFailure() {
                result.complete(null);
            }
        });
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void storedImageComesBackFromDiskAndAMissNeedsTheNetwork() throws Exception {
        byte[] icon = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        ImageCache.initialize(RuntimeEnvironment.getApplication(), () -> false, Executors.newSingleThreadExecutor());
        ImageCache.getInstance().storeImage("https://icons.test/upi.png", icon);
        // The bytes are compared by content, not by reference.
        assertArrayEquals(icon, fetch("https://icons.test/upi.png"));

        // A new instance starts with nothing in memory: the image still comes from the disk store.
        ImageCache.initialize(RuntimeEnvironment.getApplication(), () -> false, Executors.newSingleThreadExecutor());
        assertArrayEquals(icon, fetch("https://icons.test/upi.png"));
        // Not on disk and no network: the fetch fails.
        assertNull(fetch("https://icons.test/other.png"));
    }

    @Test
    public void prefetchOfImagesAllOnDiskCompletes() throws Exception {
        ImageCache.initialize(RuntimeEnvironment.getApplication(), () -> false, Executors.newSingleThreadExecutor());
        ImageCache.getInstance().storeImage("https://icons.test/wallet.png", new byte[]{1, 2});
        CompletableFuture<Boolean> done = new CompletableFuture<>();
        // The callback completes the future; if it never runs, done.get times out and the test
        // fails.
        ImageCache.getInstance().prefetchImages(Arrays.asList("https://icons.test/wallet.png"), () -> done.complete(true));
        assertTrue(done.get(10, TimeUnit.SECONDS));
    }
}
