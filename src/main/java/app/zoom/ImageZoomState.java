/*
 * Holds the scale and translation of a zoomable view and keeps them within configured limits.
 * baseMatrix is the shared current transform. The create and set methods build candidate matrices
 * from a copy of it. updateMatrix copies a candidate in, clamps it through clampMatrixTo and
 * writes the clamped values back, and panTo combines both steps. The scale setters re-clamp
 * baseMatrix at once. displayRect, viewWidth and viewHeight describe the content area. setViewSize
 * keeps the right and bottom gaps when the size changes.
 */
package app.zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ImageZoomState {
    /**
     * The base matrix. All changes to the view are applied through this matrix.
     */
    public final Matrix baseMatrix = new Matrix();

    /**
     * The displayed dimensions of the item in the view.
     */
    public RectF displayRect = new RectF();

    /**
     * The width of the view to which the item is attached.
     */
    public float viewWidth = 0;

    /**
     * The height of the view to which the item is attached.
     */
    public float viewHeight = 0;

    /**
     * The minimum y-axis scaling factor that will be allowed.
     */
    private float minScaleY = 1;

    /**
     * The maximum y-axis scaling factor that will be allowed.
     */
    private float maxScaleY = Float.MAX_VALUE;

    /**
     * The minimum x-axis scaling factor that will be allowed.
     */
    private float minScaleX = 1;

    /**
     * The maximum x-axis scaling factor that will be allowed.
     */
    private float maxScaleX = Float.MAX_VALUE;

    /**
     * The current x-axis scaling factor.
     */
    private float scaleX = 1;

    /**
     * The current y-axis scaling factor.
     */
    private float scaleY = 1;

    /**
     * The main translate wrt the initial view.
     */
    private float transX = 0;
    /**
     * Returns the y translation stored by the last clampMatrixTo call, not a value read from
     * baseMatrix.
     */
    public float getTransY() {
        return transY;
    }

    /**
     * The main translate wrt the initial view.
     */
    private float transY = 0;

    /**
     * The extra x-axis translation allowed beyond the content edges.
     */
    private float horizontalPadding = 0;

    /**
     * The extra y-axis translation allowed beyond the content edges.
     */
    private float verticalPadding = 0;

    /**
     * The reusable values buffer
     */
    public float[] matrixValues = new float[9];
    /**
     * Both dimensions start at 0, so this stays false until setViewSize has set positive sizes.
     */
    public boolean hasViewSize() {
        return viewHeight > 0 && viewWidth > 0;
    }

    public boolean hasNoPadding() {
        return horizontalPadding <= 0 && verticalPadding <= 0;
    }
    public boolean isAtMinScale() {
        return isScaleXAtMin() && isScaleYAtMin();
    }
    /**
     * scaleX must not exceed minScaleX, and the minimum itself must not be above 1. With a raised
     * minimum of 2, this is false even when scaleX equals 2.
     */
    public boolean isScaleXAtMin() {
        return !(scaleX > minScaleX) && !(minScaleX > 1);
    }
    public boolean isScaleYAtMin() {
        return !(scaleY > minScaleY) && !(minScaleY > 1);
    }
    /**
     * x is tested against both the left and right edges, and y against both the top and bottom
     * edges.
     */
    public boolean isInBounds(float x, float y) {
        return isAtHorizontalEdges(x) && isAtVerticalEdges(y);
    }

    /**
     * For example, i = 480.567 requires the bottom to reach 480.56.
     */
    public boolean isAtBottom(float i) {
        // compares against the value truncated to two decimals
        return displayRect.bottom >= ((int) (i * 100)/ 100f);
    }
    /**
     * Allows one unit of slack: with i = 10, a left edge up to 11 counts.
     */
    public boolean isAtLeft(float i) {
        return displayRect.left <= i + 1;
    }
    public boolean isAtRight(float i) {
        // Truncates i to two decimals, then subtracts one unit of slack. With i = 200.456, the
        // right edge must be at least 199.45.
        return displayRect.right >= (((int) (i * 100)/ 100f)) - 1;
    }

    /**
     * An exact comparison, with none of the slack used for left and right.
     */
    public boolean isAtTop(float i) {
        return displayRect.top <= i;
    }

    public boolean isAtHorizontalEdges(float i) {
        return isAtLeft(i) && isAtRight(i);
    }

    public boolean isAtVerticalEdges(float i) {
        return isAtTop(i) && isAtBottom(i);
    }

    /**
     * The temporary matrix, used to avoid allocation in {@link #panTo}.
     */
    public Matrix tempMatrix = new Matrix();

    /**
     * The buffer used to read the values of the zoom matrix.
     */
    public final float[] matrixBuffer = new float[9];

    /**
     * Clamps the scale and translation of the given matrix to the allowed
     * range and stores the resulting values as the current scale and translation.
     */
    public void clampMatrixTo(Matrix baseMatrix, RectF dRect) {
        baseMatrix.getValues(matrixBuffer);

        // Indices 2, 0, 5 and 4 are the x translation, x scale, y translation and y scale entries
        // of the 3x3 matrix. The shared matrixBuffer is overwritten on every call.
        float newTransX = matrixBuffer[2];
        float newScaleX = matrixBuffer[0];
        float newTransY = matrixBuffer[5];
        float newScaleY = matrixBuffer[4];

        // apply and update current scale values
        // crop to boundary
        scaleX = Math.min(Math.max(minScaleX, newScaleX), maxScaleX);
        scaleY = Math.min(Math.max(minScaleY, newScaleY), maxScaleY);

        // A null rect leaves width and height at 0, so transX is then limited to the range from
        // -horizontalPadding to horizontalPadding.
        float width = 0;
        float height = 0;
        if (dRect != null) {
            width = dRect.width();
            height = dRect.height();
        }

        // Keeps transX within [-width*(scaleX-1) - horizontalPadding, horizontalPadding]. With
        // width 100, scaleX 2 and no padding, the range is [-100, 0], so -150 becomes -100 and 20
        // becomes 0.
        transX = Math.min(Math.max(newTransX, -width * (scaleX - 1) - horizontalPadding), horizontalPadding);
        // transY has the opposite bounds, [-verticalPadding, height*(scaleY-1) + verticalPadding].
        // With height 100, scaleY 2 and no padding, -30 becomes 0 and 150 becomes 100.
        transY = Math.max(Math.min(newTransY, height * (scaleY - 1) + verticalPadding), -verticalPadding);

        // Only these four entries are replaced; the other entries read from the matrix are written
        // back unchanged.
        matrixBuffer[2] = transX;
        matrixBuffer[0] = scaleX;
        matrixBuffer[5] = transY;
        matrixBuffer[4] = scaleY;

        baseMatrix.setValues(matrixBuffer);

    }

    /**
     * This gap and getRightGap are what setViewSize keeps when the size changes.
     */
    public float getBottomGap() {
        return viewHeight - displayRect.bottom;
    }

    public float getLeftEdge() {
        return displayRect.left;
    }
    public float getRightGap() {
        return viewWidth - displayRect.right;
    }

    public float getTopEdge() {
        return displayRect.top;
    }

    /**
     * The clamped state is written back into newMatrix, which is also returned, so the caller's
     * matrix ends up equal to baseMatrix. root is used only when reset is true, so it may be null
     * when reset is false.
     */
    public Matrix updateMatrix(Matrix newMatrix, View root, boolean reset) {
        baseMatrix.set(newMatrix);
        // update and apply matrix
        // crop new matrix to boundary;
        clampMatrixTo(baseMatrix, displayRect);

        if(reset) root.invalidate();
        newMatrix.set(baseMatrix);
        return newMatrix;
    }

    public void copyBaseMatrix(Matrix c) {
        /*copy values back to provided matrix*/
        c.reset();
        c.set(baseMatrix);
        // Scaling by 1 about the origin leaves the copied values unchanged.
        c.postScale(1, 1, 0, 0);
    }

    /**
     * right and bottom are gaps measured from the view's right and bottom edges, not coordinates.
     * With viewWidth 500 and right 20, the rect's right is 480. The view size must therefore be
     * set first.
     */
    public void updateDisplayRect(float left, float top, float right, float bottom) {
        displayRect.set(left, top, viewWidth - right, viewHeight - bottom);
    }

    /**
     * The edges and gaps are read before the size changes, because the gaps depend on the old
     * size. For example, an old width of 400 with a right edge at 380 gives a gap of 20, and
     * resizing to 500 moves the right edge to 480.
     */
    public void setViewSize(float width, float height) {
        float left = getLeftEdge();
        float top = getTopEdge();
        float right = getRightGap();
        float bottom = getBottomGap();
        viewHeight = height; //takes the entire height
        viewWidth = width;  //taken the entire width
        updateDisplayRect(left, top, right, bottom);
    }

    // Basic setters

    public void setHorizontalPadding(float horizontalPadding) {
        // The padding is stored after FloatMath.toPixels, without re-clamping, so it takes effect
        // at the next clampMatrixTo.
        float newValue = FloatMath.toPixels(horizontalPadding);
        this.horizontalPadding = newValue;
    }

    public void setVerticalPadding(float verticalPadding) {
        float newValue = FloatMath.toPixels(verticalPadding);
        this.verticalPadding = newValue;
    }

    /**
     * A value of 0 means no upper limit and becomes Float.MAX_VALUE. The re-clamp applies a lower
     * maximum to the current scale at once.
     */
    public void setMaxScaleX(float maxSX) {
        float newValue = (maxSX == 0) ? Float.MAX_VALUE : maxSX;
        this.maxScaleX = newValue;
        clampMatrixTo(baseMatrix, displayRect);
    }

    public void setMaxScaleY(float maxSY) {
        float newValue = (maxSY == 0) ? Float.MAX_VALUE : maxSY;
        this.maxScaleY = newValue;
        clampMatrixTo(baseMatrix, displayRect);
    }

    /**
     * Uses a strict comparison, so at exactly maxScaleX no further zoom-in is reported.
     */
    public boolean canZoomInX() {
        return scaleX < maxScaleX;
    }


    /**
     * A minimum below 1 is raised to 1, and a maximum of 0 means no upper limit. Both are set
     * before the single re-clamp. If the minimum exceeds the maximum, Math.min lets the maximum
     * win: min 3 and max 2 give scale 2.
     */
    public void setScaleRangeX(float minSX, float maxSX) {
        float newMin = (minSX < 1f) ? 1f : minSX;
        float newMax = (maxSX == 0) ? Float.MAX_VALUE : maxSX;
        this.minScaleX = newMin;
        this.maxScaleX = newMax;
        clampMatrixTo(baseMatrix, displayRect);
    }

    public boolean canZoomInY() {
        return scaleY < maxScaleY;
    }

    /**
     * Follows the same rules as setScaleRangeX, applied to the y axis.
     */
    public void setScaleRangeY(float minSY, float maxSY) {
        float newMin = (minSY < 1f) ? 1f : minSY;
        float newMax = (maxSY == 0) ? Float.MAX_VALUE : maxSY;
        this.minScaleY = newMin;
        this.maxScaleY = newMax;
        clampMatrixTo(baseMatrix, displayRect);
    }

    public boolean canZoomOutX() {
        return scaleX > minScaleX;
    }

    /**
     * Values below 1 are raised to 1, so the stored scaleX never drops below 1. The re-clamp may
     * enlarge the current scale.
     */
    public void setMinScaleX(float minSX) {
        float newValue = (minSX < 1) ? 1f : minSX;
        this.minScaleX = newValue;
        clampMatrixTo(baseMatrix, displayRect);
    }

    public boolean canZoomOutY() {
        return scaleY > minScaleY;
    }

    public void setMinScaleY(float minSY) {
        float newValue = (minSY < 1) ? 1f : minSY;
        this.minScaleY = newValue;
        clampMatrixTo(baseMatrix, displayRect);
    }

    /**
     * Moves the point p to the current left and top edges, because the offset is each edge minus
     * the matching coordinate of p. Reuses tempMatrix, then applies the result through
     * updateMatrix with invalidation, so v must not be null.
     */
    public void panTo(float[] p, View v) {
        Matrix matrix = tempMatrix;

        matrix.reset();

        matrix.set(baseMatrix);
        float toX = -(p[0] - getLeftEdge());
        float toY = -(p[1] - getTopEdge());

        matrix.postTranslate(toX, toY);
        updateMatrix(matrix, v, true);
    }
    public Matrix createScaleMatrix(float factorX, float factorY) {
        Matrix m = new Matrix();
        setScaleMatrix(factorX, factorY, m);
        return m;
    }

    /**
     * setScale replaces every entry, so the result scales about the pivot alone, regardless of
     * baseMatrix.
     */
    public Matrix createScaleMatrixAt(float scaleX, float scaleY, float pivotX, float pivotY) {
        Matrix m = new Matrix();
        m.set(baseMatrix);
        m.setScale(scaleX, scaleY, pivotX, pivotY);
        return m;
    }

    public float getRectBottom() {
        return displayRect.bottom;
    }

    public float getRectHeight() {
        return displayRect.height();
    }
    public float getRectLeft() {
        return displayRect.left;
    }
    public float getRectRight() {
        return displayRect.right;
    }
    public float getRectTop() {
        return displayRect.top;
    }

    public float getRectWidth() {
        return displayRect.width();
    }

    /**
     * setScale replaces every entry, so m ends up as a pure scale about the origin with no
     * translation.
     */
    public void setScaleMatrix(float factorX, float factorY, Matrix m) {
        m.reset();
        m.set(baseMatrix);
        m.setScale(factorX, factorY);

    }

    public Matrix createTranslateMatrix(float[] p) {
        Matrix m = new Matrix();
        setTranslateMatrix(p, m);
        return m;
    }

    /**
     * Uses the same offset as panTo, but only builds the result in m, without clamping or applying
     * it.
     */
    public void setTranslateMatrix(float[] p, Matrix m) {
        m.reset();
        m.set(baseMatrix);
        float toX = -(p[0] - getLeftEdge());
        float toY = -(p[1] - getTopEdge());
        m.postTranslate(toX, toY);
    }

    public Matrix createRelativeScaleMatrix(float factorX, float factorY) {
        Matrix m = new Matrix();
        setRelativeScaleMatrix(factorX, factorY, m);
        return m;
    }

    public Matrix createZoomMatrixAt(float scaleX, float scaleY, float x, float y) {
        Matrix m = new Matrix();
        setZoomMatrixAt(scaleX, scaleY, x, y, m);
        return m;
    }
    public Matrix createResetMatrix() {
        Matrix m = new Matrix();
        resetMatrix(m);
        return m;
    }

    /**
     * postScale composes with the current transform: a current scale of 2 with a factor of 1.5
     * gives 3. The result is unclamped until it goes through updateMatrix.
     */
    public void setZoomMatrixAt(float scaleX, float scaleY, float x, float y, Matrix m) {
        m.reset();
        m.set(baseMatrix);
        m.postScale(scaleX, scaleY, x, y);
    }
    /**
     * Resets both minimum scales to 1 without re-clamping. m gets baseMatrix's values with
     * translation set to 0 and both scales set to 1, and its other entries are kept. matrixValues
     * is overwritten.
     */
    public void resetMatrix(Matrix m) {
        minScaleX = 1;
        minScaleY = 1;
        m.set(baseMatrix);
        float[] temp = matrixValues;
        for (int i = 0; i < 9; i++) {
            temp[i] = 0f;
        }
        m.getValues(temp);
        temp[Matrix.MTRANS_X] = 0f;
        temp[Matrix.MTRANS_Y] = 0f;
        temp[Matrix.MSCALE_X] = 1f;
        temp[Matrix.MSCALE_Y] = 1f;
        m.setValues(temp);
    }

    /**
     * Scales about the origin on top of the current transform, so translation is scaled too:
     * transX 50 with a factor of 2 becomes 100.
     */
    public void setRelativeScaleMatrix(float factorX, float factorY, Matrix m) {
        m.reset();
        m.set(baseMatrix);
        m.postScale(factorX, factorY);
    }

    public Matrix createZoomInMatrixAt(float x, float y) {
        Matrix m = new Matrix();
        setZoomInMatrixAt(x, y, m);
        return m;
    }

    public float getViewHeight() {
        return viewHeight;
    }

    public float getViewWidth() {
        return viewWidth;
    }

    /**
     * Applies a fixed zoom-in step of 1.4 about (x, y). The result is unclamped until it passes
     * through updateMatrix.
     */
    public void setZoomInMatrixAt(float x, float y, Matrix m) {
        m.reset();
        m.set(baseMatrix);
        m.postScale(1.4f, 1.4f, x, y);
    }

    public Matrix createZoomOutMatrixAt(float x, float y) {
        Matrix m = new Matrix();
        setZoomOutMatrixAt(x, y, m);
        return m;
    }

    /**
     * Takes the center of the content rect, not the center of the view.
     */
    public ZoomPoint getCenter() {
        return ZoomPoint.getInstance(displayRect.centerX(), displayRect.centerY());
    }

    /**
     * Returns the live rect, so the caller's changes affect the edge tests and clamping.
     */
    public RectF getDisplayRect(){return displayRect;}

    /**
     * Applies a fixed step of 0.7. One zoom-in followed by one zoom-out leaves 1.4 × 0.7 = 0.98 of
     * the scale, and clamping raises it if that falls below the minimum.
     */
    public void setZoomOutMatrixAt(float x, float y, Matrix m) {
        m.reset();
        m.set(baseMatrix);
        m.postScale(0.7f, 0.7f, x, y);
    }

    /**
     * Returns the live matrix. Changing it directly skips clamping, and the stored scale and
     * translation fields keep their old values until the next clampMatrixTo.
     */
    public Matrix getBaseMatrix(){
        return baseMatrix;
    }

    public float getMaxScaleX() {
        return maxScaleX;
    }

    public float getMaxScaleY() {
        return maxScaleY;
    }

    public float getMinScaleX() {
        return minScaleX;
    }

    public float getMinScaleY() {
        return minScaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    /**
     * For example, a 400 by 300 rect gives 300.
     */
    public float getMinDimension() {
        return Math.min(displayRect.width(), displayRect.height());
    }

    public float getTransX() {
        return transX;
    }
}
