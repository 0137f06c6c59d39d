/*
 * Single-method interface that receives one SessionEvent2, so a lambda can implement it.
 */
package unnamed

fun interface ValueCallback2 {
    fun accept(value: SessionEvent2)
}
