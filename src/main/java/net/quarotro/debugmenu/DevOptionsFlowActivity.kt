/*
 * Opens the developer options screen from a deep link, but only when the shake-menu flag is set;
 * otherwise the activity finishes at once. When allowed, it opens a private preferences store. It
 * then hands the navigation host the injected config store, the config entries and the store's
 * first value. It also passes callbacks that copy that value to the clipboard and close the
 * activity.
 */
package net.quarotro.debugmenu

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast

import androidx.activity.compose.setContent

import com.airbnb.deeplinkdispatch.DeepLink
import com.google.common.collect.ImmutableSet

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableSet

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.debugmenu.ui.navigation.DevOptionsNavHost

import unnamed.HiltActivityBase
import unnamed.ConfigEntry
import unnamed.KeyValueStore

@DeepLink("quarotro://app/devoptions")
// Its Hilt base (the generated class between it and BaseActivity) is HiltActivityBase, whose context listener injects it
// (HiltActivityBaseContextListener).
class DevOptionsFlowActivity : HiltActivityBase() {

    private lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var configBehavior: KeyValueStore

    @Inject
    lateinit var allFields: ImmutableSet<ConfigEntry>

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning right after finish skips the preferences lookup and setContent, so
        // sharedPreferences stays uninitialized on this path.
        if (!configBehavior.hasFlag(CoreFeatureFlags.EnableShakeMenu)) {
            finish()
            return
        }
        // Firebase App Check debug token store
        sharedPreferences =
            getSharedPreferences(
                "com.google.firebase.appcheck.debug.store.W0RFRkFVTFRd+MTo1MjkxODQwNjAzODI6YW5kcm9pZDo0NzhhODkzNjlmM2ExYjVl",
                Context.MODE_PRIVATE
            )

        setContent {
            // Takes the value of the first entry the store returns. When the store is empty, the
            // safe call yields null and toString turns it into the text "null".
            val firstValueOrNull =
                sharedPreferences.all.toList().firstOrNull()?.second.toString()
            DevOptionsNavHost(
                configBehavior, allFields.toImmutableSet(), { ->
                    val clipboard: ClipboardManager = getSystemService(
                        CLIPBOARD_SERVICE
                    ) as ClipboardManager
                    // Reads the store again when tapped instead of reusing firstValueOrNull, so
                    // the clipboard gets the value present at that moment.
                    val clip = ClipData.newPlainText(
                        "token",
                        sharedPreferences.all.toList().firstOrNull()?.second.toString()
                    )
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_LONG)
                        .show()
                }, firstValueOrNull, { -> finish() })
        }
    }
}
