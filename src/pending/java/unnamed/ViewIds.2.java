package unnamed;

/**
 * These are plain static ints, not final, so they are not compile-time constants.
 */
public final class ViewIds {
    public static int imageView_logo = 2131362329;
    public static int textView_open_app = 2131362779;
    public static int textView_waiting_confirmation = 2131362789;
}
