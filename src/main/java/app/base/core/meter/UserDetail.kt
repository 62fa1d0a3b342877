package app.base.core.meter

/** A consumer's details as the user-details answer gives them. */
data class UserDetail(val NAME: String, val EMAIL: String, val MOBILE: String)
