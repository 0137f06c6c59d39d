/*
 * Builds a new ParkingSessionFacade for each start argument. It combines the component's area,
 * payment, session state and session rules repositories with an area store built on the current
 * user, plus five collaborators created fresh with no arguments.
 */
package net.quarotro.android

import dagger.internal.Preconditions
import unnamed.ParkByOrderSession
import unnamed.ParkingSessionFacade
import unnamed.AreaSpecificInfoRepositoryImpl
import unnamed.LatchFlag
import unnamed.OptionSelectionState
import unnamed.OptionsHolder
import unnamed.OptionsHolder2
import unnamed.ParkingAreaStore
import unnamed.SpaceStore
import unnamed.StartParkByOrderInputDataArg

class ViewModelFactory(@JvmField val provider: AppComponent.SwitchingProvider<*>) : ParkByOrderSession.Factory {
    override fun create(params: StartParkByOrderInputDataArg): ParkingSessionFacade {
        val component = provider.component
        val areaRepo = component.areaRepoProvider.get()
        val paymentRepo = component.paymentRepoProvider.get()
        // Only the payment repository is null-checked here; a null from its provider throws before
        // anything else is built.
        Preconditions.checkNotNullFromProvides(paymentRepo)
        val sessionStateRepo = component.sessionStateRepoProvider.get()
        // The user from userProvider is wrapped twice, first in AreaSpecificInfoRepositoryImpl and
        // then in ParkingAreaStore, and the facade receives the outer one.
        val preferences = AreaSpecificInfoRepositoryImpl(component.userProvider.get())
        val preferencesReader = ParkingAreaStore(preferences)
        val validator = OptionSelectionState()
        val priceFormatter = SpaceStore()
        val timeFormatter = OptionsHolder()
        val analytics = LatchFlag()
        val eventMapper = OptionsHolder2()
        val sessionRulesRepo = component.sessionRulesRepoProvider.get()
        return ParkingSessionFacade(
            params,
            areaRepo,
            paymentRepo,
            sessionStateRepo,
            preferencesReader,
            validator,
            priceFormatter,
            timeFormatter,
            analytics,
            eventMapper,
            sessionRulesRepo
        )
    }
}
