/*
 * Resource identifiers for the cancel, OK and retry labels of alert dialogs.
 */
package unnamed;

public final class AlertDialogStrings {
  public static int alert_dialog_cancel_cta = 2131951904;

  public static int alert_dialog_ok_cta = 2131951905;

  public static int alert_dialog_retry_cta = 2131951906;
}
