package com.ixvirel.adanielectricity.garrolioRestApi.Response

/** A banner of the offers pager. */
class GarroLioBanner(val offerId: String?, val title: String?, val iconUrl: String?, val expiry: String?,
                     val imageUrl: String?, val shouldShowReadMore: Boolean)
