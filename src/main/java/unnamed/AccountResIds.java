/*
 * Holds integer resource identifiers for account, active-session and history strings as mutable
 * static fields.
 */
package unnamed;

public final class AccountResIds {
    public static int account = 2131951651;
    public static int active_sessions = 2131951779;
    public static int history_empty = 2131954262;
    public static int history_today = 2131954263;
    public static int history_yesterday = 2131954264;
}
