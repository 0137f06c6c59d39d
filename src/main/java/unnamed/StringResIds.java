package unnamed;

/**
 * Android string resource ids for this module.
 */
public final class StringResIds {
    public static int close_icon_content_description = 2131952416;
    public static int mtrl_picker_day_of_week_column_header = R.string.mtrl_picker_day_of_week_column_header;
}
