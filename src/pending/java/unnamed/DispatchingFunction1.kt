package unnamed

import rx.Observable

class DispatchingFunction1(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    /**
     * kind picks the behaviour and the type target is cast to; a kind with the wrong target type
     * fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val presenter = target as PermitPurchasePresenter
            // The cast only checks the event type; its contents are not used.
            p1 as AnalyticsEvent3
            val observable: Observable<*> =
                presenter.interactor.permitRepository.selectionStore.justSelectedPermitPeriod()
            val onPeriodSelected = PermitPresenterCallbacks(presenter, 0)
            observable.subscribe(FunctionAction(onPeriodSelected), PresenterErrorHandler(presenter))
            Unit
        }
        else -> {
            // Applies the delta to the integer offset, keeping the fractional remainder for the next call.
            val state = target as ScrollableListState
            val delta = p1 as Float
            val offset = state.offsetState as IntOffsetHolder
            val unclamped = offset.currentValue() + delta + state.remainder
            val clamped = unclamped.coerceIn(0.0f, state.maxOffset())
            // Reports the full delta while unclamped, otherwise only what was actually applied, so
            // callers can tell an edge was hit.
            val withinBounds = unclamped == clamped
            val consumed = clamped - offset.currentValue()
            val rounded = Math.round(consumed)
            offset.updateValue(offset.currentValue() + rounded)
            // Example: offset 10, delta 2.7, remainder 0: consumed 2.7, rounds to 3, remainder
            // -0.3 carried to the next call.
            state.remainder = consumed - rounded
            if (withinBounds) delta else consumed
        }
    }
}
