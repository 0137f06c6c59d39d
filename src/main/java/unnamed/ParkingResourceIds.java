/*
 * Holds resource identifiers as public static int fields that callers read by name. The fields are
 * not final, so any assignment elsewhere changes what every later reader gets.
 */
package unnamed;

public final class ParkingResourceIds {
    public static int airport_light = 2131230911;
    public static int b_2_b_offer_light = 2131230949;
    public static int no_vehicle_light = 2131234330;
    public static int parking_barrier_spots_available = 2131820554;
    public static int payment_attention_light = 2131234397;
    public static int pricing_plan_light = 2131234435;
    public static int reminder_light = 2131234473;
    public static int subscription_cancellation_light = 2131234540;
    public static int subscription_successful_light = 2131234570;
}
