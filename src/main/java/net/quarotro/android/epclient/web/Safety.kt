package net.quarotro.android.epclient.web

/**
 * The same as Safety.safe(this): null and the empty string become "".
 */
fun String?.safe(): String = Safety.safe(this)

object Safety {
    @JvmStatic
    @JvmOverloads
    fun safe(value:String?, defaultValue:String = ""):String {
        // Both null and the empty string fall back to defaultValue, so an empty value is never
        // returned unless defaultValue is itself empty.
        return if (value.isNullOrEmpty()) {
            defaultValue
        } else {
            value
        }
    }
}
