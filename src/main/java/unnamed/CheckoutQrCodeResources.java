/*
 * Holds fourteen static int identifiers for checkout QR-code entries, each a distinct value that
 * counts up by one in declaration order. The fields are not final, so any code can reassign them,
 * and later reads see the new value.
 */
package unnamed;

public final class CheckoutQrCodeResources {
    public static int checkout_qr_code_copy_button = 2131952373;
    public static int checkout_qr_code_download_image_failed = 2131952374;
    public static int checkout_qr_code_download_image_succeeded = 2131952375;
    public static int checkout_qr_code_duit_now = 2131952376;
    public static int checkout_qr_code_pay_now = 2131952377;
    public static int checkout_qr_code_pay_now_timer_text = 2131952378;
    public static int checkout_qr_code_permission_denied = 2131952379;
    public static int checkout_qr_code_pix = 2131952380;
    public static int checkout_qr_code_pix_code_copied = 2131952381;
    public static int checkout_qr_code_prompt_pay = 2131952382;
    public static int checkout_qr_code_save_button = 2131952383;
    public static int checkout_qr_code_time_left_format = 2131952384;
    public static int checkout_qr_code_timer_text = 2131952385;
    public static int checkout_qr_code_upi = 2131952386;
}
