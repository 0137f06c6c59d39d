/*
 * Exposes UTF-8 as a static field that Java code can read directly.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

object CharsetConstants {
    @JvmField
    val utf8: Charset = StandardCharsets.UTF_8
}
