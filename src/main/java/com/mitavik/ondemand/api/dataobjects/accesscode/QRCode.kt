/*
 * Holds a parked flag and a serial, both set only inside the class, and builds a chart-service
 * image URL encoding the serial as a 300x300 QR code.
 */
package com.mitavik.ondemand.api.dataobjects.accesscode

class QRCode {

    var parked = false
        private set


    fun getGoogleQRCode(): String? {
        // Without a serial there is nothing to encode, so null is returned instead of a URL.
        if (serial != null) {
            return "https://chart.googleapis.com/chart?cht=qr&chs=300x300&chl=$serial"
        }
        return null
    }

    var serial: String? = null
        private set
}
