/*
 * Reads a Long intent extra, throwing IllegalArgumentException when the intent is null, the key is
 * absent, or the value is -1.
 */
package unnamed

import android.content.Intent

const val NO_VALUE = 0

const val UNSET_VALUE = 0

fun getRequiredLongExtra ( key: String , intent: Intent? ): Long {
    return intent
        ?.getLongExtra ( key , -1L )
        ?.takeUnless{ it == -1L }
        ?: throw IllegalArgumentException ( "Intent extra '$key' must be provided" )
}
