/*
 * Integer resource identifiers for the two account-type labels and the account selection title.
 */
package unnamed;

public final class AccountStrings {
    public static int account_business = 2131951652;
    public static int account_personal = 2131951728;
    public static int select_account_title = 2131955822;
}
