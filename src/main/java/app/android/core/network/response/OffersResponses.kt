/*
 * Plain classes that Gson fills from the offers service's JSON, one per endpoint reply. Under
 * Gson's default naming, each field name must equal its JSON key.
 */
package app.android.core.network.response

import com.ixvirel.adanielectricity.garrolioRestApi.Response.GarroLioBanner
import com.ixvirel.adanielectricity.garrolioRestApi.Response.GarroLioOffer

// The offers service's replies (Gson). code 1 = success (2000 for the token).

class TokenResponse(val code: Int, val token: String?, val message: String?)

/**
 * Each banner offer arrives wrapped in an object with an offer field, which is why BannerItem
 * exists.
 */
class BannerResponse(val code: Int, val message: String?, val offers: List<BannerItem>) {
    class BannerItem(val offer: GarroLioBanner)
}

/**
 * A flat list of offers, unlike BannerResponse, which wraps each one.
 */
class ZoneCategoryResponse(val code: Int, val message: String?, val offers: List<GarroLioOffer>)

/**
 * Reference lists pairing each zone or category id with its display name.
 */
class MasterDataResponse(val code: Int, val message: String?, val zones: List<Zone>, val categories: List<Category>) {
    class Zone(val zoneId: String, val zoneName: String)
    class Category(val categoryId: String, val categoryName: String)
}

/**
 * offer is nullable for replies that carry none.
 */
class OfferDetailResponse(val code: Int, val message: String?, val offer: GarroLioOffer?)

/**
 * Gson does not enforce Kotlin's non-null types, so savedOffers is null at runtime when the key is
 * absent from the reply.
 */
class ConsumerResponse(val code: Int, val message: String?, val consumerId: String?, val name: String?, val savedOffers: List<GarroLioOffer>)

class EncryptedResponse(val code: Int, val message: String?)
