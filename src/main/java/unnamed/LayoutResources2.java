/*
 * Holds three static int layout identifiers that are not final, so any code may reassign them.
 */
package unnamed;

public final class LayoutResources2 {
    public static int fragment_google_pay = 2131558535;
    public static int view_google_pay = 2131558684;
    public static int view_google_pay_button = 2131558685;
}
