package unnamed

import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.data.PermitApplication
import net.quarotro.android.epclient.web.data.PermitPeriod
import net.quarotro.android.epclient.web.data.SubPermit
import rx.Observable
import rx.functions.Func1

/**
 * Loads the sub-permits of a permit application's permit and emits the periods they offer (the
 * sub-tickets the details page lists), in the sub-permits' order.
 */
class PermitDetailsLoader(private val viewModel: AccountsViewModel) : Func1<PermitApplication, Observable<List<PermitPeriod>>> {
    override fun call(application: PermitApplication): Observable<List<PermitPeriod>> {
        return viewModel.permitsClient.getTickets(application.permit.id)
            .doOnNext(WebApiErrorException.createErrorBundle())
            .map<List<PermitPeriod>> { (AccountSelector2(0).call(it.body()) as List<SubPermit>).flatMapTo(ArrayList()) { subPermit -> subPermit.innerPeriods() } }
            // The store keeps the permit's periods, from which the purchase review picks another (its period row).
            .doOnNext { viewModel.permitApplicationSource.dao.setPermitPeriods(it) }
    }
}
