package app.android.core.network.request.body

/** The offers service's token request. */
data class AuthTokenRequest(val clientId: String, val clientSecret: String)
