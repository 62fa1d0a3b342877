/*
 * Exposes currencyLocaleMap as a mutable Kotlin property reference bound to a
 * ValidationUtils.Validators receiver. Its reads and writes go to the static ValidationUtils
 * accessors.
 */
package app.bottomnav;

import java.util.SortedMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

import org.jetbrains.annotations.Nullable;

public final class CurrencyLocaleMapProperty extends MutablePropertyReference0Impl {
    public CurrencyLocaleMapProperty(ValidationUtils.Validators validators) {
        super(validators, ValidationUtils.Validators.class, "currencyLocaleMap", "getCurrencyLocaleMap()Ljava/util/SortedMap;", 0);
    }

    @Override
    @Nullable
    public Object get() {
        SortedMap map = ValidationUtils.getCurrencyLocaleMap();
        // A null map means the property was never assigned, so reading throws Kotlin's
        // UninitializedPropertyAccessException instead of returning null.
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currencyLocaleMap");
        }
        return map;
    }

    @Override
    public void set(@Nullable Object obj) {
        ValidationUtils.setCurrencyLocaleMap((SortedMap) obj);
    }
}
