/*
 * View model whose start hook does nothing; of its constructor arguments, only autoRepository is
 * kept as a field.
 */
package unnamed

import android.app.Application

class AutoViewModel(
    app: Application,
    carResourceHelper: CarResourceHelper,
    private val autoRepository: LocationStatusChecker,
    autoToMobileMediator: AutoToMobileMediator,
) : ApplicationViewModel(app) {

    override fun start() {
    }
}
