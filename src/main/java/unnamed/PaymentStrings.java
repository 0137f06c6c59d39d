package unnamed;

/**
 * Generated resource id for the add payment string.
 */
public final class PaymentStrings {
    public static int add_payment = 2131951834;
}
