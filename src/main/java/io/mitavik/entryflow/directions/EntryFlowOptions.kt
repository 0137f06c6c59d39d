/*
 * Hides the toolbar and bottom navigation when the destination is the login or new-registration
 * screen.
 */
package io.mitavik.entryflow.directions

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.mitavik.entryflow.R

object EntryFlowOptions {
    fun locationsOptions(
        destinationId: Int,
        toolbar: Toolbar,
        bottomNavigationView: BottomNavigationView
    ) {
        // Any other destination changes nothing, and this method never makes either view visible
        // again.
        when (destinationId) {
            R.id.loginFragment, R.id.newRegistrationFragment -> {
                bottomNavigationView.visibility = View.GONE
                toolbar.visibility = View.GONE
            }
        }
    }
}
