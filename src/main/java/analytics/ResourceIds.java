package analytics;

/**
 * Contains integer resource identifiers separated by the qualifying type.
 */

public final class ResourceIds {

    /**
     * Identifiers that are used as integer.
     */
    public static final class IntegerIds {

        /**
         * The field names match the meta-data keys that AnalyticsManager reads as booleans.
         */
        public static final int
                cashfree_pg_core_reporting_enabled = 2131034116,
                cashfree_custom_analytics_subscriber_enabled = 2131034114;

        private IntegerIds() {
        }
    }

    private ResourceIds() {
        // INTENTIONALLY EMPTY
    }
}
