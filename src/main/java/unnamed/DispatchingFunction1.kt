/*
 * Function object that switches on kind; kind 0 treats target as PermitPurchasePresenter and loads
 * one permit period for it.
 */
package unnamed

import net.quarotro.android.epclient.web.data.PermitPeriod
import rx.Observable

class DispatchingFunction1(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val presenter = target as PermitPurchasePresenter
            p1 as AnalyticsEvent3
            // take(1) completes after the first emitted period, so a later store update does not
            // call the presenter again.
            val observable: Observable<PermitPeriod?> =
                presenter.interactor.permitStore.dao.permitPeriodObservable().take(1)
            val onPeriodSelected = PermitPeriodOnNext(presenter)
            observable.subscribe(onPeriodSelected, PermitPeriodOnError(presenter))
            Unit
        }
        // The other kind (a scrollable list's drag delta) stands in src/outside/java/unnamed/DispatchingFunction1.2.kt (see its note).
        else -> null
    }
}
