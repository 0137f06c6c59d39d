/*
 * Holds integer resource identifiers for the top bar's back and skip buttons.
 */
package unnamed;

public final class AcquisitionTopBarResources {
    public static int acqu_topbar_back_button = 2131951752;
    public static int acqu_topbar_skip_button = 2131951753;
}
