package unnamed

/**
 * (As its implementers DurationSelectionViewModel and the buy-time handler (StateCombiner)
 * use it, it gives the duration a tapped buy-time option stands for: BuyTimeState is the option's item,
 * SelectedDuration.Option the tree's SelectedDuration.BuyTime.)
 */
interface ParkingRouteResolver {
    fun selectedDuration(state: DurationChooserState.BuyTimeDurationChooserData.BuyTimeItemData): SelectedDuration.BuyTime
}
