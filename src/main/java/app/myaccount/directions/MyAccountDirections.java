package app.myaccount.directions;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvirel.adanielectricity.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0005\u0018\0 \u00042\u00020\u0001:\u0002\u0004\u0005B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0006", d2 = {"Lf/a/a/p/r/r/x;",
        "", "<init>", "()V", "a", "b", "app_release"}, k = 1, mv = {1, 4, 2})
public final class MyAccountDirections {
    @NotNull
    public static final MyAccountActions Companion = new MyAccountActions(null);

    private MyAccountDirections() {
    }

    @kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\u0016\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000e\n\u0002\b\u000b\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0012\u0010\u0013J\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\r\u0010\u0005\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0004J\r\u0010\u0006\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0004J\r\u0010\u0007\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0007\u0010\u0004J\r\u0010\b\u001a\u00020\u0002\u00a2\u0006\u0004\b\b\u0010\u0004J\u001f\u0010\f\u001a\u00020\u00022\u0006\u0010\n\u001a\u00020\t2\b\b\u0002\u0010\u000b\u001a\u00020\t\u00a2\u0006\u0004\b\f\u0010\rJ\r\u0010\u000e\u001a\u00020\u0002\u00a2\u0006\u0004\b\u000e\u0010\u0004J\r\u0010\u000f\u001a\u00020\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0004J\r\u0010\u0010\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0010\u0010\u0004J\r\u0010\u0011\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0011\u0010\u0004\u00a8\u0006\u0014", d2 = {"f/a/a/p/r/r/x$b",
            "", "Le/b0/y;", "c", "()Le/b0/y;", "b", "a", "h", "j", "", "customerId", "Payment", "f",
            "(Ljava/lang/String;Ljava/lang/String;)Le/b0/y;", "k", "i", "d", "e", "<init>", "()V", "app_release"}, k = 1, mv = {1,
            4, 2})
    public static final class MyAccountActions {
        private MyAccountActions() {
        }

        public MyAccountActions(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final NavDirections myAccountAction() {
            return new ActionOnlyNavDirections(R.id.action_my_account);
        }

        @NotNull
        public final NavDirections changePinAction() {
            return new ActionOnlyNavDirections(R.id.action_change_pin);
        }

        @NotNull
        public final NavDirections toHomeAction(@NotNull String customerId, @NotNull String Payment) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerId, "customerId");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Payment, "Payment");
            return new ActionMyAccToHome(customerId, Payment);
        }

        // Default-argument bridge: bit 2 of the mask substitutes the default Payment value.
        public static NavDirections toHomeAction$default(MyAccountActions actions, String customerId, String Payment, int defaultsMask, Object marker) {
            return actions.toHomeAction(customerId, (defaultsMask & 2) != 0 ? "String" : Payment);
        }

        @NotNull
        public final NavDirections editProfileAction() {
            return new ActionOnlyNavDirections(R.id.action_edit_profile);
        }

        @NotNull
        public final NavDirections faqAction() {
            return new ActionOnlyNavDirections(R.id.action_faq);
        }

        @NotNull
        public final NavDirections linkedMobileAction() {
            return new ActionOnlyNavDirections(R.id.action_linked_mobile);
        }

        @NotNull
        public final NavDirections changePaymentAction() {
            return new ActionOnlyNavDirections(R.id.action_change_payment);
        }

        @NotNull
        public final NavDirections whatsappServiceAction() {
            return new ActionOnlyNavDirections(R.id.action_whatsappservice);
        }

        @NotNull
        public final NavDirections privacySettingsAction() {
            return new ActionOnlyNavDirections(R.id.action_privacy_settings);
        }

        @NotNull
        public final NavDirections notificationSettingsAction() {
            return new ActionOnlyNavDirections(R.id.action_notification_settings);
        }
    }

    @kotlin.Metadata(bv = {1, 0, 3}, d1 = "\u00004\n\0\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\u0002\b\b\b\u0082\b\u0018\u00002\u00020\u0001B\u0019\u0012\u0006\u0010\f\u001a\u00020\b\u0012\b\b\u0002\u0010\r\u001a\u00020\b\u00a2\u0006\u0004\b\u001b\u0010\u001cJ\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0010\u0010\t\u001a\u00020\bH\u00c6\u0003\u00a2\u0006\u0004\b\t\u0010\nJ\u0010\u0010\u000b\u001a\u00020\bH\u00c6\u0003\u00a2\u0006\u0004\b\u000b\u0010\nJ$\u0010\u000f\u001a\u00020\u000e2\b\b\u0002\u0010\f\u001a\u00020\b2\b\b\u0002\u0010\r\u001a\u00020\bH\u00c6\u0001\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u0010\u0010\u0011\u001a\u00020\bH\u00d6\u0001\u00a2\u0006\u0004\b\u0011\u0010\nJ\u0010\u0010\u0012\u001a\u00020\u0002H\u00d6\u0001\u00a2\u0006\u0004\b\u0012\u0010\u0004J\u001a\u0010\u0016\u001a\u00020\u00152\b\u0010\u0014\u001a\u0004\u0018\u00010\u0013H\u00d6\u0003\u00a2\u0006\u0004\b\u0016\u0010\u0017R\u0019\u0010\f\u001a\u00020\b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0006\u0010\u0018\u001a\u0004\b\u0019\u0010\nR\u0019\u0010\r\u001a\u00020\b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0018\u001a\u0004\b\u001a\u0010\n\u00a8\u0006\u001d", d2 = {"f/a/a/p/r/r/x$a",
            "Le/b0/y;", "", "b", "()I", "Landroid/os/Bundle;", "a", "()Landroid/os/Bundle;", "", "c",
            "()Ljava/lang/String;", "d", "customerId", "Payment", "Lf/a/a/p/r/r/x$a;", "e",
            "(Ljava/lang/String;Ljava/lang/String;)Lf/a/a/p/r/r/x$a;", "toString", "hashCode", "", "other", "",
            "equals", "(Ljava/lang/Object;)Z", "Ljava/lang/String;", "g", "h", "<init>",
            "(Ljava/lang/String;Ljava/lang/String;)V", "app_release"}, k = 1, mv = {1, 4, 2})
    public static final class ActionMyAccToHome implements NavDirections {
        @NotNull
        private final String customerId;
        @NotNull
        private final String Payment;

        @NotNull
        public final String component1() {
            return customerId;
        }

        @NotNull
        public final String component2() {
            return Payment;
        }

        @NotNull
        public final ActionMyAccToHome copy(@NotNull String customerId, @NotNull String Payment) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerId, "customerId");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Payment, "Payment");
            return new ActionMyAccToHome(customerId, Payment);
        }

        // Default-argument bridge: bits 1 and 2 of the mask keep this instance's current values.
        public static ActionMyAccToHome copy$default(ActionMyAccToHome action, String customerId, String Payment, int defaultsMask, Object marker) {
            return action.copy((defaultsMask & 1) != 0 ? action.customerId : customerId, (defaultsMask & 2) != 0 ? action.Payment : Payment);
        }

        @Override
        public int hashCode() {
            String str = customerId;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = Payment;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionMyAccToHome(customerId=");
            sb.append(customerId);
            sb.append(", ");
            sb.append("Payment=");
            sb.append(Payment);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof ActionMyAccToHome) {
                    ActionMyAccToHome action = (ActionMyAccToHome) other;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(customerId, action.customerId)
                            && kotlin.jvm.internal.Intrinsics.areEqual(Payment, action.Payment)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("customerId", customerId);
            bundle.putString("Payment", Payment);
            return bundle;
        }

        public ActionMyAccToHome(@NotNull String customerId, @NotNull String Payment) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerId, "customerId");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Payment, "Payment");
            this.customerId = customerId;
            this.Payment = Payment;
        }

        // Default-argument constructor: bit 2 of the mask substitutes the default Payment value.
        public ActionMyAccToHome(String customerId, String Payment, int defaultsMask, DefaultConstructorMarker marker) {
            this(customerId, (defaultsMask & 2) != 0 ? "String" : Payment);
        }

        @NotNull
        public final String getCustomerId() {
            return customerId;
        }

        @NotNull
        public final String getPayment() {
            return Payment;
        }

        @Override
        public int getActionId() {
            return R.id.action_my_acc_to_home;
        }

    }
}
