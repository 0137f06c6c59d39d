/*
 * ViewModel holding a DataStorageHolder router so that it outlives configuration changes.
 */
package unnamed

import androidx.lifecycle.ViewModel

class NavigationRouterHolder(
    val router: DataStorageHolder,
) : ViewModel()
