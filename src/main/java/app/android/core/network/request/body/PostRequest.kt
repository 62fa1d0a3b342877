package app.android.core.network.request.body

/** An offer's saved flag for a consumer, sent encrypted to the offers service. */
data class PostRequest(val offerId: String, val consumerId: String, val bookmark: Boolean?)
