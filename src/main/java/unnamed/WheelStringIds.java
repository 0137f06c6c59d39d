/*
 * Holds the two wheel_start time limit string ids as mutable static ints.
 */
package unnamed;

public final class WheelStringIds {
    public static int wheel_start_parking_time_limit_max = 2131956347;
    public static int wheel_start_parking_time_limit_min = 2131956348;
}
