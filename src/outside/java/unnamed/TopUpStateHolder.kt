/*
 * Gives the item whose index equals the selected amount a colour built by eq3.b(0.08f,
 * activeColor); every other index gets inactiveColor.
 */
package unnamed

class TopUpStateHolder(
    @JvmField val transition: WalletTopUpInfo,
    @JvmField val activeColor: Long,
    @JvmField val inactiveColor: Long
) : Function1<Number, eq3> {

    /**
     * The index is truncated with toInt, so 2.7 compares as 2.
     */
    override fun invoke(index: Number): eq3 {
        return eq3(
            if (index.toInt() == transition.selectedAmount) eq3.b(0.08f, activeColor)
            else inactiveColor
        )
    }
}
