/*
 * Animation helpers that expand a view from zero to its measured height and rotate an arrow
 * between 0 and 180 degrees.
 */
package app.checkout.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ExpandAnimations {
    public static void expand(final View view) {
        Animation hideAnimation = createExpandAnimation(view);
        view.startAnimation(hideAnimation);
    }

    private static Animation createExpandAnimation(final View view) {
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The measured height is the target; setting height 0 and VISIBLE makes the view start
        // collapsed but laid out.
        final int targetHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);

        Animation a = new Animation() {
            @Override
            public void applyTransformation(
                    float interpolatedTime, Transformation t) {
                // On the last frame the height goes back to WRAP_CONTENT so later content changes
                // can still resize the view.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }
        };
        // One millisecond per dp of height; for example, 300 px at density 2 runs 150 ms.
        a.setDuration((long) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(a);
        return a;
    }

    /**
     * Rotates to 180 when flag is true, otherwise back to 0, over 200 ms, and returns flag so
     * callers can keep the new state.
     */
    public static boolean rotateArrow(View arrowButton, boolean flag) {
        ViewPropertyAnimator rotation = arrowButton.animate().setDuration(200);
        if (flag) {
            rotation.rotation(180);
            return true;
        }
        rotation.rotation(0);
        return false;
    }
}
