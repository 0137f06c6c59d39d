/*
 * Names one of two banner-seen config sections by an Int type: type 1 gives the stopped-session
 * banner name and any other value gives the vehicle-already-used one. Both types report no
 * properties. The companion reads a string resource through the composer's current LocalContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import kotlin.collections.emptyMap
import androidx.compose.ui.platform.LocalConfiguration

class BannerSeenFlag(val type: Int) : ConfigSection {

	override fun properties(): Map<String, AnalyticsParam>
		= when (type) {
			1 -> emptyMap()
			else -> emptyMap()
		}

	override val name: String
		get() = when (type) {
			1 -> "ongoing-parking-screen-session-stopped-banner-seen"
			else -> "purchase-confirmation-screen-vehicle-already-used-banner-seen"
		}

	companion object {
		@JvmStatic
		fun getStringResource(composer: androidx.compose.runtime.Composer, resId: Int): String {
			// Read for its side effect only; the value is not used.
			composer.consume(LocalConfiguration)
			val c = composer.consume(androidx.compose.ui.platform.LocalContext)
			return c.resources.getString(resId)
		}
	}
}
