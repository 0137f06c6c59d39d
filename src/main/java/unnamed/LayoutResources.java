/*
 * Exposes layout resource ids as non-final static ints: two read R.layout directly and the rest
 * hold literal values set at compile time.
 */
package unnamed;

public final class LayoutResources {

    public static int activity_permit = 2131558448;
	
    public static int activity_permit_review_purchase = 2131558449;
	
    public static int dialog_confirm_permit_purchase = 2131558520;
	
    public static int element_bind_dialog_title_v2_pink = R.layout.element_bind_dialog_title_v2_pink;
    public static int fragment_permit = 2131558541;
	
    public static int fragment_permit_review_purchase = 2131558543;
	
    public static int fragment_subtickets = 2131558546;
	
    public static int listitem_subticket = 2131558567;
    public static int dialog_switch_package = R.layout.dialog_switch_package;
}
