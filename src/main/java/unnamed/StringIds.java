package unnamed;

public final class StringIds {
    /**
     * Mutable static ints holding resource id values as given.
     */
    public static int dialog_user_blacked_text = 2131953852;
    public static int dialog_user_blacked_title = 2131953853;
    public static int popup_generic_loading_title = 2131955650;
    public static int swish_handling_error_title = 2131955987;
    public static int swish_handling_result_success = 2131955988;
}
