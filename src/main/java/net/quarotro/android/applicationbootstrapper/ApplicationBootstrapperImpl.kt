/*
 * Performs the app's one-time startup from onCreateInternal, handing injected collaborators to
 * platform and library singletons in a fixed order. Build type decides several switches: WebView
 * debugging follows the manifest's debuggable flag, while night mode, the App Check provider and
 * StrictMode follow appVersion.isDebugBuild(). Feature flags from configBehavior decide whether Rx
 * errors are routed to the logger, whether the shake sensor listener is registered and whether
 * StrictMode stays off. The accessibility snapshot is reported on applicationCoroutineScope, and
 * the notification channel for ongoing parking is created last.
 */
package net.quarotro.android.applicationbootstrapper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.StrictMode
import android.webkit.WebView

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner

import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.support.BrazeLogger
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.debug.DebugAppCheckProviderFactory
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import io.reactivex.plugins.RxJavaPlugins

import net.quarotro.android.MobileApp
import net.quarotro.android.carrepositorydaosyncer.CarRepositoryDaoSyncer
import net.quarotro.android.config.ProfileUpdaterImpl
import net.quarotro.android.configdata.models.CoreFeatureFlags

import unnamed.A11ySettingsEvent
import unnamed.AppsFlyerInitializer
import unnamed.BuildConfigChecker
import unnamed.CarRepository
import unnamed.ContextHolder4
import kotlinx.coroutines.CoroutineScope
import unnamed.DelegatingTracker
import unnamed.DevOptionsShakeListener
import unnamed.GlideBrazeImageLoader
import unnamed.KeyValueStore
import unnamed.KeyValueStore2
import unnamed.KeyValueStore3
import unnamed.Logger2
import unnamed.OngoingParkingNotificationObserver
import unnamed.SessionLifecycleCallbacks
import unnamed.ShakeDetector
import unnamed.R.string as Strings
import unnamed.WorkBinding
import kotlinx.coroutines.launch

/**
 * Takes every dependency through its constructor, so the only state it holds is these references
 * and onCreateInternal can use them at once.
 */
public class ApplicationBootstrapperImpl(
    private val applicationCoroutineScope: CoroutineScope,
    private val installIdHelper: KeyValueStore3,
    private val local: KeyValueStore2,
    private val analyticsRecorder: DelegatingTracker,
    private val appVersion: BuildConfigChecker,
    private val debugDetector: DevOptionsShakeListener,
    private val configBehavior: KeyValueStore,
    private val profileUpdater: ProfileUpdaterImpl,
    private val accessibilityReporter: ContextHolder4,
    private val workManagerFactory: WorkBinding,
    private val appLifecycleListener: OngoingParkingNotificationObserver,
    private val carRepositoryDaoSyncer: CarRepositoryDaoSyncer,
    private val carRepository: CarRepository,
    private val activityLifecycleMonitor: SessionLifecycleCallbacks,
    private val appsFlyerInitializer: AppsFlyerInitializer
) : ApplicationBootstrapper {
    override fun onCreateInternal(app: MobileApp) {
        // Cancels the work that workManagerFactory handles before anything else in startup runs.
        workManagerFactory.cancelWork()
        // Both reads discard their results, so any effect comes only from the property getters.
        installIdHelper.value
        installIdHelper.key

        appsFlyerInitializer.initialize()

        // These three keys are removed on every process start, so their stored values never carry
        // over into a new launch.
        local.remove("last-known-zoom")
        local.remove("selected-parking-area")
        local.remove("selected-parking-area-type")
        // Application dispatches activity callbacks in registration order, so this monitor runs
        // before the Braze listener added below.
        app.registerActivityLifecycleCallbacks(activityLifecycleMonitor)

        // Tests the manifest flag through isDebugBuild(app), not appVersion, so a debuggable
        // release-type build also enables WebView debugging.
        if (isDebugBuild(app)) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        initAppLifecycleListener()

        // With the flag set, no handler is installed and RxJava's default behaviour applies, which
        // throws undeliverable errors to the thread's uncaught-exception handler. Without it, they
        // only reach reportRxError.
        if (configBehavior.hasFlag(CoreFeatureFlags.RxThrowsExceptions)) {
            Logger2.forest.warnMessage("Rx throws exceptions: true")
        } else {
            Logger2.forest.warnMessage("Rx throws exceptions: false")
            RxJavaPlugins.setErrorHandler(::reportRxError)
        }

        // Debug builds follow the system theme. Other builds are forced to light mode.
        AppCompatDelegate.setDefaultNightMode(
            if (appVersion.isDebugBuild()) {
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            } else {
                AppCompatDelegate.MODE_NIGHT_NO
            },
        )

        app.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())

        // A level above every android.util.Log priority, so the Braze SDK writes no log output.
        BrazeLogger.logLevel = Int.MAX_VALUE
        val braze = Braze.getInstance(app.applicationContext)
        braze.requestContentCardsRefresh(false)
        val imageLoader = GlideBrazeImageLoader()
        // Replaces the loader's options with a default RequestOptions, so images load with no
        // custom Glide settings.
        imageLoader.requestOptions = RequestOptions()
        braze.imageLoader = imageLoader
        BrazeInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(app)

        profileUpdater.monitor(applicationCoroutineScope)

        // Listen for accelerometer events only when the shake menu is enabled
        if (debugDetector.configBehavior.hasFlag(CoreFeatureFlags.EnableShakeMenu)) {
            val sensorManager = debugDetector.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val shakeDetector = ShakeDetector(debugDetector)
            // The detector was just built from debugDetector. A sensor is assigned and registered
            // only when it has none and the device reports an accelerometer. A device without one
            // keeps sensor null and gets no listener.
            if (shakeDetector.sensor == null) {
                val defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                shakeDetector.sensor = defaultSensor
                if (defaultSensor != null) {
                    sensorManager.registerListener(shakeDetector, defaultSensor, SensorManager.SENSOR_DELAY_GAME)
                }
            }
        }

        carRepositoryDaoSyncer.listenForCarUpdates()
        carRepository.clearCache()
        // Debug builds get the debug provider. Others attest through Play Integrity.
        FirebaseAppCheck.getInstance()
            .installAppCheckProviderFactory(
                if (appVersion.isDebugBuild()) {
                    DebugAppCheckProviderFactory.getInstance()
                } else {
                    PlayIntegrityAppCheckProviderFactory.getInstance()
                }
            )

        // StrictMode is on only in debug builds, and the DisableStrictModeInDebug flag turns it
        // off even there.
        if (appVersion.isDebugBuild() && !configBehavior.hasFlag(CoreFeatureFlags.DisableStrictModeInDebug)) {
            @Suppress("KotlinConstantConditions")
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyFlashScreen()
                    .penaltyLog()
                    .build()
            )
            StrictMode.setVmPolicy(
                StrictMode.VmPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build()
            )
        }

        // Runs on the application scope, so startup does not wait for the snapshot or the tracking
        // call.
        applicationCoroutineScope.launch(block = {
            val reporter = accessibilityReporter.getSnapshot()
            analyticsRecorder.track(
                A11ySettingsEvent(
                    densityDeviceStable = reporter.densityDeviceStable,
                    densityScale = reporter.densityScale,
                    density = reporter.density,
                    densityDpi = reporter.densityDpi,
                    fontScale = reporter.fontScale,
                    isDarkMode = reporter.isDarkMode,
                    isAccessibilityEnabled = reporter.isAccessibilityEnabled,
                    isTouchExplorationEnabled = reporter.isTouchExplorationEnabled,
                )
            )
        })

        val channel = createOngoingParkingChannel(app)
        val notificationManager = app.getSystemService(NotificationManager::class.java)
        // getSystemService may return null, in which case no channel is created. Re-creating a
        // channel with an existing ID does not reset the user's settings for it.
        notificationManager?.createNotificationChannel(channel)
    }

    /**
     * Example: flags containing FLAG_DEBUGGABLE (bit value 2) give a non-zero AND and return true.
     * Any other flag combination gives 0 and returns false.
     */
    private fun isDebugBuild(app: MobileApp) =
        (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /**
     * Installed as the RxJava error handler only when RxThrowsExceptions is off. It logs the
     * throwable instead of rethrowing it.
     */
    private fun reportRxError(throwable: Throwable) {
        Logger2.forest.errorThrowableMessage(throwable, "RxJava threw exception: $throwable")
    }

    private fun initAppLifecycleListener() {
        // Observes the whole process lifecycle rather than a single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleListener)
    }

    /**
     * The fixed ID ties notifications posted on this channel to it across launches. The name is a
     * localized string resource.
     */
    private fun createOngoingParkingChannel(
        app: MobileApp,
    ) = NotificationChannel(
        "ongoing_parking_foreground_service_channel",
        app.getString(Strings.ongoing_parking_service_notifications_channel_name),
        NotificationManager.IMPORTANCE_DEFAULT
    ).apply {
        // Importance stays DEFAULT, but with no sound, vibration or lights, posts on this channel
        // never alert audibly or physically.
        setSound(null, null)
        enableVibration(false)
        enableLights(false)
    }
}
