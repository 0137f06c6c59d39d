/*
 * A ViewModel that holds one AccountStateResolver and adds no behavior of its own.
 */
package unnamed

import androidx.lifecycle.ViewModel

class HandlerHolder(val handler: AccountStateResolver) : ViewModel()
