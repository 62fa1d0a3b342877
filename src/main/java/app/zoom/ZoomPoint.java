/*
 * Mutable x, y pair in view coordinates; each getInstance call builds a fresh point.
 */
package app.zoom;

/**
 * A point in view coordinates, such as the centre of the displayed item.
 */
public final class ZoomPoint {
    public float x;
    public float y;

    private ZoomPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static ZoomPoint getInstance(float x, float y) {
        return new ZoomPoint(x, y);
    }
}
