/*
 * Counts down a fixed number of attempts with a fixed pause between them. The caller checks
 * hasAttemptsLeft before each attempt and calls retry after a failure. For example, with three
 * attempts: the first failure leaves two and sleeps, the second leaves one and sleeps, and the
 * third leaves none and throws. That makes three attempts and two pauses. With zero or fewer
 * attempts, hasAttemptsLeft is false from the start.
 */
package app.network.http;

public class RetryPolicy {

    public static final int DEFAULT_ATTEMPTS = NetworkConfig.MAX_RETRIES;
    public static final long DEFAULT_INTERVAL_MS = NetworkConfig.RETRY_DELAY_MS;

    private final int maxAttempts;
    private final long intervalMs;

    private int remainingAttempts;

    public RetryPolicy() {
        this(DEFAULT_ATTEMPTS, DEFAULT_INTERVAL_MS);
    }

    public RetryPolicy(final int maxAttempts, final long intervalMs) {
        this.maxAttempts = maxAttempts;
        this.remainingAttempts = maxAttempts;
        this.intervalMs = intervalMs;
    }

    /**
     * An interrupt ends the pause early and is swallowed, so the next attempt starts at once.
     */
    private void sleepBeforeRetry() {
        try {
            Thread.sleep(getInterval());
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * Decrements before checking, so the failure that uses up the last attempt throws without
     * sleeping.
     */
    public void retry() throws Exception {
        remainingAttempts--;

        if (!hasAttemptsLeft()) {
            throw new Exception("Retry Failed: Total " + maxAttempts +
                    " attempts made at interval " + getInterval() + "ms");
        }

        sleepBeforeRetry();
    }

    public long getInterval() {
        return intervalMs;
    }

    public boolean hasAttemptsLeft() {
        return remainingAttempts > 0;
    }
}
