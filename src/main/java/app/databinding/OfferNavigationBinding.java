/*
 * Abstract view-binding holder for the offer_navigation_frag layout. It keeps three rows of
 * RelativeLayout, each with an icon and a next ImageView, plus a toolbar View, all as final fields
 * set once by the constructor. The static bind and inflate factories pass
 * R.layout.offer_navigation_frag to ViewDataBinding.bind or inflateInternal, use the default
 * component when none is given, and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvirel.adanielectricity.R;

public abstract class OfferNavigationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon2;
    @NonNull
    public final ImageView ivIcon3;
    @NonNull
    public final ImageView ivIcon4;
    @NonNull
    public final ImageView ivNext2;
    @NonNull
    public final ImageView ivNext3;
    @NonNull
    public final ImageView ivNext4;
    @NonNull
    public final RelativeLayout rlElectricSmile;
    @NonNull
    public final RelativeLayout rlNearbyOffer;
    @NonNull
    public final RelativeLayout rlSavedOffers;
    /**
     * Held only as a View, so toolbar-specific calls need a cast.
     */
    @NonNull
    public final View toolbar;

    /**
     * The parameter order (the icons, then the next arrows, then the rows, then the toolbar) is
     * the order OfferNavigationBindingImpl uses to pass its array slots, so the two must change
     * together.
     */
    public OfferNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon2, ImageView ivIcon3,
                                  ImageView ivIcon4, ImageView ivNext2, ImageView ivNext3, ImageView ivNext4, RelativeLayout rlElectricSmile,
                                  RelativeLayout rlNearbyOffer, RelativeLayout rlSavedOffers, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.ivIcon4 = ivIcon4;
        this.ivNext2 = ivNext2;
        this.ivNext3 = ivNext3;
        this.ivNext4 = ivNext4;
        this.rlElectricSmile = rlElectricSmile;
        this.rlNearbyOffer = rlNearbyOffer;
        this.rlSavedOffers = rlSavedOffers;
        this.toolbar = toolbar;
    }

    /**
     * Binds an existing view. It adds the default component and delegates to bindWithComponent.
     */
    public static OfferNavigationBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OfferNavigationBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        return (OfferNavigationBinding) bind(component, root, R.layout.offer_navigation_frag);
    }

    /**
     * Inflates with no parent and without attaching, through inflateWithComponent, so layout_
     * attributes on the root element are not applied.
     */
    @NonNull
    public static OfferNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static OfferNavigationBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OfferNavigationBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OfferNavigationBinding) inflateInternal(inflater, R.layout.offer_navigation_frag, root,
                attachToRoot, component);
    }

    /**
     * Same as inflateWithRootAndComponent with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static OfferNavigationBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OfferNavigationBinding) inflateInternal(inflater, R.layout.offer_navigation_frag, null, false,
                component);
    }
}
