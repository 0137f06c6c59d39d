/*
 * Three public static int constants for validation error texts; the invalid_sdi_code value is one
 * below the first.
 */
package unnamed;

public final class ErrorStrings {
   public static int error_text_validation_should_not_be_empty = 2131954119;
   public static int error_text_validation_wrong_email_format = 2131954120;
   public static int error_text_validation_invalid_sdi_code = 2131954118;
}
