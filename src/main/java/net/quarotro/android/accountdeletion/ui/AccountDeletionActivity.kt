/*
 * Shows an account-deletion screen, reached through a deep link, by placing Compose content inside
 * ComposeFlavorTheme.
 */
package net.quarotro.android.accountdeletion.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.airbnb.deeplinkdispatch.DeepLink
import unnamed.AccountDeletionActivityBase
import unnamed.ComposeFlavorTheme

/**
 * The deep-link dispatcher starts this activity when this URI is opened.
 */
@DeepLink("quarotro://navigate/account/delete")
class AccountDeletionActivity : AccountDeletionActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class runs its own creation steps before the content is set.
        super.onCreate(savedInstanceState)

        setContent {
            ComposeFlavorTheme(content = { AccountDeletionActivityContent(this).invoke(currentComposer, 0) })
        }
    }

    companion object {
        const val stableFlags: Int = 0
    }
}
