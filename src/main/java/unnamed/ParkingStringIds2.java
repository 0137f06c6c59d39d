/*
 * Holds static int ids named after note, parking-note, ongoing-parking and accessibility strings,
 * one field per name, for other code to read.
 */
package unnamed;

public final class ParkingStringIds2 {
    /**
     * The fields are not final, so each is read at run time rather than inlined as a constant, and
     * any code may reassign it for every reader.
     */
    public static int accessibility_back_button = 2131951648;
    public static int accessibility_exit_button = 2131951649;
    public static int note_addnote_first_time_cta = 2131954743;
    public static int note_addnote_returning_cta = 2131954744;
    public static int note_close_cta = 2131954745;
    public static int note_description_v2 = 2131954746;
    public static int note_recent_notes_title = 2131954747;
    public static int note_removenote_cta = 2131954748;
    public static int note_textfield_hint = 2131954749;
    public static int note_textfield_supporting_text = 2131954750;
    public static int note_title = 2131954751;
    /**
     * Numbers here are not contiguous across groups; for example, the note ids stop at 2131954751
     * and this one starts at 2131954865, so no id can be derived from another by offset.
     */
    public static int ongoing_parking_details_add_expense_note = 2131954865;
    public static int ongoing_parking_details_add_mandatory_note = 2131954866;
    public static int ongoing_parking_details_expense_note = 2131954868;
    public static int ongoing_parking_details_mandatory_banner = 2131954872;
    public static int parking_mandatory_note_added = 2131955155;
    public static int parking_mandatory_note_removed = 2131955156;
    public static int parking_mandatory_note_updated = 2131955157;
    public static int parking_note_action_title = 2131955182;
}
