/*
 * Non-instantiable holder with only a private constructor and no members.
 */
package image.cache;

public final class ImageCacheUtils {
    private ImageCacheUtils(){

    }
}
