/*
 * Holds the UTF-8 charset.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

@JvmField
val utf8: Charset = StandardCharsets.UTF_8
