/*
 * Hosts the fragment-based message center and is reachable through a deep link. onCreate sets up
 * an edge-to-edge data-binding layout and observes the view model's button presses. Back finishes
 * the activity from the list fragment or pops the back stack from an item fragment. The action
 * button opens the current content's actionUrl in a VIEW intent. The list fragment is added only
 * on first creation.
 */
package net.quarotro.android.messagecenter.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.airbnb.deeplinkdispatch.DeepLink
import net.quarotro.android.messagecenter.ui.fragment.MessageCenterFragment
import net.quarotro.android.messagecenter.ui.fragment.MessageItemFragment
import unnamed.ActivityMessageCenterBinding
import androidx.databinding.DataBindingUtil
import unnamed.InjectableActivity3
import unnamed.MessageCenterViewModel
import unnamed.ButtonPressState
import unnamed.R
import unnamed.addFragmentToActivity
import unnamed.observeWith

@DeepLink("exampleapp://app/messageCenter")
class MessageCenterActivity : InjectableActivity3() {

    val viewModel: MessageCenterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.enableEdgeToEdge()
        val binding: ActivityMessageCenterBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_center)
        binding.lifecycleOwner = this

        (this to viewModel.buttonPressState).observeWith { viewState ->
            when (viewState) {
                is ButtonPressState.BackPressedState -> {
                    // The fragment in the container decides what back does. With any other
                    // fragment, or an empty container, back does nothing here.
                    val currentFragment = supportFragmentManager.findFragmentById(R.id.cl_message_center_container)
                    if (currentFragment is MessageCenterFragment) {
                        finish()
                    } else if (currentFragment is MessageItemFragment) {
                        supportFragmentManager.popBackStack()
                    }
                }

                is ButtonPressState.ActionPressedState -> {
                    // Nothing is launched when the content is null, its actionUrl is null or the
                    // URL is empty.
                    viewModel.content.value?.actionUrl?.let { url ->
                        if (url.isNotEmpty()) {
                            this@MessageCenterActivity.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            )
                        }
                    }
                }
            }

        }

        // On recreation the fragment manager restores the list fragment itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            this.addFragmentToActivity(R.id.cl_message_center_container, MessageCenterFragment(), addToBackStack = false, tag = "tag-message-center-fragment")
        }
    }
}
