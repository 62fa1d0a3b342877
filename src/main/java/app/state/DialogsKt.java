package app.state;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.ixvirel.adanielectricity.R;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Metadata;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv={1, 0, 3}, d1="\0\"\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0004\u001a\u001b\u0010\u0004\u001a\u00020\u0003*\u00020\u00002\b\b\u0001\u0010\u0002\u001a\u00020\u0001\u00a2\u0006\u0004\b\u0004\u0010\u0005\u001a\u0019\u0010\u0007\u001a\u00020\u0003*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u0006\u00a2\u0006\u0004\b\u0007\u0010\b\u001a\u001b\u0010\t\u001a\u00020\u0003*\u00020\u00002\b\u0010\u0002\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0004\b\t\u0010\b\u001a\u001b\u0010\u000b\u001a\u00020\u0003*\u00020\u00002\b\u0010\n\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0004\b\u000b\u0010\b\u001a\u001b\u0010\f\u001a\u00020\u0003*\u00020\u00002\b\u0010\u0002\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0004\b\f\u0010\b\u001a!\u0010\u000f\u001a\u00020\u0003*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u00062\u0006\u0010\u000e\u001a\u00020\r\u00a2\u0006\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0011", d2={"Landroid/app/Activity;", "", "message", "Lp/k2;", "e", "(Landroid/app/Activity;I)V", "", "f", "(Landroid/app/Activity;Ljava/lang/String;)V", "d", "errorMessage", "b", "c", "Lf/a/a/p/a;", "callback", "a", "(Landroid/app/Activity;Ljava/lang/String;Lf/a/a/p/a;)V", "app_release"}, k=2, mv={1, 4, 2})
public final class DialogsKt {
    public static final void showSuccessDialog(@NotNull Activity activity, @Nullable String message) {
        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.text_success, null);
        dialog.message(null, message, null);
        dialog.positiveButton(R.string.text_ok, null, null);
        dialog.show();
    }

    public static final void showInfoDialog(@NotNull Activity activity, @Nullable String message) {
        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.text_info, null);
        dialog.message(null, message, null);
        dialog.positiveButton(R.string.text_ok, null, null);
        dialog.show();
    }

    public static final void showErrorDialog(@NotNull Activity activity, @Nullable String message) {
        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.text_error, null);
        dialog.message(null, message, null);
        dialog.positiveButton(R.string.text_ok, null, null);
        dialog.show();
    }

    public static final void showAreYouSureDialog(@NotNull Activity activity, @NotNull String message, @NotNull ConfirmCallback callback) {
        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.are_you_sure, null);
        dialog.message(null, message, null);
        dialog.negativeButton(R.string.text_cancel, null, it -> {
            callback.cancel();
            return Unit.INSTANCE;
        });
        dialog.positiveButton(R.string.text_yes, null, it -> {
            callback.confirm();
            return Unit.INSTANCE;
        });
        dialog.show();
    }

    public static final void showToastResource(@NotNull Activity activity, @StringRes int message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    public static final void showToast(@NotNull Activity activity, @NotNull String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
