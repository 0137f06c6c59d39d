/*
 * Holds integer string resource identifiers for promotion list-item labels, subtitles, the
 * add-promo-code text and the screen title. They are public static fields that are not final, so
 * any code can read or reassign them.
 */
package unnamed;

public final class PromotionsStringIds {
    public static int promotions_active_list_item_exclusions_apply_label = 2131955712;
    public static int promotions_active_list_item_expires_label = 2131955713;
    public static int promotions_active_list_item_valid_in_label = 2131955714;
    public static int promotions_active_subtitle = 2131955715;
    public static int promotions_add_promo_code_text = 2131955716;
    public static int promotions_balance_subtitle = 2131955719;
    public static int promotions_screen_title = 2131955726;
}
