/*
 * Holds mutable static int resource IDs for the strings on the parking and payment screens:
 * requirement titles, parking-area texts, the payment-not-required messages and the wheel-spin
 * prompts.
 */
package unnamed;

public final class PaymentStringIds {
    public static int min_max_requirements_title = 2131954643;
    public static int parking_area_information = 2131955010;
    public static int parking_area_park_here_button_title = 2131955013;
    public static int payment_not_required_description = 2131955402;
    public static int payment_not_required_title = 2131955403;
    public static int payment_not_required_validity_period = 2131955404;
    public static int wheel_start_parking_spin = 2131956345;
    public static int wheel_start_parking_spin_to_set = 2131956346;
}
