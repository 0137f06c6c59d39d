/*
 * A ViewModel that carries an injectable provider of ActionStateStore instances.
 */
package unnamed

import androidx.lifecycle.ViewModel
import javax.inject.Provider as InstanceProvider

class HandlerProviderHolder(
    val handlerProvider: InstanceProvider<ActionStateStore>,
) : ViewModel()
