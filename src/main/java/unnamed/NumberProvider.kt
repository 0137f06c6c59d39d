/*
 * Interface exposing one read-only Int property for implementers.
 */
package unnamed

interface NumberProvider {
    val number: Int
}
