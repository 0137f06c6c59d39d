/*
 * Supplies the device cache flag key for the network request sampling rate.
 */
package unnamed;

public final class NetworkSamplingRateFlag extends ForegroundCounterBase {
    public static NetworkSamplingRateFlag instance;

    @Override
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.NetworkRequestSamplingRate";
    }
}
