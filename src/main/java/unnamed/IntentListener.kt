/*
 * Callback interface whose single method receives an Android Intent.
 */
package unnamed

import android.content.Intent

interface IntentListener {
    fun onIntent(intent: Intent)
}
