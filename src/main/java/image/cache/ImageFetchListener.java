/*
 * Callback that receives fetched image bytes on success, or a bare failure signal.
 */
package image.cache;

public interface ImageFetchListener {
    void onImageFetchSuccess(byte[] image);
    void onImageFetchFailure();
}
