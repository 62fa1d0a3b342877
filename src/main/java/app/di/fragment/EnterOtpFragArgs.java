package app.di.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.Metadata;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\u0002\b\u0007\b\u0086\b\u0018\0 \u00062\u00020\u0001:\u0001\u0006B\u0011\u0012\b\b\u0002\u0010\b\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0016\u0010\u0017J\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0010\u0010\u0006\u001a\u00020\u0005H\u00c6\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u001a\u0010\t\u001a\u00020\u00002\b\b\u0002\u0010\b\u001a\u00020\u0005H\u00c6\u0001\u00a2\u0006\u0004\b\t\u0010\nJ\u0010\u0010\u000b\u001a\u00020\u0005H\u00d6\u0001\u00a2\u0006\u0004\b\u000b\u0010\u0007J\u0010\u0010\r\u001a\u00020\fH\u00d6\u0001\u00a2\u0006\u0004\b\r\u0010\u000eJ\u001a\u0010\u0012\u001a\u00020\u00112\b\u0010\u0010\u001a\u0004\u0018\u00010\u000fH\u00d6\u0003\u00a2\u0006\u0004\b\u0012\u0010\u0013R\u0019\u0010\b\u001a\u00020\u00058\u0006@\u0006\u00a2\u0006\f\n\u0004\b\t\u0010\u0014\u001a\u0004\b\u0015\u0010\u0007\u00a8\u0006\u0018", d2 = {"Lf/a/a/p/q/m/e;",
        "Le/b0/k;", "Landroid/os/Bundle;", "e", "()Landroid/os/Bundle;", "", "a", "()Ljava/lang/String;", "inputNum",
        "b", "(Ljava/lang/String;)Lf/a/a/p/q/m/e;", "toString", "", "hashCode", "()I", "", "other", "", "equals",
        "(Ljava/lang/Object;)Z", "Ljava/lang/String;", "d", "<init>", "(Ljava/lang/String;)V", "app_release"}, k = 1, mv = {1,
        4, 2})
public final class EnterOtpFragArgs implements NavArgs {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String inputNum;

    public EnterOtpFragArgs() {
        this(null, 1, null);
    }

    public EnterOtpFragArgs(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? " " : str);
    }

    public static EnterOtpFragArgs copy$default(EnterOtpFragArgs enterOtpFragArgs, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = enterOtpFragArgs.inputNum;
        }
        return enterOtpFragArgs.copy(str);
    }

    @JvmStatic
    @NotNull
    public static final EnterOtpFragArgs fromBundle(@NotNull Bundle bundle) {
        return Companion.parseBundle(bundle);
    }

    @NotNull
    public final String component1() {
        return this.inputNum;
    }

    @NotNull
    public final EnterOtpFragArgs copy(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "inputNum");
        return new EnterOtpFragArgs(str);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterOtpFragArgs) || !Intrinsics.areEqual(this.inputNum, ((EnterOtpFragArgs) obj).inputNum)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.inputNum;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "EnterOtpFragArgs(inputNum=" + this.inputNum + ")";
    }

    @NotNull
    public final String getInputNum() {
        return this.inputNum;
    }

    public EnterOtpFragArgs(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "inputNum");
        this.inputNum = str;
    }

    @NotNull
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("input_num", this.inputNum);
        return bundle;
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t", d2 = {"f/a/a/p/q/m/e$a",
            "", "Landroid/os/Bundle;", "bundle", "Lf/a/a/p/q/m/e;", "a", "(Landroid/os/Bundle;)Lf/a/a/p/q/m/e;",
            "<init>", "()V", "app_release"}, k = 1, mv = {1, 4, 2})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final EnterOtpFragArgs parseBundle(@NotNull Bundle bundle) {
            String str;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(EnterOtpFragArgs.class.getClassLoader());
            if (bundle.containsKey("input_num")) {
                str = bundle.getString("input_num");
                if (str == null) {
                    throw new IllegalArgumentException("Argument \"input_num\" is marked as non-null but was passed a null value.");
                }
            } else {
                str = " ";
            }
            return new EnterOtpFragArgs(str);
        }
    }
}
