/*
 * A single-method Java interface, so Kotlin callers can pass a lambda for it.
 */
package app.bottomnav;

/** The rating picked in RatingDialog (its rate type code). */
public interface RatingListener {
    void onRatingSelected(int rating);
}
