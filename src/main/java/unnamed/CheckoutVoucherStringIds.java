/*
 * Collects integer identifiers for the checkout voucher text entries as public static fields that
 * callers read directly. The eighteen values run consecutively in declaration order with no gaps,
 * so a new entry placed out of order would break that sequence.
 */
package unnamed;

/**
 * The fields are not final, so any code can overwrite an identifier at runtime and every later
 * reader sees the new value.
 */
public final class CheckoutVoucherStringIds {
    public static int checkout_voucher_collection_institution_number = 0x7f130304;
    public static int checkout_voucher_copied_toast = 0x7f130305;
    public static int checkout_voucher_copy_code = 0x7f130306;
    public static int checkout_voucher_download_pdf = 0x7f130307;
    public static int checkout_voucher_expiration_date = 0x7f130308;
    public static int checkout_voucher_expiration_entity = 0x7f130309;
    public static int checkout_voucher_finish = 0x7f13030a;
    public static int checkout_voucher_image_failed = 0x7f13030b;
    public static int checkout_voucher_image_saved = 0x7f13030c;
    public static int checkout_voucher_introduction = 0x7f13030d;
    public static int checkout_voucher_introduction_bacs = 0x7f13030e;
    public static int checkout_voucher_introduction_econtext = 0x7f13030f;
    public static int checkout_voucher_payment_reference = 0x7f130310;
    public static int checkout_voucher_permission_denied = 0x7f130311;
    public static int checkout_voucher_phone_number = 0x7f130312;
    public static int checkout_voucher_read_instructions = 0x7f130313;
    public static int checkout_voucher_save_image = 0x7f130314;
    public static int checkout_voucher_shopper_reference = 0x7f130315;
}
