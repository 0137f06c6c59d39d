/*
 * Maps a stored string field to the enum constant with exactly that name.
 */
package unnamed

import net.quarotro.android.configdata.models.CoreStringFields

internal fun <T : Enum<T>> KeyValueStore.enumFromStringField(
    stringField: CoreStringFields,
    enumClass: Class<T>,
): T? {
    val value = findValue(stringField)
    return if (value.isNullOrEmpty()) {
        null
    } else {
        // A name that matches no constant gives null, as a null or empty value does.
        enumClass.enumConstants?.firstOrNull { it.name == value }
    }
}
