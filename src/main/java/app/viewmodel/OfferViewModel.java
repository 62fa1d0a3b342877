/*
 * Exposes server and local data to the UI as LiveData by forwarding each call to the injected
 * AuthRepository, and keeps no other state. Each method that takes arguments checks them for null
 * first, so a null id throws here before the repository is reached. The returned LiveData comes
 * straight from the repository, which decides whether data is fetched, cached or shared.
 */
package app.viewmodel;

import app.api.auth.AuthRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.android.core.network.request.body.PostRequest;
import app.android.core.network.response.BannerResponse;
import app.android.core.network.response.EncryptedResponse;
import app.android.core.network.response.MasterDataResponse;
import app.android.core.network.response.OfferDetailResponse;
import app.android.core.network.response.ConsumerResponse;
import app.android.core.network.response.ZoneCategoryResponse;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OfferViewModel extends ViewModel {
    private final AuthRepository repository;

    /**
     * Dagger builds this through OfferViewModelFactory, which supplies the repository.
     */
    @Inject
    public OfferViewModel(@NotNull AuthRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @NotNull
    public final LiveData<BannerResponse> loadOffers() {
        return this.repository.getBanners();
    }

    /**
     * All three ids go to getZoneCategories in this order: category, zone, consumer.
     */
    @NotNull
    public final LiveData<ZoneCategoryResponse> loadCategoryZone(@NotNull String categoryId, @NotNull String zoneId, @NotNull String consumerId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        Intrinsics.checkNotNullParameter(consumerId, "consumerId");
        return this.repository.getZoneCategories(categoryId, zoneId, consumerId);
    }

    /**
     * Reads through getLocalData rather than a network call. It returns the same
     * ZoneCategoryResponse type as loadCategoryZone, keyed only by consumerId.
     */
    @NotNull
    public final LiveData<ZoneCategoryResponse> loadConsumer(@NotNull String consumerId) {
        Intrinsics.checkNotNullParameter(consumerId, "consumerId");
        return this.repository.getLocalData(consumerId);
    }

    @NotNull
    public final LiveData<MasterDataResponse> loadZones() {
        return this.repository.getMasterData();
    }

    @NotNull
    public final LiveData<OfferDetailResponse> loadOfferDetail(@NotNull String offerId, @NotNull String consumerId) {
        Intrinsics.checkNotNullParameter(offerId, "offerId");
        Intrinsics.checkNotNullParameter(consumerId, "consumerId");
        return this.repository.getOfferDetails(offerId, consumerId);
    }

    /**
     * Returns consumer details as a ConsumerResponse, unlike loadConsumer, which returns a
     * ZoneCategoryResponse.
     */
    @NotNull
    public final LiveData<ConsumerResponse> loadConsumerBills(@NotNull String consumerId) {
        Intrinsics.checkNotNullParameter(consumerId, "consumerId");
        return this.repository.getConsumerDetails(consumerId);
    }

    /**
     * Passes the request unchanged to postEncryptedRequest; the reply arrives as an
     * EncryptedResponse.
     */
    @NotNull
    public final LiveData<EncryptedResponse> submitRequest(@NotNull PostRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.repository.postEncryptedRequest(request);
    }
}
