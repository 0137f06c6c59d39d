/*
 * Static, non-final int identifiers for two pay-button layouts and a test layout.
 */
package unnamed;

public final class WalletLayoutIds {
    public static int pay_button_pix_static = 2131558650;
    public static int paybutton_generic = 2131558651;
    public static int wallet_test_layout = 2131558687;
}
