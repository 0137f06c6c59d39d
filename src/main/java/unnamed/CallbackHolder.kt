/*
 * Holds one optional no-argument callback that callers may set, replace or clear.
 */
package unnamed

class CallbackHolder {
    var callback: (() -> Unit)? = null
}
