package unnamed;

import net.quarotro.android.R;

/**
 * The licence scanner's texts as the compiled page names them (declared nowhere; written from its caller,
 * LicenseScannerScreens' result popup: checking, success, failed).
 */
public final class LicenseScannerStrings {
    public static int license_scanner_checking = R.string.license_scanner_checking;
    public static int license_scanner_success = R.string.license_scanner_success;
    public static int license_scanner_failed = R.string.license_scanner_failed;

    private LicenseScannerStrings() {
    }
}
