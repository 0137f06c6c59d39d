/*
 * Builds, on demand, a factory that creates AvailabilityViewModel instances bound to a
 * ParkFragment, supplying the repository, preferences, config, user repo and event logger.
 */
package com.mitavik.android.client.fragment

import io.mitavik.analytics.firebase.FirebaseAnalyticsEventLogger
import io.mitavik.api.cache.PMPreferences
import io.mitavik.availability.AvailabilityViewModel
import io.mitavik.availability.utils.AvailabilityInjectorUtils
import io.mitavik.utils.utils.base.BaseViewModelFactory2
import com.mitavik.configstore.ConfigBehavior
import io.mitavik.repo.user.UserRepo

private class AvailabilityViewModelFactoryProvider(private val parkFragment: ParkFragment) :
    () -> BaseViewModelFactory2<AvailabilityViewModel> {

    override fun invoke(): BaseViewModelFactory2<AvailabilityViewModel> {
        // requireContext throws IllegalStateException when the fragment is unattached, so invoke
        // must run after attachment; repo and preferences are resolved once here and shared by
        // every model the producer builds.
        val repo = AvailabilityInjectorUtils.getAvailabilityRepo(parkFragment.requireContext())
        // Mode 0 is Context.MODE_PRIVATE.
        val sharedPreferences =
            parkFragment.requireContext().getSharedPreferences(PMPreferences.SHARED_PREF_NAME, 0)
        // UserRepo and the event logger are obtained inside the producer, so each run fetches them
        // again.
        return BaseViewModelFactory2(
            owner = parkFragment,
            defaultArgs = parkFragment.arguments,
            producer = { savedStateHandle, dispatcher ->
                AvailabilityViewModel(
                    handle = savedStateHandle,
                    backgroundDispatcher = dispatcher,
                    availabilityRepo = repo,
                    sharedPreferences = sharedPreferences,
                    configBehavior = ConfigBehavior,
                    userRepo = UserRepo.initWithContext(parkFragment.requireContext()),
                    eventLogger = FirebaseAnalyticsEventLogger.getInstance(parkFragment.requireActivity())
                )
            }
        )
    }
}
