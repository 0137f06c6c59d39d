/*
 * ViewModel that holds the AreaInfo it is constructed with.
 */
package unnamed

import androidx.lifecycle.ViewModel

class InstanceHolder(val instance: AreaInfo) : ViewModel()
