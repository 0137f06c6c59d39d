/*
 * Declares a ViewModel subclass that adds no state or behaviour.
 */
package unnamed

import androidx.lifecycle.ViewModel

class EmptyTariffState : ViewModel()
