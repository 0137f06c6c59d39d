/*
 * ViewModel whose only state is the PurchaseOrderRepository passed to its constructor.
 */
package unnamed

import androidx.lifecycle.ViewModel

class InstanceWrapper(val instance: PurchaseOrderRepository) : ViewModel()
