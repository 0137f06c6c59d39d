/*
 * Holds named int values as public static fields. The names are in alphabetical order and the
 * values rise in the same order. None of the fields is final, so any code can reassign one at run
 * time and every later reader sees the new value.
 */
package unnamed;

public final class PayAttributeIds {
    public static int appTheme = 2130968653;
    public static int buttonTheme = 2130968776;
    public static int buyButtonAppearance = 2130968779;
    /**
     * The three buyButton fields from here through buyButtonWidth, together with
     * buyButtonAppearance above, take four consecutive values, 2130968779 to 2130968782.
     */
    public static int buyButtonHeight = 2130968780;
    public static int buyButtonText = 2130968781;
    public static int buyButtonWidth = 2130968782;
    public static int cornerRadius = 2130969012;
    public static int customThemeStyle = 2130969040;
    public static int environment = 2130969135;
    public static int fragmentMode = 2130969259;
    public static int fragmentStyle = 2130969260;
    /**
     * The seven maskedWalletDetails fields take consecutive values, 2130969646 to 2130969652.
     */
    public static int maskedWalletDetailsBackground = 2130969646;
    public static int maskedWalletDetailsButtonBackground = 2130969647;
    public static int maskedWalletDetailsButtonTextAppearance = 2130969648;
    public static int maskedWalletDetailsHeaderTextAppearance = 2130969649;
    public static int maskedWalletDetailsLogoImageType = 2130969650;
    public static int maskedWalletDetailsLogoTextColor = 2130969651;
    public static int maskedWalletDetailsTextAppearance = 2130969652;
    /**
     * The six payButtonGeneric fields take consecutive values, 2130969839 to 2130969844.
     */
    public static int payButtonGenericBackground = 2130969839;
    public static int payButtonGenericDividerColor = 2130969840;
    public static int payButtonGenericLogoImage = 2130969841;
    public static int payButtonGenericRippleColor = 2130969842;
    public static int payButtonGenericRippleMask = 2130969843;
    public static int payButtonGenericTextColor = 2130969844;
    public static int toolbarTextColorStyle = 2130970317;
    public static int windowTransitionStyle = 2130970415;
}
