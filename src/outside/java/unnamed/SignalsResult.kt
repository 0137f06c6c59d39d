/*
 * Exposes a paired success signal and failure signal, neither of which carries a payload.
 */
package unnamed

interface ResultSignals {
    val successSignal: Signal<Void>

    val failureSignal: Signal<Void>
}
