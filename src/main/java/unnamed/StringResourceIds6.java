/*
 * Holds a single public static int naming a string resource id.
 */
package unnamed;

public final class StringResourceIds6 {
    public static int common_google_play_services_unknown_issue = 2131952442;
}
