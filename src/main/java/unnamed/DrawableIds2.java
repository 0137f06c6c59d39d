/*
 * Holds named integer constants in public static fields for other code to read by name. The fields
 * are not final, so any code can reassign them at run time. The values rise in the same order as
 * the field names.
 */
package unnamed;

public final class DrawableIds2 {
    public static int ic_add_car = 2131233483;
    public static int ic_arrow_right = 2131233497;
    public static int ic_banner_alert = 2131233509;
    public static int ic_banner_warning = 2131233512;
    public static int ic_calendar = 2131233538;
    public static int ic_charging_pin = 2131233564;
    public static int ic_check_circle_48 = 2131233567;
    public static int ic_checkmark = 2131233568;
    public static int ic_clock = 2131233579;
    public static int ic_payment_visa_sample = 2131233831;
    public static int ic_plug_ccs2 = 2131233842;
    public static int ic_plug_chademo = 2131233843;
    public static int ic_plug_ev = 2131233844;
    public static int ic_plug_type_2 = 2131233845;
    /**
     * These six parking_area values are consecutive, one apart, from this line to the end of the
     * class.
     */
    public static int parking_area_ic_ssb_anpr = 2131234364;
    public static int parking_area_ic_ssb_evc = 2131234365;
    public static int parking_area_ic_ssb_evc_disabled = 2131234366;
    public static int parking_area_ic_ssb_garage = 2131234367;
    public static int parking_area_ic_ssb_parking = 2131234368;
    public static int parking_area_ic_ssb_qc = 2131234369;
}
