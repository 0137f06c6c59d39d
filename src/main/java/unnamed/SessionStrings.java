package unnamed;

/**
 * Android string resource ids for the session screens.
 */
public final class SessionStrings {
    public static int active_sessions_title = 2131951781;
    public static int ongoing_bucket_schedule_time = 2131954801;
    public static int ongoing_parking_edit_card = 2131954880;
    public static int ongoing_parking_end_time = 2131954881;
    public static int ongoing_parking_stop = 2131954924;
    public static int ongoing_session_1_session = 2131954935;
}
