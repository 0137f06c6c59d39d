/*
 * Exposes view id constants as static ints: two alias the generated R.id values directly and the
 * others hold literal numbers.
 */
package unnamed;

public final class IdResources {

    /**
     * The fields are not final, so any code can reassign them at runtime, and later readers then
     * see the new value.
     */
    public static int cb_do_not_show = R.id.cb_do_not_show;
    public static int item_container = 2131362347;
	
    public static int iv_card_icon = 2131362351;
	
    public static int iv_selected_mark = 2131362364;
	
    public static int iv_unfold_accounts = 2131362366;
	
    public static int iv_vertical_line = 2131362367;
	
    public static int ll_account_info = 2131362396;
	
    public static int ll_item_container = 2131362401;
	
    public static int tv_account_type = 2131362837;
	
    public static int tv_badge = 2131362847;
	
    public static int tv_card_number = 2131362852;
	
    public static int tv_content = R.id.tv_content;
    public static int tv_corp_company_name = 2131362857;
    public static int view_tree_view_model_store_owner = 2131362970;

}
