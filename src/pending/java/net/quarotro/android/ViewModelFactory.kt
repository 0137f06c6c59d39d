package net.quarotro.android

import unnamed.NullChecks
import unnamed.ParkByOrderSession
import unnamed.ParkingSessionFacade
import unnamed.PreferencesReader
import unnamed.SessionAnalytics
import unnamed.SessionEventMapper
import unnamed.SessionPriceFormatter
import unnamed.SessionTimeFormatter
import unnamed.SessionValidator
import unnamed.StartParkByOrderInputDataArg

/**
 * Builds a ParkingSessionFacade for one set of start parameters; the formatters, validator,
 * analytics and mapper are new per call.
 */
class ViewModelFactory(@JvmField val provider: AppComponent.SwitchingProvider<*>) : ParkByOrderSession.Factory {
    override fun create(params: StartParkByOrderInputDataArg): ParkingSessionFacade {
        val component = provider.component
        val areaRepo = component.areaRepoProvider.get()
        val paymentRepo = component.paymentRepoProvider.get()
        // Only the payment repository is null-checked here; the other providers are passed on as
        // returned.
        NullChecks.requireProvided(paymentRepo)
        val sessionStateRepo = component.sessionStateRepoProvider.get()
        val preferences = component.appPreferences()
        val preferencesReader = PreferencesReader(preferences)
        val validator = SessionValidator()
        val priceFormatter = SessionPriceFormatter()
        val timeFormatter = SessionTimeFormatter()
        val analytics = SessionAnalytics()
        val eventMapper = SessionEventMapper()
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
