/*
 * Holds int identifiers for charging-wheel and wheel start-parking names in public static
 * non-final fields, which other classes read at run time and any code can reassign.
 */
package unnamed;

public final class WheelParkingResources {

    /**
     * Values rise in declaration order.
     */
    public static int charging_wheel_start_charging_spin_to_set_1 = 2131952316;
    public static int charging_wheel_start_charging_spin_to_set_2 = 2131952317;

    public static int wheel_start_parking_confirmation_page_start_button = 2131956336;

    public static int wheel_start_parking_confirmation_page_start_button_charging = 2131956337;

    public static int wheel_start_parking_continue_button_no_price = 2131956339;

    public static int wheel_start_parking_continue_button_with_price = 2131956341;

    public static int wheel_start_parking_service_fee = 2131956344;

    public static int wheel_start_parking_timepicker_title = 2131956349;
}
