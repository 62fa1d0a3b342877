/*
 * Shows a five-star rating dialog over an activity and reports the chosen rating as a numeric
 * code. show() inflates the rating layout into an AlertDialog and displays it. It then wires each
 * star so that a tap fills that star and every star before it, and stores the count in a shared
 * one-element array. The submit button turns that count into a code from 17 to 21 and hands it to
 * the listener stored statically through Companion.setListener. It also logs a submit_feedback
 * event for BaseActivity hosts and dismisses the dialog, so setListener must run before submit is
 * tapped.
 */
package app.bottomnav;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.BaseActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RatingDialog {

    @NotNull
    public static final RatingDialogCompanion Companion = new RatingDialogCompanion(null);

    /**
     * Holds the dialog created by the latest show() call on this instance, and the submit handler
     * reads it back to dismiss it. Calling show() again on the same instance replaces it, and the
     * first dialog's submit button then dismisses the newer one.
     */
    private AlertDialog dialog;
    /**
     * Static, so one listener serves every RatingDialog instance until setListener replaces it. It
     * is null until setListener is called, and a null value at submit time makes
     * Intrinsics.checkNotNull throw a NullPointerException.
     */
    private static RatingListener listener;

    @NotNull
    public final RatingDialog show(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A one-element array lets the anonymous click listeners below change the rating, because
        // captured locals must be effectively final. It starts at 5, so submitting without tapping
        // a star yields code 21.
        final int[] selectedRating = new int[1];
        selectedRating[0] = 5;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "activity.layoutInflater");
        final View userInputDialogEditText = layoutInflater.inflate(R.layout.rating_dialog, (ViewGroup) null);
        // The dialog gets no title or buttons from the builder; all of its content comes from the
        // inflated layout passed to setView.
        this.dialog = new AlertDialog.Builder(activity).create();
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNull(alertDialog);
        Window window = alertDialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        AlertDialog alertDialog2 = this.dialog;
        Intrinsics.checkNotNull(alertDialog2);
        alertDialog2.setView(userInputDialogEditText);
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNull(dialog);
        dialog.show();
        final ImageView iv1 = (ImageView) userInputDialogEditText.findViewById(R.id.iv_start1);
        final ImageView iv2 = (ImageView) userInputDialogEditText.findViewById(R.id.iv_start2);
        final ImageView iv3 = (ImageView) userInputDialogEditText.findViewById(R.id.iv_start3);
        final ImageView iv4 = (ImageView) userInputDialogEditText.findViewById(R.id.iv_start4);
        final ImageView iv5 = (ImageView) userInputDialogEditText.findViewById(R.id.iv_start5);
        TextView btnRating = (TextView) userInputDialogEditText.findViewById(R.id.btn_rating);
        EditText edtComment = (EditText) userInputDialogEditText.findViewById(R.id.edt_comment);
        // All five stars start on ic_star1, whatever the default rating of 5 held in
        // selectedRating.
        iv1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_star1));
        iv2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_star1));
        iv3.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_star1));
        iv4.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_star1));
        iv5.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_star1));
        // Each star listener repaints all five stars: ic_star on the tapped star and those before
        // it, ic_star1 on the rest, and then it records the count. For example, tapping iv3 fills
        // iv1 to iv3, resets iv4 and iv5, and sets the rating to 3.
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AppUtils.loadImage(activity, activity, R.drawable.ic_star, iv1);
                AppUtils.loadImage(activity, activity, R.drawable.ic_star1, iv2);
                AppUtils.loadImage(activity, activity, R.drawable.ic_star1, iv3);
                AppUtils.loadImage(activity, activity, R.drawable.ic_star1, iv4);
                AppUtils.loadImage(activity, activity, R.drawable.ic_star1, iv5);
                selectedRating[0] = 1;
            }
        });
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AppUtils.loadImage(activity, activity, R.drawable.ic_star, iv1);
                AppUtils.loadImage(activity, activity, R.drawable.ic_star, iv2);
                AppUtils.loadImage(activity, activity, R.drawable.ic_star1, iv3);
                AppUtils.loadImage(activity, activity, R.drawable.ic_star1, iv4);
                AppUtils.loadImage(activity, activity, R.drawable.ic_star1, iv5);
                selectedRating[0] = 2;
            }
        });
        iv3.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AppUtils.loadImage(activity, activity, R.drawable.ic_star, iv1);
                AppUtils.loadImage(activity, activity, R.drawable.ic_star, iv2);
                AppUtils.loadImage(activity, activity, R.drawable.ic_star, iv3);
                AppUtils.loadImage(activity, activity, R.drawable.ic_star1, iv4);
                AppUtils.loadImage(activity, activity, R.drawable.ic_star1, iv5);
                selectedRating[0] = 3;
            }
        });
        iv4.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AppUtils.loadImage(activity, activity, R.drawable.ic_star, iv1);
                AppUtils.loadImage(activity, activity, R.drawable.ic_star, iv2);
                AppUtils.loadImage(activity, activity, R.drawable.ic_star, iv3);
                AppUtils.loadImage(activity, activity, R.drawable.ic_star, iv4);
                AppUtils.loadImage(activity, activity, R.drawable.ic_star1, iv5);
                selectedRating[0] = 4;
            }
        });
        // The fifth star fills every star and sets the rating back to 5, the same as the default.
        iv5.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AppUtils.loadImage(activity, activity, R.drawable.ic_star, iv1);
                AppUtils.loadImage(activity, activity, R.drawable.ic_star, iv2);
                AppUtils.loadImage(activity, activity, R.drawable.ic_star, iv3);
                AppUtils.loadImage(activity, activity, R.drawable.ic_star, iv4);
                AppUtils.loadImage(activity, activity, R.drawable.ic_star, iv5);
                selectedRating[0] = 5;
            }
        });
        btnRating.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                int i = selectedRating[0];
                // maps the selected star count to the rate type code
                int rateType = i != 1 ? i != 2 ? i != 3 ? i != 4 ? 21 : 20 : 19 : 18 : 17;
                RatingListener listener2 = RatingDialog.listener;
                Intrinsics.checkNotNull(listener2);
                listener2.onRatingSelected(rateType);
                // Analytics are logged only when the host activity is a BaseActivity. Other
                // activities still get the listener callback and the dismissal.
                if (activity instanceof BaseActivity) {
                    Bundle params = AppUtils.createBundle("action", "clicked");
                    ((BaseActivity) activity).getFirebaseAnalytics().logEvent("submit_feedback", params);
                }
                // Dismisses the dialog held by the instance show() was called on, not the one
                // show() returns.
                AlertDialog dialog2 = RatingDialog.this.dialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
            }
        });
        // The returned object is a new RatingDialog whose dialog field is never set. The open
        // dialog stays reachable only through the instance show() was called on.
        return new RatingDialog();
    }

    public static final class RatingDialogCompanion {
        private RatingDialogCompanion() {
        }

        /**
         * The static Companion initializer calls this public constructor with a null marker; it
         * only delegates to the private constructor.
         */
        public RatingDialogCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Replaces the shared static listener for all dialogs. Passing null clears it, and a later
         * submit tap then throws.
         */
        public final void setListener(@Nullable RatingListener ratingListener) {
            RatingDialog.listener = ratingListener;
        }
    }
}
