/*
 * Records once whether java.lang.ClassValue can be loaded on this runtime.
 */
package unnamed

object ClassValueSupport {
    val available = runCatching { Class.forName("java.lang.ClassValue") }.isSuccess
}
