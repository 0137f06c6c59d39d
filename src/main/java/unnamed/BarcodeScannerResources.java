/*
 * Integer resource IDs for the barcode scanner's camera permission message, its action and its
 * rationale.
 */
package unnamed;

public final class BarcodeScannerResources {

    public static int barcode_scanner_camera_permission = 2131952000;

    public static int barcode_scanner_camera_permission_action = 2131952001;

    public static int barcode_scanner_camera_permission_rationale = 2131952002;
}
