package app.bottomnav

/**
 * Server addresses and SOAP header values. Every server URL is read from one setting, the system
 * property "app.server" (the server's root URL); without it the app talks to this machine.
 */
class AppConstants {
    companion object {
        @JvmStatic
        fun serverUrl(): String = System.getProperty("app.server", "http://127.0.0.1:8089/")

        /** Session flags of the main screens. */
        var appOpened = false

        val baseUrl: String
            get() = serverUrl() + "ConsumerService.asmx"

        var caNumber: String? = null

        var fcmToken: String = ""

        var isSyncRequired = false

        var isSyncRunning = false

        val mainUrl: String
            get() = baseUrl

        fun apiUrl(): String = baseUrl

        /** The account the bills screens show, without its leading zeros; empty: the saved one. */
        @JvmField
        var currentAccount: String = ""

        @JvmField
        var userName: String = SoapHeaderContent().userName

        var paymentDetails: String = ""

        @JvmField
        var password: String = SoapHeaderContent().password

        var showTutorial = false
    }
}
