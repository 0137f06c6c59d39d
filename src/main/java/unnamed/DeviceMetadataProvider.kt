package unnamed

import android.os.Build

/**
 * The device the app runs on, as the chatbot's metadata names it.
 */
class DeviceMetadataProvider {
    class Device(val deviceName: String)

    fun get(): Device = Device("${Build.MANUFACTURER} ${Build.MODEL}")
}
