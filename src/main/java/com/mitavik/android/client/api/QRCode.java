package com.mitavik.android.client.api;

/**
 * QR code linked to a serial. parked reports whether the serial is currently marked as parked.
 */
public class QRCode {

    private String serial;
    private boolean parked;
    private String url;


    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public boolean isParked() {
        return parked;
    }

    public void setParked(boolean parked) {
        this.parked = parked;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Get the Google Charts QR code image url for this QRCode
     * @return The string url for this QRCode, or null if there is no serial
     */
    public String getGoogleQRCode() {
        // Builds a Google Charts image URL that renders a 300x300 QR image. The serial is appended
        // without URL encoding. The method returns null when serial is null, so callers must
        // handle a null result.
        return serial != null ? "https://chart.googleapis.com/chart?cht=qr&chs=300x300&chl=" + serial : null;
    }

}
