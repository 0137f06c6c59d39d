// Its Hilt base is MapFindActivityHolder (ContextAvailableInjector, injectMapFind), the
//   link quarotro://app/mapFind?location=... stands in DeepLinkRegistryLoader, and its content is SwitchableComposeLambda2
//   case 1 -> SwitchableContentLambda's find-map kind -> MapFindNavHost (the location argument with the link's location
//   as its default) -> MapFindRouteContent -> MapFindScreen.
package net.quarotro.android.map.find

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.airbnb.deeplinkdispatch.DeepLink
import unnamed.MapFindActivityHolder
import unnamed.SwitchableComposeLambda2

@DeepLink("quarotro://app/mapFind?location={59.32655,18.06353,1,3.54,0}")
class MapFindActivity : MapFindActivityHolder() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The deep link supplies "location" as an extra; launching without it throws here instead
        // of building the content with no location.
        val location = requireNotNull(intent.extras?.getString("location"))
        val mapFind = SwitchableComposeLambda2(location, this)

        setContent {
            mapFind.invoke(currentComposer, 0)
        }
    }

    companion object {
        const val stabilityFlags: Int = 0
        const val initFlag: Int = 0
    }
}
