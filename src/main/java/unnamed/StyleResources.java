/*
 * Holds named integer values as public static fields, grouped by name prefix into B2B, top bar,
 * theme, migration, registration and PIN verification sets. The fields are not final, so any code
 * can reassign them, and readers see whatever value is current. Within each prefix group the
 * numbers run in consecutive steps of one.
 */
package unnamed;

public final class StyleResources {
	public static int B2B = 2132017282;
	public static int B2B_Text = 2132017283;
	public static int B2B_Text_16 = 2132017284;
	public static int B2B_Text_17 = 2132017285;
	public static int B2B_Text_17_Bold = 2132017286;
	public static int Core_TopBar_Edit = 2132017805;
	public static int Core_TopBar_Edit_Search = 2132017806;
	public static int QuaroTroTheme_FullScreen_LoginTheme = 2132017816;
	public static int QuaroTroTheme_FullScreen_SplashThemeNoBackground = 2132017817;
	public static int Migration_TextView = 2132017907;
	public static int Migration_TextView_Body = 2132017908;
	public static int Migration_TextView_Body_Small = 2132017909;
	public static int Migration_TextView_CreditBalance = 2132017910;
	public static int Migration_TextView_CreditBalance_Title = 2132017911;
	public static int Migration_TextView_Large_Title = 2132017912;
	public static int Registration = 2132018005;
	public static int Registration_Text = 2132018006;
	public static int Registration_Text_16 = 2132018007;
	public static int Registration_Text_21 = 2132018008;
	public static int Registration_Text_21_bold = 2132018009;
	public static int TopBar_Edit_Search = 2132018575;
	/**
	 * Declaration order does not follow the numbers here: VerifyPinContainer and VerifyPinSkip sit
	 * above the VerifyPin_ entries, which start lower at 2132018576 and end at 2132018586, one
	 * below VerifyPinContainer.
	 */
	public static int VerifyPinContainer = 2132018587;
	public static int VerifyPinSkip = 2132018588;
	public static int VerifyPin_Back_Arrow = 2132018576;
	public static int VerifyPin_Description_Text = 2132018577;
	public static int VerifyPin_Form_Input_Text = 2132018578;
	public static int VerifyPin_Form_Title_Text = 2132018579;
	public static int VerifyPin_Phone_Number_Reminder_Text = 2132018580;
	public static int VerifyPin_Resend_Code_Text = 2132018581;
	public static int VerifyPin_Resend_Code_Text_Disabled = 2132018582;
	public static int VerifyPin_Resend_Code_Text_Enabled = 2132018583;
	public static int VerifyPin_Texts = 2132018584;
	public static int VerifyPin_Title_Text = 2132018585;
	public static int VerifyPin_Wrong_Code_Text = 2132018586;
}
