/*
 * Integer resource identifiers for the invoices screens: the list title, the loading text, the
 * banners for new and unpaid invoices, the paid and unpaid tab labels, and the empty-state title,
 * text and description for each tab.
 */
package unnamed;

public final class InvoicesStrings {
  /**
   * The values run consecutively in the same order as the field names.
   */
  public static int invoices_list_screen_title = 2131954283;

  public static int invoices_loading = 2131954284;

  public static int invoices_new_banner_description = 2131954285;

  public static int invoices_new_banner_title = 2131954286;

  public static int invoices_paid_empty = 2131954287;

  public static int invoices_paid_empty_description = 2131954288;

  public static int invoices_paid_empty_title = 2131954289;

  public static int invoices_paid_tab = 2131954290;

  public static int invoices_unpaid_banner_body = 2131954291;

  public static int invoices_unpaid_banner_title = 2131954292;

  public static int invoices_unpaid_empty = 2131954293;

  public static int invoices_unpaid_empty_description = 2131954294;

  public static int invoices_unpaid_empty_title = 2131954295;

  public static int invoices_unpaid_tab = 2131954296;
}
