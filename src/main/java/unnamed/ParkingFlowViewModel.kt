/*
 * A TermsPresenter subclass that adds no behaviour and forwards every constructor dependency by
 * name to its parent. Its nested Factory builds one from only a SignupWelcomeFragment, so any
 * implementation of the factory must supply the other dependencies itself.
 */
package unnamed

import net.quarotro.android.RuntimeConfiguration

class ParkingFlowViewModel(
    userSessionManager: UserSessionManager,
    viewInjected: SignupWelcomeFragment,
    flowCoordinator: SignupInteractor,
    configuration: RuntimeConfiguration,
    iconSet: IconSet,
    errorMapper: ErrorMapper,
    parkingPermitStore: ParkingPermitStore,
    actionRunner: DeepLinkDispatcher,
) : TermsPresenter(
    userSessionManager = userSessionManager,
    viewInjected = viewInjected,
    flowCoordinator = flowCoordinator,
    configuration = configuration,
    iconSet = iconSet,
    errorMapper = errorMapper,
    parkingPermitStore = parkingPermitStore,
    actionRunner = actionRunner
) {

    interface Factory {

        fun create(view: SignupWelcomeFragment): ParkingFlowViewModel
    }
}
