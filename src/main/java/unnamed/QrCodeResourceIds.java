/*
 * Holds integer identifiers for the QR code close and description resources.
 */
package unnamed;

public final class QrCodeResourceIds {

    public static int qrcode_close = 2131955739;

    public static int qrcode_description = 2131955740;
}
