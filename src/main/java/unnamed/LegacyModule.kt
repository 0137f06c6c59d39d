/*
 * An empty ViewModel subclass marked deprecated, with no state or behavior.
 */
package unnamed

import androidx.lifecycle.ViewModel

@Deprecated("The whole module will be soon deleted")
class LegacyModule :
    ViewModel()
