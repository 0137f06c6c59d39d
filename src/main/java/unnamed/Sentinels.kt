/*
 * Holds one shared identity object as a Java static field; the Int constructor ignores its
 * argument and calls the empty one.
 */
package unnamed

class Sentinels() {
    constructor(ignored: Int) : this()

    companion object {
        @JvmField
        val sentinel = Any()
    }
}
