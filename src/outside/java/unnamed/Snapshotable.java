package unnamed;

/**
 * Contract for an object with a timestamp and a settable PlaybackParameters value; isSuspended
 * defaults to false.
 */
public interface Snapshotable {

    long getTimestamp();

    PlaybackParameters getLocation();

    void setLocation(PlaybackParameters parameters);

    default boolean isSuspended() {
        return false;
    }
}
