/*
 * Holds an AppRouter in a ViewModel, so the router lives as long as that ViewModel.
 */
package unnamed

import androidx.lifecycle.ViewModel

class RouterViewModel2(
    val router: AppRouter,
) : ViewModel()
