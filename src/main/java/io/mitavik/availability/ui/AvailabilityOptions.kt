/*
 * Hides the bottom navigation and toolbar when the destination is the map legend screen. Any other
 * destination leaves both views as they are, so nothing here shows them again.
 */
package io.mitavik.availability.ui

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible

import com.google.android.material.bottomnavigation.BottomNavigationView

import io.mitavik.availability.R

object AvailabilityOptions {
    fun locationsOptions(destination: Int, toolbar: Toolbar, bottomNavigationView: BottomNavigationView) {
        if (destination == R.id.availabilityMapLegendFragment) {
            bottomNavigationView.isVisible = false
            toolbar.isVisible = false
        }
    }
}
