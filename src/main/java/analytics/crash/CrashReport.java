/*
 * Immutable holder for one stored exception. The constructor takes the id, the exception's values,
 * level and culprit, and a timestamp. The getters return them unchanged.
 */
package analytics.crash;

/**
 * One reported exception, stored in USER_EXCEPTION under the id of its payment event.
 */
public final class CrashReport {

    /**
     * Matches the _id column of USER_EXCEPTION, which is the only link from a report to its
     * PAYMENT_EVENT row.
     */
    private final String id;
    private final String values;
    private final String level;
    private final String culprit;
    private final long timestamp;

    public CrashReport(String id, String values, String level, String culprit, long timestamp) {
        this.id = id;
        this.values = values;
        this.level = level;
        this.culprit = culprit;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public String getValues() {
        return values;
    }

    public String getLevel() {
        return level;
    }

    public String getCulprit() {
        return culprit;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
