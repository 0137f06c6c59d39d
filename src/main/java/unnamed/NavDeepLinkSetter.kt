/*
 * Deep-link builder callback that sets the link's URI pattern to the screen name of the given
 * navigation source.
 */
package unnamed

import androidx.navigation.NavDeepLinkDslBuilder
import kotlin.jvm.functions.Function1

class NavDeepLinkSetter(@JvmField val uriSource: LegacyCameraParkNavigation) : Function1<NavDeepLinkDslBuilder, Unit> {
    override fun invoke(strVal: NavDeepLinkDslBuilder) {
        strVal.uriPattern = uriSource.screenName
    }
}
