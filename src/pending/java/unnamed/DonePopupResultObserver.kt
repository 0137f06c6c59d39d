package unnamed

import androidx.compose.runtime.Composable

class DonePopupResultObserver(private val resultSetter: NavResultsDispatcher2) : ResultHandlerProvider {
    @Composable
    override fun observeDonePopupResult(
        onUserChoice: (DonePopupDropDownChoice?, ParkingResultModel) -> Unit,
    ) {
        // The result is read under this fixed key, so the popup must set its result under the same
        // key for onUserChoice to be called.
        navHandleResults("StopConfirmationNavigation_DonePopupResultKey", onUserChoice)
    }

    override fun navigateWithResult(navigator: TypedNavigator, resultKey: NavResultKey, title: String) {
        // The result key is turned into the popup's key here, so the popup reports back under the
        // caller's resultKey.
        navigator.navigate(DonePopupNode(title, ResultKeyFactory.create(resultKey)))
    }
}
