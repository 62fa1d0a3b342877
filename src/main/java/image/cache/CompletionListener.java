/*
 * Single-method callback signalling that an asynchronous cache operation has finished.
 */
package image.cache;

public interface CompletionListener {
    void onComplete();
}
