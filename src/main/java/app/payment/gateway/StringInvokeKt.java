package app.payment.gateway;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0010\u000e\n\u0002\b\u0004\u001a\u001c\u0010\u0002\u001a\u00020\0*\u00020\u00002\u0006\u0010\u0001\u001a\u00020\0H\u0082\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004", d2 = {"", "b", "a", "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", "app_release"}, k = 2, mv = {1, 4, 2})
public final class StringInvokeKt {
    private static final String invoke(String receiver, String s) {
        Intrinsics.checkNotNullParameter(receiver, "$this$invoke");
        return s;
    }
}
