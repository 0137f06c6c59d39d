/*
 * Holds string resource ids for verification text as static int fields.
 */
package unnamed;

public final class VerificationStringIds {
    public static int mfv_verification_text_field_disabled_minutes = 2131820546;
    public static int mfv_verification_text_field_try = 2131820547;
}
