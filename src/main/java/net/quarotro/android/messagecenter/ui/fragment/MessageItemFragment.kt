/*
 * Shows one content card in detail. onCreateView binds the layout to the activity-scoped view
 * model and copies the ContentCardLegacy passed under "arg-content-card" into viewModel.content.
 * onViewCreated then pads the container for the top window inset.
 */
package net.quarotro.android.messagecenter.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import net.quarotro.android.messagecenter.data.ContentCardLegacy
import unnamed.FragmentMessageItemBinding
import unnamed.MessageCenterViewModel
import unnamed.MessageItemFragmentBase
import unnamed.TopInsetPaddingListener

class MessageItemFragment : MessageItemFragmentBase() {

    private lateinit var binding: FragmentMessageItemBinding
    /**
     * Shared with MessageCenterFragment through the activity, so content written here stays in the
     * view model after this fragment is popped.
     */
    private val viewModel: MessageCenterViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMessageItemBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            bind(this@MessageItemFragment.viewModel)
        }

        // Attach card to the view model's content
        arguments?.getParcelable<ContentCardLegacy>("arg-content-card")?.let {
            // Only a present argument overwrites content; with no arguments or a missing key,
            // content keeps whatever the shared view model held before, such as an earlier card.
            viewModel.content.value = it
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Register the listener on the container view
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.container, TopInsetPaddingListener()
        )
    }
}
