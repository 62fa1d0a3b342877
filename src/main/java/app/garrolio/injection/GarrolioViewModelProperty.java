/*
 * Gives Kotlin code a get/set handle on one holder's view-model property. Reads and writes go
 * straight to the receiver's getter and setter, so the reference never keeps a value of its own.
 */
package app.garrolio.injection;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.Metadata;
import app.viewmodel.OfferViewModel;
import org.jetbrains.annotations.Nullable;

// Bound mutable reference to the holder's garrolioViewmodel property.
@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 2})
public final class GarrolioViewModelProperty extends MutablePropertyReference0Impl {
    public GarrolioViewModelProperty(GarrolioViewModelHolder garrolioViewModelHolder) {
        // Binds the reference to this holder; the property name and JVM signature string identify
        // the property for reflection and are passed through unchanged.
        super(garrolioViewModelHolder, GarrolioViewModelHolder.class, "garrolioViewmodel", "getGarrolioViewmodel()Lcom/ixvirel/adanielectricity/garrolioRestApi/GarrolioViewmodel/GarrolioViewmodel;", 0);
    }

    @Override
    @Nullable
    public Object get() {
        return ((GarrolioViewModelHolder) this.receiver).getGarrolioViewmodel();
    }

    // The cast means any object other than an OfferViewModel or null throws ClassCastException
    // before the setter runs.
    @Override
    public void set(@Nullable Object obj) {
        ((GarrolioViewModelHolder) this.receiver).setGarrolioViewmodel((OfferViewModel) obj);
    }
}
