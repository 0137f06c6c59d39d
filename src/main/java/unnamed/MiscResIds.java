/*
 * Holds integer resource identifiers for version labels, haptics error and support messages, and
 * remote upgrade notices, as mutable static fields.
 */
package unnamed;

public final class MiscResIds {
    public static int animation_version = 2131951914;
    public static int error_play_haptics_feedback = 2131954079;
    public static int error_prepare_haptics_data = 2131954080;
    public static int haptics_not_supported_message = 2131954258;
    public static int remote_upgrade_found = 2131955775;
    public static int remote_upgrade_successful = 2131955776;
    public static int sdk_version = 2131955798;
}
