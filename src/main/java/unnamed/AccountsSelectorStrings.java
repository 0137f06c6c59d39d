/*
 * Two public static int identifiers, not final, so any code may reassign them.
 */
package unnamed;

public final class AccountsSelectorStrings {
    public static int accounts_selector_close = 2131951750;
    public static int accounts_selector_title = 2131951751;
}
