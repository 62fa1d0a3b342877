package app.myaccount.directions;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import p.c3.w.k0;

// Adapts a Kotlin function returning a Boolean to the listener interface.
@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 0})
public final class BooleanSupplierAdapter implements e.b0.y0.d_2.c_2 {
    private final Function0 function;

    public BooleanSupplierAdapter(Function0 function) {
        this.function = function;
    }

    @Override
    public final boolean a() {
        // The function runs again on every call, and a result that is not a Boolean throws
        // ClassCastException at the cast below.
        Object invoke = function.invoke();
        k0.h(invoke, "invoke(...)");
        return ((Boolean) invoke).booleanValue();
    }
}
