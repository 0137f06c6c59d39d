package unnamed

import net.quarotro.android.RuntimeConfiguration

/**
 * Adds no behaviour of its own; all dependencies are forwarded unchanged to TermsPresenter.
 */
class ParkingFlowViewModel(
    userSessionManager: UserSessionManager,
    viewInjected: Container,
    flowCoordinator: AccountMenuInteractor,
    configuration: RuntimeConfiguration,
    iconSet: IconSet,
    errorMapper: ErrorMapper,
    parkingPermitStore: ParkingPermitStore,
    actionRunner: ActionRunner,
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

    /**
     * Lets callers supply the Container at creation time while the other dependencies come from
     * elsewhere.
     */
    interface Factory {

        fun create(viewInjected: Container): ParkingFlowViewModel
    }
}
