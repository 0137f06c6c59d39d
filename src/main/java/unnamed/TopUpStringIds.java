/*
 * Static table of four top-up string resource identifiers.
 */
package unnamed;

public final class TopUpStringIds {
    public static int top_up_cta_text = 2131956164;
    public static int top_up_footer_text = 2131956165;
    public static int top_up_sub_title = 2131956167;
    public static int top_up_title = 2131956168;
}
