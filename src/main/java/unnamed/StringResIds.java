package unnamed;

/**
 * Android string resource ids for this module.
 */
public final class StringResIds {
    public static int close_icon_content_description = 2131952416;
}
