package unnamed;

/**
 * Generated resource identifier; the value must match the packaged resources.
 */
public final class ParkingResourceIds {
    public static int parking_barrier_spots_available = 2131820554;
}
