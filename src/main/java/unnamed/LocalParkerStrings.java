/*
 * Holds the resource ids of the local parker subscription-required sheet as static int fields,
 * each copied from its R.string counterpart when the class is first initialised.
 */
package unnamed;

/**
 * The local parker subscription-required sheet's strings (StartParkingDialogContent), read at run time from R.
 */
public final class LocalParkerStrings {
    /**
     * The fields are not final, so a read returns whatever was last assigned, which starts as the
     * R.string value.
     */
    public static int local_parker_second_dialog_button_close = R.string.local_parker_second_dialog_button_close;
    public static int local_parker_second_dialog_button_dont_start_parking = R.string.local_parker_second_dialog_button_dont_start_parking;
    public static int local_parker_second_dialog_button_dont_start_parking_subtitle = R.string.local_parker_second_dialog_button_dont_start_parking_subtitle;
    public static int local_parker_second_dialog_button_start_parking = R.string.local_parker_second_dialog_button_start_parking;
    public static int local_parker_second_dialog_text = R.string.local_parker_second_dialog_text;
    public static int local_parker_second_dialog_title = R.string.local_parker_second_dialog_title;
    public static int local_parker_secont_dialog_button_start_parking_subtitle = R.string.local_parker_secont_dialog_button_start_parking_subtitle;
}
