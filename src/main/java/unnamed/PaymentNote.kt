/*
 * A payment note is either text held in Filled or the Empty singleton.
 */
package unnamed

sealed interface PaymentNote {
    data class Filled(val note: String) : PaymentNote

    data object Empty : PaymentNote
}
