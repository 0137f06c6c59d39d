/*
 * Styleable attribute array for the Google Pay button view, with constants that give each
 * attribute's index in that array for reading typed attributes.
 */
package unnamed;

public final class GooglePayButtonStyleable {
    public static int GooglePayButtonView[] = new int[]{R.attr.adyenGooglePayButtonCornerRadius, R.attr.adyenGooglePayButtonTheme, R.attr.adyenGooglePayButtonType};
    public static int GooglePayButtonView_adyenGooglePayButtonTheme = 1;
    public static int GooglePayButtonView_adyenGooglePayButtonType = 2;
    public static int GooglePayButtonView_adyenGooglePayButtonCornerRadius = 0;
}
