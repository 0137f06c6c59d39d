/*
 * Builds one analytics tracker hub from the injected clients and gives it static properties.
 * Session, device, app name and SDK identifier are set before returning, while three coroutines on
 * the given dispatcher add feature flags, experiments and the install id later. The flag and
 * experiment coroutines keep collecting, so each new emission replaces that property.
 */
package net.quarotro.android.inject.modules

import android.content.res.Resources
import androidx.core.os.LocaleListCompat
import com.google.common.collect.ImmutableSet
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AnalyticsTrackerHub
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.BuildConfigChecker
import unnamed.Dispatcher3
import unnamed.FeatureFlagListProvider
import unnamed.KeyValueStore3
import unnamed.StaticPropertyListener
import unnamed.TrackingAttribute
import unnamed.toBrandConfig

object TrackerModule {
    @JvmStatic
    fun provideTracker(
        trackerClients: ImmutableSet<StaticPropertyListener>,
        featureFlagListProvider: FeatureFlagListProvider,
        dispatcher: CoroutineDispatcher,
        appVersion: BuildConfigChecker,
        installIdHelper: KeyValueStore3,
        launchDarklyExperimentProvider: Dispatcher3
    ): AnalyticsTrackerHub {
        // The set is spread into the vararg constructor, so clients are passed in the set's
        // iteration order.
        val tracker = AnalyticsTrackerHub(*trackerClients.toTypedArray())

        CoroutineScope(dispatcher).launch {
            featureFlagListProvider.featureFlags().collect {
                tracker.setStaticProperty(TrackingAttribute.Flags(it))
            }
        }

        CoroutineScope(dispatcher).launch {
            // Duplicate experiment names keep the last entry, e.g. [("a",1),("a",2)] gives {a=2}.
            launchDarklyExperimentProvider.getChannel().collect { list ->
                tracker.setStaticProperty(
                    TrackingAttribute.Experiments(
                        list.associateTo(LinkedHashMap()) { it.experimentName to it.variationIndex.toLong() }
                    )
                )
            }
        }

        tracker.setStaticProperty(
            TrackingAttribute.TrackingSdkIdentifier()
        )

        // Reads the system locale list, not the app's; for a French first locale this gives
        // "French", and an empty list throws on the !! assertion.
        val platformLanguage = LocaleListCompat.wrap(Resources.getSystem().configuration.locales)
            .get(0)!!.getDisplayLanguage(Locale.ENGLISH)
        // Unlike the line above, this is a locale code such as "fr_FR".
        val deviceLanguage = Locale.getDefault().toString()

        tracker.setStaticProperty(
            TrackingAttribute.DeviceInformation(platformLanguage, deviceLanguage)
        )

        tracker.setStaticProperty(TrackingAttribute.ApplicationName(appVersion.repository.getBrand().toBrandConfig()))
        // A new random id is made on each call of provideTracker.
        val sessionId = UUID.randomUUID().toString()
        tracker.setStaticProperty(TrackingAttribute.Session(sessionId))

        // The install id is read on the dispatcher, so events may be sent before it is set.
        CoroutineScope(dispatcher).launch {
            val installId = installIdHelper.value
            tracker.setStaticProperty(TrackingAttribute.InstallId(installId))
        }

        return tracker
    }
}
