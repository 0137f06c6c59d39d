/*
 * A constant okio ByteString built once from a hex literal and exposed as a static JVM field.
 */
package unnamed

import okio.ByteString
import okio.ByteString.Companion.decodeHex

@JvmField
val SeparatorBytes: ByteString =
    "000000ffff".decodeHex()
