/*
 * Three integer identifiers exposed as public static fields, which are not final.
 */
package unnamed;

public final class AccountStringIds {
    public static int account_details_tab_business = 2131951708;
    public static int account_details_tab_personal = 2131951709;
    public static int account_title = 2131951749;
}
