/*
 * Lets a zero-argument Kotlin function serve as the navigate-up listener for AppBarConfiguration,
 * so the listener's answer is whatever the wrapped function returns on each call.
 */
package app.garrolio.injection;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function returning a Boolean to the listener interface.
@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class BooleanSupplierAdapter implements AppBarConfiguration.OnNavigateUpListener {
    private final Function0 function;

    public BooleanSupplierAdapter(Function0 function) {
        this.function = function;
    }

    @Override
    public final boolean onNavigateUp() {
        Object invoke = function.invoke();
        // Throws if the function returned null, so the unboxing below never sees null; a
        // non-Boolean result would still fail at the cast.
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
        return ((Boolean) invoke).booleanValue();
    }
}
