/*
 * Completion callback that, when fired, runs the image cache's clearAndComplete step, which
 * schedules disk-store maintenance, before passing completion on to the wrapped listener.
 */
package image.cache;

public final class CacheClearThenComplete implements CompletionListener {
    public final ImageCache imageCache;
    public final CompletionListener listener;

    public CacheClearThenComplete(ImageCache imageCache, CompletionListener listener) {
        this.imageCache = imageCache;
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        imageCache.clearAndComplete(listener);
    }
}
