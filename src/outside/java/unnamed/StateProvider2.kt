/*
 * Supplies one observable OngoingParking3 state for consumers to read.
 */
package unnamed

interface StateProvider2 {

    val state: ObservableState<OngoingParking3>
}
