package app.myaccount.directions;

import p.c3.w.u0;
import kotlin.Metadata;
import org.jetbrains.annotations.Nullable;

// Bound mutable reference to the fragment's viewModel property.
@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 2})
public final class AccountViewModelProperty extends u0 {
    public AccountViewModelProperty(BaseFragment baseFragment) {
        super(baseFragment, BaseFragment.class, "viewModel", "getViewModel()Lcom/ixvirel/adanielectricity/ui/main/myaccount/AccountViewModel;", 0);
    }

    @Override
    @Nullable
    public Object get() {
        return ((BaseFragment) this.F).getViewModel();
    }

    // Only an AccountViewModel or null passes the cast; get and set use the fragment's accessors
    // without storing anything here.
    @Override
    public void set(@Nullable Object obj) {
        ((BaseFragment) this.F).setViewModel((AccountViewModel) obj);
    }
}
