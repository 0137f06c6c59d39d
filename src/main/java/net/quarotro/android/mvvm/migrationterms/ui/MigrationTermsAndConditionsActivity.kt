/*
 * Entry screen reached by a deep link that carries countryCode and migrationId. On first creation
 * it packs them into InputData and adds the terms fragment into the content view. It also filters
 * touches when the window is obscured and ignores back presses.
 */
package net.quarotro.android.mvvm.migrationterms.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.airbnb.deeplinkdispatch.DeepLink
import net.quarotro.android.mvvm.migrationterms.data.InputData
import net.quarotro.android.mvvm.migrationterms.ui.fragments.MigrationTermsAndConditionsFragment
import unnamed.GeneratedHiltActivity

@DeepLink(
    "quarotro://app/welcome?countryCode={countryCode}&migrationId={migrationId}"
)
class MigrationTermsAndConditionsActivity : GeneratedHiltActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on a fresh start: after recreation the fragment manager restores the fragment
        // it already holds, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty string, so the non-null InputData fields are always
            // filled.
            val countryCode = intent.getStringExtra("countryCode").orEmpty()
            val migrationId = intent.getStringExtra("migrationId").orEmpty()

            val fragment = MigrationTermsAndConditionsFragment().apply {
                // The fragment reads its input from this bundle key, so the key must match the one
                // the fragment looks up.
                arguments = bundleOf(
                    "ARG_INPUT_DATA" to InputData(
                        migrationId = migrationId,
                        countryCode = countryCode
                    )
                )
            }
            with(supportFragmentManager) {
                beginTransaction()
                    .add(
                        android.R.id.content,
                        fragment,
                        MigrationTermsAndConditionsFragment::class.java.name
                    )
                    .commit()
            }
        }

        // Ignore touches if any part of the screen is obscured by other window (suppression of
        // tapjacking or touch hijacking)
        findViewById<View>(android.R.id.content)!!.filterTouchesWhenObscured = true
    }

    /**
     * Not calling super leaves the back press with no effect.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
