package app.state

/**
 * The values the complete-profile form shows (the layout's `profile` variable).
 */
class Profile(
    val name: String?,
    val lastName: String?,
    val email: String?,
    val mobile: String?,
    val maskEmail: String?,
    val maskMobile: String?,
    val accountNumber: String?,
    val meterNumber: String?,
    val confirmPin: String?
)
