/*
 * Exposes the UTF-8 charset as a static field visible to Java.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

internal object CharsetHolder {
    @JvmField
    val UTF8: Charset = StandardCharsets.UTF_8
}
