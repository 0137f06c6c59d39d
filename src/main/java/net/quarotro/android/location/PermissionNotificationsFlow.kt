/*
 * Adapts a MutableStateFlow of LocationsPermission into a Boolean flow, collecting it anew for
 * each collector through PermissionNotificationsCollector.
 */
package net.quarotro.android.location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class PermissionNotificationsFlow(
    private val stateFlow: MutableStateFlow<LocationsPermission>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        stateFlow.collect(collector = PermissionNotificationsCollector(collector))
    }
}
