package unnamed

/**
 * Navigation of the first camera-park flow's vehicle details page (a car with camera parking on):
 * close it, change the account the car parks on, or go on once camera parking is deactivated.
 */
interface VehicleDetailsNavigator {
    fun dismissPage()

    fun changeAccount(carRegNum: String)

    fun navigateToAccountDeactivated()
}
