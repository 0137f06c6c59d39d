/*
 * ViewModel that holds an OptionalFlowHolder and keeps it across configuration changes like any
 * ViewModel field.
 */
package unnamed

import androidx.lifecycle.ViewModel

internal class StorageHolder4(val storage: OptionalFlowHolder) : ViewModel()
