/*
 * Serves as one function type with two behaviours chosen by kind. Kind 0 casts the captured value
 * to a ScreenBox and returns it. Any other kind treats the captured value as a completion callback
 * and the argument as the view to prepare. It resolves a context, builds a merchant description,
 * and either reports readiness at once or configures a new controller. It then loads version
 * config from cache or network, ensures a stored install id and sets up the analytics manager.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.mapbox.maps.ScreenBox
import com.sylatix.sonic.analytics.mixpanel.MixPanelAnalyticsManager
import com.sylatix.sonic.controller.SonicController
import com.sylatix.sonic.controller.SonicEnvironment
import com.sylatix.sonic.controller.SonicType
import com.sylatix.sonic.model.SonicMerchant
import com.sylatix.sonic.network.NetworkManager
import com.sylatix.sonic.utils.Status
import com.sylatix.sonic.widget.SonicView
import java.util.Locale
import java.util.UUID

/**
 * Shared function body: kind 0 returns the captured [ScreenBox]; any other kind prepares
 * the Sonic checkout cue for the given [SonicView].
 */
class SonicCheckoutLauncher(captured: Any?, kind: Int) : Function1<Any?, Any?> {
	@JvmField
	val kind: Int = kind

	@JvmField
	val captured: Any? = captured

	override fun invoke(p1: Any?): Any? {
		return when (kind) {
			// The argument is ignored in this branch.
			0 -> {
				val screenBox = captured as ScreenBox
				screenBox
			}
			else -> {
				val onPrepared = captured as Function0<*>
				val view = p1 as SonicView

				// Walk up the wrapper chain looking for the hosting activity.
				var context: Context = view.context
				var activityContext: Context? = null
				// Stops at the first Activity or at the first context that is not a wrapper.
				while (context is ContextWrapper) {
					if (context is Activity) {
						activityContext = context
						break
					}
					context = context.baseContext
				}
				// When it exists, the application context is preferred over both the activity and
				// the view context.
				var targetContext: Context = activityContext ?: view.context
				val applicationContext: Context? = targetContext.applicationContext
				if (applicationContext != null) {
					targetContext = applicationContext
				}

				val controller = SonicController()
				val type = SonicType.SOUND_AND_ANIMATION
				val environment = SonicEnvironment.PRODUCTION

				val builder = SonicMerchant.a()
				builder.a = "Example Merchant Inc"
				builder.c = arrayOf("MCC 7523")
				builder.b = "USA"
				// Name, country and category codes are required; an empty value throws
				// IllegalArgumentException before the merchant is built.
				if (builder.a.isNullOrEmpty()) {
					throw IllegalArgumentException("merchantName must be initialized")
				}
				if (builder.b.isNullOrEmpty()) {
					throw IllegalArgumentException("country must be initialized")
				}
				val categoryCodes = builder.c
				if (categoryCodes == null || categoryCodes.isEmpty()) {
					throw IllegalArgumentException("merchantCategoryCode must be initialized")
				}
				val merchantId = builder.d
				if (merchantId == null || merchantId.length == 0) {
					// Without an id, one is derived from the name by dropping every character
					// outside A-Z, a-z and 0-9 and lowercasing, so a name like "A-B Co" gives
					// "abco".
					builder.d = Regex("[^A-Za-z0-9]").replace(builder.a!!, "").lowercase(Locale.ROOT)
				}
				val merchant = SonicMerchant(builder.a!!, builder.b!!, null, builder.c!!, builder.d!!)

				val listener = SonicPrepareListener(controller, view, onPrepared)
				// Readiness is reported at once only when the controller's cue equals this derived
				// cue and both sound and animation status are READY or NOT_REQUIRED.
				val cue = controller.d.replace("checkout", "").lowercase(Locale.getDefault())
				val currentCue = controller.n
				if (currentCue != null && currentCue == cue) {
					val soundStatus = controller.a
					val ready = Status.READY
					if (soundStatus == ready || soundStatus == Status.NOT_REQUIRED) {
						val animationStatus = controller.b
						if (animationStatus == ready || animationStatus == Status.NOT_REQUIRED) {
							listener.onPrepared(800)
							return Unit
						}
					}
				}

				// Configuration fields are set before the preference store, type, upgrade helper
				// and listener are wired, because those calls read controller.m and controller.l.
				controller.l = type
				controller.m = targetContext
				controller.o = merchant
				controller.q = environment
				controller.n = "checkout"
				controller.v = true
				SonicCueHolder.currentCue = "checkout"
				if (controller.j == null) {
					controller.j = SonicPreferenceStore(controller.m)
				}
				controller.i(controller.l)
				controller.i = SonicUpgradeHelper(controller.m)
				controller.h(listener)

				val upgradeHelper = controller.i
				val versionConfigManager = upgradeHelper.versionConfigManager
				val assetCallback = com.sylatix.sonic.sonicasset.a(upgradeHelper, cue)
				val configContext = versionConfigManager.a
				configContext.getString(SonicStrings.animation_version)
				val sharedPreferences = configContext.getSharedPreferences("SonicSharedPreferences", 0)
				sharedPreferences.edit()
				val lastCheck = sharedPreferences.getLong("previousVersionCheckDate", 0L)
				val elapsed = System.currentTimeMillis() - lastCheck
				// A stored check date of 0 counts as never checked and always goes to the network.
				// Otherwise the cached list is used while it is younger than
				// versionConfigManager.b, and a read failure passes an empty list.
				if (lastCheck != 0L && elapsed < versionConfigManager.b) {
					val entries: List<VersionConfigEntry> = try {
						versionConfigManager.a()
					} catch (e: Exception) {
						e.message
						emptyList()
					}
					assetCallback.a(entries)
				} else {
					val configCallback = VersionConfigCallback(assetCallback, versionConfigManager)
					NetworkManager.c(VersionConfigRequest(versionConfigManager, configCallback))
				}

				controller.p = controller.j.readCueValue(controller.n)
				val store = controller.j
				val installId = store.preferences.getString(store.installIdKey, "")
				// When no install id is stored, a random UUID is written and applied.
				if (installId!!.length == 0) {
					val editorStore = controller.j
					val editor = editorStore.editor
					editor.putString(editorStore.installIdKey, UUID.randomUUID().toString())
					editor.apply()
				}

				// The analytics manager is built only when absent; if one already exists, only its
				// merchant field is updated.
				val analyticsManager = controller.k
				if (analyticsManager == null) {
					controller.k = MixPanelAnalyticsManager(
						controller.m,
						controller.o,
						controller.n,
						controller.p,
						controller.q
					)
				} else {
					analyticsManager.f = controller.o
				}
				Unit
			}
		}
	}
}
