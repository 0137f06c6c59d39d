package net.quarotro.android.map.find

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.airbnb.deeplinkdispatch.DeepLink
import unnamed.BaseActivity
import unnamed.SwitchableComposeLambda2

@DeepLink("quarotro://app/mapFind?location={59.32655,18.06353,1,3.54,0}")
class MapFindActivity : BaseActivity() {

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
