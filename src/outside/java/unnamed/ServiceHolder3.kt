/*
 * Creates its own PropertyHolder at construction and exposes it read-only.
 */
package unnamed

class ServiceHolder3 {
    val service: PropertyHolder = PropertyHolder()
}
