/*
 * Holds one offer id, starting as null and replaced on every setOfferId call.
 */
package app.data.analytics

/** The offer the user last opened. */
class OfferAnalytics {

    private var offerId: String? = null

    fun setOfferId(offerId: String) {
        this.offerId = offerId
    }
}
