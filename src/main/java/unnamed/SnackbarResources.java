/*
 * Holds one static int resource identifier for a snackbar pane title; the field is not final.
 */
package unnamed;

public final class SnackbarResources {
  public static int mc2_snackbar_pane_title = 2131954575;
}
