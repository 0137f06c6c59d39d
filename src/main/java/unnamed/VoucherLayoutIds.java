/*
 * Holds public static int identifiers for three voucher view layouts.
 */
package unnamed;

public final class VoucherLayoutIds {

    public static int full_voucher_information_field = 2131558552;

    public static int full_voucher_view = 2131558553;

    public static int simple_voucher_view = 2131558678;
}
