/*
 * Nine static int ids, one per field name. Because they are not final, they are not compile-time
 * constants, so callers read the current values at run time.
 */
package unnamed;

public final class ViewIds4 {

    public static int button_saveImage = 2131361958;

    public static int copyButton = 2131362126;

    public static int imageView_logo = 2131362329;

    public static int imageView_qrcode = 2131362330;

    public static int progress_indicator = 2131362589;

    public static int textView_timer = 2131362785;

    public static int textView_top_label = 2131362787;

    public static int textview_amount = 2131362802;

    public static int textview_code = 2131362803;
}
