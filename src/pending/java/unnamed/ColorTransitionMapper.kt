package unnamed

class ColorTransitionMapper(
    val transitionState: TopUpInfo,
    val highlightColor: Long,
    val defaultColor: Long
) : Function1<Int, ColorUtils2> {

    /**
     * Only the selected amount is highlighted, at 8% alpha of the highlight colour; every other
     * amount uses the default colour.
     */
    override fun invoke(currentAmount: Int): ColorUtils2 =
        ColorUtils2(
            if (currentAmount == transitionState.selectedAmount) {
                ColorUtils2.withAlpha(0.08f, highlightColor)
            } else {
                defaultColor
            }
        )
}
