/*
 * Process-wide mutable state kept in a companion object: payment session fields, payment gateway
 * and screen tag strings, user credentials and session flags. Nothing here is written to storage,
 * so every value returns to its initial one when the process restarts. The service URLs are
 * computed from serverUrl on every read. Members marked @JvmField or @JvmStatic are plain static
 * members to Java; the rest are reached through Companion getters and setters.
 */
package app.bottomnav

/**
 * Server addresses and SOAP header values. Every server URL is read from one setting, the system
 * property "app.server" (the server's root URL); without it the app talks to this machine.
 */
class AppConstants {
    companion object {
        /** An account number another screen leaves for the complaint status screen to open with ("" none). */
        private var accountNoToOpen = ""

        /** The account last chosen on the complaint status screen. */
        @JvmField
        var infoAccountNo: String = ""

        /**
         * Set before opening the complaint status screen and read back with savedAccountNo. The
         * value is kept until overwritten, so saving "" clears it.
         */
        fun saveAccountNo(accountNo: String) {
            accountNoToOpen = accountNo
        }

        fun savedAccountNo(): String = accountNoToOpen

        /**
         * Read on every call, so setting the property mid-run sends later requests elsewhere.
         * apiClient passes this root to Retrofit as its base URL, which Retrofit requires to end
         * in "/".
         */
        @JvmStatic
        fun serverUrl(): String = System.getProperty("app.server", "http://127.0.0.1:8089/")

        /** The payment in progress (PaymentGatewayActivity and its gateway screens). */
        var accountNoSession: String = ""

        /**
         * activityPayment and cless start with the same text but are separate vars; assigning one
         * leaves the other unchanged.
         */
        var activityPayment: String = "PAYMENT"

        var activitySuccess: String = "PAYMENT_SUCCESS"

        var amount: String = ""

        /** Session flags of the main screens. */
        var appOpened = false

        var billAmount: String = ""

        /**
         * The root plus the service path, so a root that ends in "/" gives
         * root/ConsumerService.asmx; a root without the slash runs the two together.
         */
        val baseUrl: String
            get() = serverUrl() + "ConsumerService.asmx"

        /**
         * Nullable, unlike the other session strings, which start empty, so readers must handle
         * null.
         */
        var caNumber: String? = null

        var caNumberSession: String = ""

        var cless: String = "PAYMENT"

        var direction: String = "INBOUND"

        var dueDateSession: String = ""

        var exitPaymentRef: String = ""

        var fcmToken: String = ""

        var gatewayKey: String = ""

        var gatewayResponseObj: String = "BILLDESK_JSON"

        /**
         * gatewayTypeA and typeOneGatewayA start with the same text, as do gatewayTypeC and
         * typeOneGatewayC; they are separate vars, so assigning one does not change its twin.
         */
        var gatewayTypeA: String = "SAFEXPAY"

        var gatewayTypeC: String = "CASHFREE"

        /** The Maps/Places API key (none in this build: the map and search work without one here). */
        @JvmStatic
        fun getGoogleMapKeys(): String = ""

        var isSyncRequired = false

        var isSyncRunning = false

        /**
         * mainUrl and apiUrl() both return baseUrl, so all three always agree.
         */
        val mainUrl: String
            get() = baseUrl

        fun apiUrl(): String = baseUrl

        /** The account the bills screens show, without its leading zeros; empty: the saved one. */
        @JvmField
        var currentAccount: String = ""

        @JvmField
        var billingType: String = ""

        @JvmField
        var email: String = ""

        @JvmField
        var mobileNumber: String = ""

        /**
         * Copied once from a new SoapHeaderContent when the companion is first loaded; assigning
         * here leaves the header class unchanged.
         */
        @JvmField
        var userName: String = SoapHeaderContent().userName

        var payNowCategory: String = ""

        var payTypes: String = ""

        var paymentData: String = ""

        var paymentDetails: String = ""

        var paymentId: String = ""

        var paymentTypeSession: String = ""

        /**
         * Copied the same way as userName, in the encoded form the header holds.
         */
        @JvmField
        var password: String = SoapHeaderContent().password

        var quickPayData: String = ""

        var quickPayFlag = false

        var quickPayMode: String = ""

        var quickPayReset = false

        var requestId: String = ""

        var showTutorial = false

        var transactionRef: String = ""

        var typeOneBillDesk: String = "BILLDESK"

        var typeOneBillDeskVds: String = "BILLDESK_VDS"

        var typeOneGatewayA: String = "SAFEXPAY"

        var typeOneGatewayC: String = "CASHFREE"

        var typeOneIngenico: String = "INGENICO"

        var typeOnePaytm: String = "PAYTM"

        var vdsId: String = ""
    }
}
