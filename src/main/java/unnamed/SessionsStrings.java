/*
 * Holds four static int values named for the activity and sessions container titles and the active
 * and history tab titles.
 */
package unnamed;

public final class SessionsStrings {
    public static int activity_container_title = 2131951784;
    public static int sessions_container_title = 2131955847;
    public static int sessions_active_tab_title = 2131955846;
    public static int sessions_history_tab_title = 2131955848;
}
