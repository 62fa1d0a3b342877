/*
 * Fixed build and version metadata for the image-caching module; DEBUG is a compile-time false
 * constant, and API_HEADERS holds a JSON header map.
 */
package image.cache;

public final class ImageCacheConstants {
    public static final boolean DEBUG = false;
    public static final String IMAGE_CACHING_PACKAGE = "com.cashfree.pg.image_caching";
    public static final String BUILD_TYPE = "release";
    public static final String API_HEADERS = "{\"x-api-version\":\"2021-05-21\"}";
    public static final String SDK_VERSION_NAME = "1.0.5";
    public static final Integer SDK_VERSION_CODE = 10005;
}
