/*
 * Tracks failed responses and gates further requests behind a backoff window. recordResponseCode
 * updates the failure count and the next allowed time, and isRequestAllowed compares the current
 * time against that time. Both methods synchronize on the instance, which guards failureCount and
 * nextRetryTime. The constructor lazily creates shared DeviceFeatureChecker and BackoffUtils
 * instances and keeps the latter as the store.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RequestBackoffPolicy {
    public static final long longBackoffMillis = TimeUnit.HOURS.toMillis(24L);
    public static final long maxBackoffMillis = TimeUnit.MINUTES.toMillis(30L);
    public int failureCount;
    public long nextRetryTime;
    public final BackoffUtils store;

    public RequestBackoffPolicy() {

        // Each shared instance is created on the first construction and reused by every later
        // policy.
        if (DeviceFeatureChecker.instance == null) {
            Pattern pattern = BackoffUtils.KEY_PATTERN;
            DeviceFeatureChecker.instance  = new DeviceFeatureChecker(0);

        }
        DeviceFeatureChecker deviceFeatureChecker = DeviceFeatureChecker.instance;
        if (BackoffUtils.instance == null) {
            BackoffUtils.instance = new BackoffUtils(deviceFeatureChecker);
        }
        this.store = BackoffUtils.instance;
    }

    public final synchronized boolean isRequestAllowed() {
        // With no recorded failures, requests are allowed whatever nextRetryTime holds.
        if (this.failureCount != 0) {
            this.store.clock.getClass();
            // The bound is inclusive: at exactly nextRetryTime the request is still refused.
            if (System.currentTimeMillis() <= this.nextRetryTime) {
                return false;
            }
        }
        return true;
    }

    public final void recordResponseCode(int responseCode) {
        synchronized (this) {
            // 2xx, 401 and 404 reset the failure count. Every other code, including 3xx and 429,
            // counts as a failure and sets a new window.
            if ((responseCode < 200 || responseCode >= 300) && responseCode != 401 && responseCode != 404) {
                this.failureCount++;
                long backoffMillis;
                synchronized (this) {
                    // Only 429 and 5xx get the growing backoff. Other failures, such as 400 or
                    // 403, wait the fixed 24 hours.
                    if (responseCode != 429 && (responseCode < 500 || responseCode >= 600)) {
                        backoffMillis = RequestBackoffPolicy.longBackoffMillis;
                    } else {
                        BackoffUtils utils = this.store;
                        double dPow = Math.pow(2.0d, this.failureCount);
                        utils.getClass();

                        long maxBackoffMillis = RequestBackoffPolicy.maxBackoffMillis;
                        // Example: the third failure gives 2^3 = 8 plus a random 0 to 999, so a
                        // wait of 8 to 1007 milliseconds. The 30-minute cap first applies at the
                        // 21st failure, where 2^21 = 2097152 exceeds 1800000.
                        backoffMillis = (long) Math.min(dPow + ((long) (Math.random() * 1000.0d)), maxBackoffMillis);
                    }
                }

                this.store.clock.getClass();
                // The window is measured from the moment the response is recorded.
                this.nextRetryTime = System.currentTimeMillis() + backoffMillis;
            } else {
                synchronized (this) {
                    this.failureCount = 0;
                }
            }
        }
    }
}
