package unnamed;

public final class LayoutIds {
    /**
     * Android layout resource IDs. The fields are not final and can be reassigned.
     */
    public static int item_payment_account = 2131558557;
    public static int item_payment_account_selected = 2131558559;
    public static int listitem_payment_account_dropdown = 2131558564;
}
