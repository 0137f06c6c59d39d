/*
 * Debug screen that lists features sorted by key, with a switch for each and buttons to restart,
 * refresh and fetch remote values. The binding is set in onCreateView, and every later callback
 * reads it, so they all need the view to exist. onResume rebuilds the adapter on each resume, so
 * the list follows the current registry contents. Each toggle goes to ConfigBehavior.n and turns
 * on the restart button. A fetch disables its button until the completion callback runs. That
 * callback restores the button, redraws the list and shows a toast.
 */
package com.mitavik.android.client.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.processphoenix.ProcessPhoenix
import com.mitavik.android.client.databinding.FragmentDebugPanelBinding
import com.mitavik.android.client.fragment.f0 as FeatureAdapter
import io.mitavik.configstore.ConfigBehavior
import io.mitavik.configstore.a as FeatureRegistry
import io.mitavik.utils.extensions.a as bindingDelegate
import kotlinx.coroutines.launch
import zb.a as Feature

class DebugPanelFragment : Fragment() {

    /**
     * Delegated property that onCreateView assigns before any other method reads it.
     */
    var binding: FragmentDebugPanelBinding by bindingDelegate()

    private var changed = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDebugPanelBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnRestart.setOnClickListener(this::onRestartClicked)
        binding.btnRefresh.setOnClickListener(this::onRefreshClicked)
        binding.btnRemote.setOnClickListener(this::onFetchClicked)
    }

    override fun onResume() {
        super.onResume()
        activity?.title = "Debug Flag Testing"

        // Refresh is enabled only while ConfigBehavior.e() returns a positive value. The same
        // check runs again after each toggle and each refresh so the button keeps up.
        binding.btnRefresh.isEnabled = ConfigBehavior.e() > 0

        // Orders features by key with compareValues, which puts a null key before any non-null
        // one.
        class KeyComparator<T> : Comparator<Feature> {
            override fun compare(first: Feature, second: Feature): Int {
                return compareValues(first.key, second.key)
            }
        }

        // Called with the feature and the new switch state. It updates the button states right
        // away rather than waiting for the next resume.
        val onChecked = { it: Feature, isChecked: Boolean ->
            ConfigBehavior.n(it, isChecked)
            changed = true
            binding.btnRestart.isEnabled = true
            binding.btnRefresh.isEnabled = ConfigBehavior.e() > 0
        }

        // For example, keys "b" and "a" come out as ["a", "b"] in the array handed to the adapter.
        val features = FeatureRegistry.a()
            .sortedWith(KeyComparator<Feature>())
            .toTypedArray()

        // This runs on every resume, so the divider decoration is only added when the list has
        // none yet.
        binding.recycler.run {
            adapter = FeatureAdapter(features, onChecked)
            if (itemDecorationCount == 0) addItemDecoration(
                DividerItemDecoration(
                    this@DebugPanelFragment.context,
                    DividerItemDecoration.VERTICAL
                )
            )
            // This is reassigned on every resume along with the adapter.
            layoutManager = LinearLayoutManager(this@DebugPanelFragment.context)
        }
    }

    private fun onRestartClicked(view: View) {
        ProcessPhoenix.c(activity)
    }

    private fun onRefreshClicked(view: View) {
        ConfigBehavior.b()
        binding.btnRefresh.isEnabled = ConfigBehavior.e() > 0
        // The adapter keeps the same array, so every row is redrawn to show the values after the
        // refresh.
        binding.recycler.adapter?.notifyDataSetChanged()
    }

    private fun onFetchClicked(view: View) {
        // The button is disabled before the launch, so repeated taps cannot start a second fetch
        // while one is loading.
        binding.btnRemote.isEnabled = false
        binding.btnRemote.text = "Loading"

        lifecycleScope.launch {
            // The button is restored whether or not the fetch succeeded, and only the toast text
            // depends on success.
            val onComplete = { success: Boolean ->
                binding.btnRemote.isEnabled = true
                binding.btnRemote.text = "Fetch"
                binding.recycler.adapter?.notifyDataSetChanged()
                val msg = if (success)
                    "Successfully fetched new values"
                else
                    "Failed to fetch new values"
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
            ConfigBehavior.l(onComplete)
        }
    }
}
