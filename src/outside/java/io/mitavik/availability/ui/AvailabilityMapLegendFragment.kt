/*
 * Shows the map legend screen. It inflates its binding, wires the toolbar's navigation button to
 * pop the availability graph, and loads the legend image cropped to a circle.
 */
package io.mitavik.availability.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import coil.api.load
import coil.transform.CircleCropTransformation

import io.mitavik.availability.R
import io.mitavik.availability.databinding.AvailabilityMapLegendFragmentBinding
import io.mitavik.ui.fragment.BaseFragment
import io.mitavik.utils.extensions.viewLifecycle

class AvailabilityMapLegendFragment : BaseFragment() {
    private var binding by viewLifecycle<AvailabilityMapLegendFragmentBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, because the fragment framework attaches the returned
        // root itself.
        binding = AvailabilityMapLegendFragmentBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    /**
     * Runs after onCreateView, so the binding is already set when it is read here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topAppBar.setNavigationOnClickListener {
            findNavController().navigate(R.id.action_availability_graph_pop)
        }
        // Coil loads the drawable resource and crops it into a circle before showing it.
        binding.mapLegendImage.load(R.drawable.ic_img_availability) {
            transformations(CircleCropTransformation())
        }
    }
}
