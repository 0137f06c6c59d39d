/*
 * Holds integer resource ids for login button backgrounds, a back arrow and an image.
 */
package unnamed;

public final class LoginResources {

	public static int bg_login_button = 2131230982;
	public static int bg_login_button_ripple = 2131230983;
	public static int bg_login_button_round_rect_dark_gray = 2131230984;
	public static int ic_back_arrow = 2131233508;
	public static int login_image = 2131234238;

}
