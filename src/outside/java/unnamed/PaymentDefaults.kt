/*
 * An object holding one private ValueHolder that starts at 0 and exposes no public members.
 */
package unnamed

object PaymentDefaults {
    private val holder = ValueHolder(0)
}
