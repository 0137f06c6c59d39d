/*
 * Hosts the flag picker opened by three deep links and turns the link into picker settings in two
 * places. onAttachFragment writes the selected ISO, a mode name and a full-list flag into the
 * LegacyFlagPickerFragment's arguments bundle. onCreate derives a CountrySelectorType, a default
 * code and a full-list flag for the Compose content. The fragment reads those arguments in its
 * onViewCreated, so they must be written when it attaches, before its view exists. onPostResume
 * looks the fragment up again by container id.
 */
package net.quarotro.android.mvp.flags

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.airbnb.deeplinkdispatch.DeepLink
import net.quarotro.android.countrypicker.ui.CountrySelectorType
import unnamed.BaseFlagActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import kotlin.jvm.internal.Ref
import unnamed.DeepLinks
import unnamed.FlagPickerDialogContent
import unnamed.IconSet
import unnamed.KeyValueStore
import unnamed.KeyValueStore2
import unnamed.FlagPickerExternalNavigator
import unnamed.Navigator
import unnamed.SelectCountryNavigator
import unnamed.ViewIds2

@DeepLink(
    "quarotro://navigate/flag-picker?selected={iso}",
    "quarotro://navigate/flag-picker/full?selected={iso}",
    "quarotro://navigate/flag-picker/confirm",
)
class FlagPickerActivity : BaseFlagActivity() {
    lateinit var navigatorFactory: Navigator

    lateinit var flagPickerNavigator: FlagPickerExternalNavigator

    lateinit var phoneCountryNavigator: SelectCountryNavigator

    lateinit var marketCountryNavigator: SelectCountryNavigator

    /**
     * Null until a LegacyFlagPickerFragment attaches; set in onAttachFragment and refreshed in
     * onPostResume.
     */
    var fragment: LegacyFlagPickerFragment? = null

    // Filled by injectFlagPicker; FlagPickerCountrySelected stores the pick in them and posts it on the bus.
    lateinit var localStorage: KeyValueStore2

    lateinit var sessionStorage: KeyValueStore2

    lateinit var bus: IconSet

    lateinit var configBehavior: KeyValueStore

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        if (fragment is LegacyFlagPickerFragment) {
            this.fragment = fragment

            val intent = intent
            if (DeepLinks.hasDeepLink(intent)) {
                // The selected ISO is copied only when the intent extras carry a "selected" key.
                if (DeepLinks.hasAllKeys(intent.extras, "selected")) {
                    this.fragment?.argumentsBundle()?.putString("ui-selected-country", intent.getStringExtra("selected")!!)
                }

                // First match wins: the confirm link gives CONFIRM_COUNTRY, the plain link gives
                // SELECT_COUNTRY, and anything else, including the full link, gives PHONE_COUNTRY.
                val flagPickerMode = when {
                    DeepLinks.intentMatches("quarotro://navigate/flag-picker/confirm", intent) -> FlagPickerModes.CONFIRM_COUNTRY
                    DeepLinks.intentMatches("quarotro://navigate/flag-picker?selected={iso}", intent) -> FlagPickerModes.SELECT_COUNTRY
                    else -> FlagPickerModes.PHONE_COUNTRY
                }

                this.fragment?.argumentsBundle()?.putString("ui-mode-select-destination-country", flagPickerMode.modeName)
                // True only for the full link, so opening "flag-picker/full?selected={iso}" yields
                // PHONE_COUNTRY mode with the full list shown.
                this.fragment?.argumentsBundle()?.putBoolean("ui-show-full-list-of-countries", DeepLinks.intentMatches("quarotro://navigate/flag-picker/full?selected={iso}", intent))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults used when the intent is not a deep link: generic selector, no preselected code
        // and the short list.
        var selectorType = CountrySelectorType.GENERIC_COUNTRY
        var defaultCountryCode: String? = null
        var showFullList = false

        val intent = intent
        if (DeepLinks.hasDeepLink(intent)) {
            if (DeepLinks.hasAllKeys(intent.extras, "selected")) {
                defaultCountryCode = intent.getStringExtra("selected")
            }

            // Maps the confirm link to MARKET_COUNTRY, the splash route to GENERIC_COUNTRY and
            // every other link, the plain one included, to PHONE_COUNTRY.
            selectorType = when {
                DeepLinks.intentMatches("quarotro://navigate/flag-picker/confirm", intent) -> CountrySelectorType.MARKET_COUNTRY
                DeepLinks.intentMatches("quarotro://navigate/splash", intent) -> CountrySelectorType.GENERIC_COUNTRY
                else -> CountrySelectorType.PHONE_COUNTRY
            }

            showFullList = DeepLinks.intentMatches("quarotro://navigate/flag-picker/full?selected={iso}", intent)
        }

        setContent {
            FlagPickerDialogContent(
                Ref.ObjectRef<CountrySelectorType>().also { it.element = selectorType },
                Ref.ObjectRef<String?>().also { it.element = defaultCountryCode },
                Ref.BooleanRef().also { it.element = showFullList },
                this
            ).invoke(currentComposer, 0)
        }
        // The root content view discards touches delivered while another visible window covers it.
        findViewById<View>(android.R.id.content)!!.filterTouchesWhenObscured = true
    }

    override fun onPostResume() {
        super.onPostResume()

        fragment = supportFragmentManager.findFragmentById(ViewIds2.fragment_flag_picker) as LegacyFlagPickerFragment?
    }
}
