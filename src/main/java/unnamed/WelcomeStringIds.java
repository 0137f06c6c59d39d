package unnamed;

/**
 * Holds static, non-final int ids named after welcome-screen strings such as sign-in buttons and
 * errors; being non-final, they are read at run time.
 */
public final class WelcomeStringIds {
    public static int welcome_continue_button = 2131956311;
    public static int welcome_email = 2131956312;
    public static int welcome_email_button = 2131956313;
    public static int welcome_google_button = 2131956314;
    public static int welcome_google_error = 2131956315;
    public static int welcome_invalid_email = 2131956316;
    public static int welcome_or = 2131956317;
    public static int welcome_phone_button = 2131956318;
    public static int welcomescreen_title = 2131956319;
}
