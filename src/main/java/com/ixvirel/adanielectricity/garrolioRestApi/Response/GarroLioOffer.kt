/*
 * Holds one offer row as parsed: Offer and Store are nested holders whose text fields may all be
 * null, and isBookmarked is a var so the saved flag can change in place.
 */
package com.ixvirel.adanielectricity.garrolioRestApi.Response

/** One offer of a consumer's list: the offer, its store, its expiry and the consumer's saved flag (true or null). */
class GarroLioOffer(val offer: Offer, val store: Store, val expiryDate: String?, var isBookmarked: Boolean?) {
    class Offer(val offerId: String?, val title: String?, val subtitle: String?, val description: String?,
                val merchantName: String?, val imageUrl: String?, val status: String?)

    class Store(val address: String?)
}
