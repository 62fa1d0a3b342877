/*
 * Validates sign-up and profile style forms built from CustomEditText views, and tracks edits to
 * those fields across one or more ViewGroups, all through the static companion instance.
 * validateFields first hides every error indicator under the groups, then checks each supplied
 * field with ValidationUtils, shows error text taken from string resources, and returns whether
 * all checks passed. saveOriginalValues records each field's current value as its baseline, and
 * hasChanges compares current values against the baseline last set by saveOriginalValues or
 * resetFields. All four tree walks follow the same pattern: visit each child, act on
 * CustomEditText views, and recurse into any non-empty ViewGroup.
 */
package app.bottomnav;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.customViews.CustomEditText;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Form validation utility class
 * <p>
 * Provides methods for validating user input fields including name, email, mobile and password,
 * and for resetting and tracking changes of {@link CustomEditText} fields inside view groups.
 * </p>
 */
public final class FormValidator {
    /**
     * Single shared instance through which every validation and tracking method is called.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the private constructor so the
         * companion can be created from the enclosing class.
         */
        public Companion(@Nullable DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Default-argument bridge: every set bit of {@code mask} (from 2 upwards) replaces the
         * matching field argument with null.
         */
        public static boolean validateFields$default(Companion instance, ArrayList viewGroups,
                                                     CustomEditText etFName,
                                                     CustomEditText etEmail,
                                                     CustomEditText etMobile,
                                                     CustomEditText etPassword,
                                                     CustomEditText etConfirmPassword,
                                                     CustomEditText etAltEmail,
                                                     CustomEditText etAltMobile,
                                                     int mask, Object marker) {
            // Bit value 1 and marker are never read, so only bits 2 through 0x80 matter; for
            // example mask 0x42 passes null for etFName and etAltEmail and keeps the others.
            return instance.validateFields(viewGroups,
                    (mask & 2) != 0 ? null : etFName,
                    (mask & 4) != 0 ? null : etEmail,
                    (mask & 8) != 0 ? null : etMobile,
                    (mask & 0x10) != 0 ? null : etPassword,
                    (mask & 0x20) != 0 ? null : etConfirmPassword,
                    (mask & 0x40) != 0 ? null : etAltEmail,
                    (mask & 0x80) == 0 ? etAltMobile : null);
        }

        /**
         * Checks each non-null field in a fixed order and keeps going after a failure, so every
         * invalid field shows its error at once; a null field is simply skipped.
         */
        public boolean validateFields(@NonNull ArrayList<ViewGroup> viewGroups,
                                      @Nullable CustomEditText etFName,
                                      @Nullable CustomEditText etEmail,
                                      @Nullable CustomEditText etMobile,
                                      @Nullable CustomEditText etPassword,
                                      @Nullable CustomEditText etConfirmPassword,
                                      @Nullable CustomEditText etAltEmail,
                                      @Nullable CustomEditText etAltMobile) {
            boolean valid = true;
            // The first group only supplies the Context used to resolve error strings, so
            // viewGroups must not be empty or get(0) throws IndexOutOfBoundsException.
            ViewGroup viewGroup = viewGroups.get(0);

            Context context = viewGroup.getContext();
            // Clearing first removes stale errors from an earlier run, including fields that this
            // call skips.
            clearErrorsRecursive(viewGroups);

            if (etFName != null) {
                // A null result means the text passed; otherwise it is a string resource id that
                // is resolved into the error message.
                Integer nameError = ValidationUtils.companion.validateName(etFName.getText());
                if (nameError != null) {
                    etFName.showError();
                    String string = context.getString(nameError);
                    etFName.setError(string);
                    valid = false;
                } else {
                    etFName.hideError();
                }
            }

            if (etEmail != null) {
                Integer emailError = ValidationUtils.companion.validateEmail(etEmail.getText());
                // Value 0 is View.VISIBLE, so a hidden email field never fails validation and only
                // has its error hidden.
                if (etEmail.getVisibility() == 0 && emailError != null) {
                    etEmail.showError();
                    String string = context.getString(emailError);
                    etEmail.setError(string);
                    valid = false;
                } else {
                    etEmail.hideError();
                }
            }

            // Alternate email is optional and only checked when filled in
            if (etAltEmail != null && etAltEmail.getText().length() > 0) {
                Integer emailError = ValidationUtils.companion.validateEmail(etAltEmail.getText());
                if (emailError != null) {
                    etAltEmail.showError();
                    String string = context.getString(emailError);
                    etAltEmail.setError(string);
                    valid = false;
                } else {
                    etAltEmail.hideError();
                }
            }

            if (etMobile != null) {
                Integer mobileError = ValidationUtils.companion.validateMobile(etMobile.getText());
                // As with email, a mobile field that is not visible is treated as valid.
                if (etMobile.getVisibility() == 0 && mobileError != null) {
                    etMobile.showError();
                    String string = context.getString(mobileError);
                    etMobile.setError(string);
                    valid = false;
                } else {
                    etMobile.hideError();
                }
            }

            // Alternate mobile is optional and only checked when filled in
            if (etAltMobile != null && etAltMobile.getText().length() > 0) {
                Integer mobileError = ValidationUtils.companion.validateMobile(etAltMobile.getText());
                if (mobileError != null) {
                    etAltMobile.showError();
                    String string = context.getString(mobileError);
                    etAltMobile.setError(string);
                    valid = false;
                } else {
                    etAltMobile.hideError();
                }
            }
            // Passwords are checked only when both fields are given, and the three cases are
            // exclusive: the first that applies sets the only password error.
            if (etPassword != null && etConfirmPassword != null) {
                String pass = etPassword.getText();
                String confirmPass = etConfirmPassword.getText();
                String string;
                if (TextUtils.isEmpty(pass)) {
                    etPassword.showError();
                    string = context.getString(R.string.plz_enter_pass);
                    etPassword.setError(string);
                    valid = false;
                } else if (pass.length() < 8 || ValidationUtils.companion.isInvalidPassword(pass)) {
                    etPassword.showError();
                    string = context.getString(R.string.plz_enter_valid_pass);
                    etPassword.setError(string);
                    valid = false;
                } else if (!Intrinsics.areEqual(pass, confirmPass)) {
                    etConfirmPassword.showError();
                    string = context.getString(R.string.plz_pass_and_confirm_pass_not_match);
                    etConfirmPassword.setError(string);
                    valid = false;
                }
            }

            // On success every error indicator under the groups is hidden again, leaving the form
            // clean.
            if (valid) {
                clearErrorsRecursive(viewGroups);
            }
            return valid;
        }

        /**
         * Returns true as soon as any CustomEditText anywhere under the groups differs from its
         * stored original value, and false only after a full walk finds none.
         */
        public boolean hasChanges(@NonNull ArrayList<ViewGroup> groupList) {
            boolean hasChanges = false;
            for (ViewGroup group : groupList) {
                int childCount = group.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = group.getChildAt(i);
                    if (view instanceof CustomEditText) {
                        CustomEditText etToSave = (CustomEditText) view;
                        // Type 1 fields are compared by spinner position: original "3" with
                        // selection 3 counts as unchanged, selection 5 as changed. Other fields
                        // compare text, with a null original treated as "", so an untouched empty
                        // field is unchanged.
                        hasChanges = (etToSave.getType() == 1 ?
                                !Intrinsics.areEqual(etToSave.getOriginalValue() == null ? null : Integer.parseInt(etToSave.getOriginalValue()), etToSave.getSpinner() == null ? null : etToSave.getSpinner().getSelectedItemPosition()) :
                                !Intrinsics.areEqual(etToSave.getOriginalValue() == null ? "" : etToSave.getOriginalValue(), etToSave.getText()));
                        // Each field overwrites hasChanges, so returning on the first change is
                        // what keeps a later unchanged field from hiding it.
                        if (hasChanges)
                            return hasChanges;
                    }
                    if (view instanceof ViewGroup) {
                        ViewGroup vg = (ViewGroup) view;
                        // Nested groups are searched through a one-element list, and a change
                        // found there ends the whole search.
                        if (vg.getChildCount() > 0 && hasChanges(CollectionsKt.arrayListOf(new ViewGroup[]{vg})))
                            return true;
                    }
                }
            }
            return hasChanges;
        }

        /**
         * Sets the baseline used by hasChanges for every CustomEditText in the groups and their
         * nested groups.
         */
        public void saveOriginalValues(@NonNull ArrayList<ViewGroup> groupList) {
            for (ViewGroup group : groupList) {
                int childCount = group.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = group.getChildAt(i);
                    if (view instanceof CustomEditText) {
                        CustomEditText etToSave = (CustomEditText) view;
                        // Type 1 fields store the selected spinner position as a string, for
                        // example "2", which hasChanges later parses back to an int; other fields
                        // store their text.
                        etToSave.setOriginalValue(etToSave.getType() != 1 ? etToSave.getText() : String.valueOf(etToSave.getSpinner() == null ? null : etToSave.getSpinner().getSelectedItemPosition()));
                    }
                    if (view instanceof ViewGroup) {
                        ViewGroup vg = (ViewGroup) view;
                        if (vg.getChildCount() > 0)
                            saveOriginalValues(CollectionsKt.arrayListOf(new ViewGroup[]{vg}));
                    }
                }
            }
        }

        /**
         * Empties every CustomEditText and makes the emptied state its new original value, so
         * baseline and content stay aligned after a reset.
         */
        public void resetFields(@NonNull ArrayList<ViewGroup> groupList) {
            for (ViewGroup group : groupList) {
                int childCount = group.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = group.getChildAt(i);
                    if (view instanceof CustomEditText) {
                        CustomEditText etToSave = (CustomEditText) view;
                        // Text fields get "" for both text and original, while spinner fields go
                        // to position 0 with original "0", matching the string form
                        // saveOriginalValues would store.
                        if (etToSave.getType() != 1) {
                            etToSave.setOriginalValue("");
                            etToSave.setText("");
                        } else {
                            etToSave.setOriginalValue("0");
                            Spinner spinner = etToSave.getSpinner();
                            if (spinner != null) {
                                spinner.setSelection(0);
                            }
                        }
                    }
                    if (view instanceof ViewGroup) {
                        ViewGroup vg = (ViewGroup) view;
                        if (vg.getChildCount() > 0)
                            resetFields(CollectionsKt.arrayListOf(new ViewGroup[]{vg}));
                    }
                }
            }
        }

        /**
         * Hides the error indicator of every CustomEditText, descending through nested groups in
         * the same way as the other walks.
         */
        private void clearErrorsRecursive(ArrayList<ViewGroup> groupList) {
            for (ViewGroup group : groupList) {
                int childCount = group.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = group.getChildAt(i);
                    if (view instanceof CustomEditText)
                        ((CustomEditText) view).hideError();
                    if (view instanceof ViewGroup) {
                        ViewGroup vg = (ViewGroup) view;
                        if (vg.getChildCount() > 0)
                            clearErrorsRecursive(CollectionsKt.arrayListOf(new ViewGroup[]{vg}));
                    }
                }
            }
        }
    }
}
