package unnamed

import android.content.Intent
import android.net.Uri

/**
 * What the start-up's shake detection reads: the flags that turn the shake menu on, and the
 * context whose sensor service it listens to. A shake opens the developer options through their
 * deep link.
 */
class DevOptionsShakeListener(
    val context: AppContext,
    val configBehavior: KeyValueStore,
) : ShakeDetector.ShakeListener {

    override fun onShake() {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("quarotro://app/devoptions"))
                .setPackage(context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
