/*
 * Exposes a BaseFragment's viewModel property as a bound Kotlin mutable property reference,
 * forwarding each get and set to the fragment's own accessors.
 */
package app.myaccount.directions;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.Metadata;
import org.jetbrains.annotations.Nullable;

// Bound mutable reference to the fragment's viewModel property.
@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 2})
public final class AccountViewModelProperty extends MutablePropertyReference0Impl {
    public AccountViewModelProperty(BaseFragment baseFragment) {
        super(baseFragment, BaseFragment.class, "viewModel", "getViewModel()Lcom/ixvirel/adanielectricity/ui/main/myaccount/AccountViewModel;", 0);
    }

    @Override
    @Nullable
    public Object get() {
        return ((BaseFragment) this.receiver).getViewModel();
    }

    // Only an AccountViewModel or null may be passed; any other type fails the cast before the
    // fragment's setter is reached.
    @Override
    public void set(@Nullable Object obj) {
        ((BaseFragment) this.receiver).setViewModel((AccountViewModel) obj);
    }
}
