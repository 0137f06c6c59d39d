package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import net.quarotro.android.R

/**
 * The Mapbox setup the map views share (one per screen, from the default view-model factory): the
 * access token they set before a map is built, from the string resource mapbox_access_token.
 */
class CoreMapboxInitializer(application: Application) : AndroidViewModel(application) {

    class Settings(val accessToken: String)

    val settings: Settings = Settings(application.getString(R.string.mapbox_access_token))

    /**
     * The same settings under the name the US map reads.
     */
    val mapboxClient: Settings get() = settings
}
