/*
 * Holds a size counter plus slot and offset arrays; reading either array before assignment throws.
 */
package unnamed

internal class GenericSlotStore<T> {

    var size = 0
    lateinit var slots: Array<WeakValue<T>?>
    lateinit var offsets: IntArray
}
