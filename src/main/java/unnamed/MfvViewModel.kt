package unnamed

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import net.quarotro.android.mvvm.multifactorverification.contanier.MfvInputData
import net.quarotro.android.mvvm.multifactorverification.contanier.helpers.CreateNewAccountHelper
import net.quarotro.android.mvvm.multifactorverification.contanier.helpers.MfvMediator
import unnamed.EventBusHolder as NavigatorTracker

internal class MfvViewModel(
    app: Application,
    val mediator: MfvMediator,
    val tracker: NavigatorTracker,
    val createNewAccountHelper: CreateNewAccountHelper,
    savedStateHandle: SavedStateHandle
) : ApplicationViewModel(app) {

    /**
     * Throws if the argument is missing from the saved state, so the screen must be opened with
     * it.
     */
    val inputData: MfvInputData = savedStateHandle["ARG_MFV_INPUT_DATA"]!!

    /**
     * Run on every resume of the page: back from the terms page, an agreed terms goes on with the
     * new account (as the forgotten-plate page does on its resume).
     */
    fun bindToContainer() {
        createNewAccountHelper.onInputReceived(inputData)
    }

}
