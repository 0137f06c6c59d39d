/*
 * Holds one ModalWheelScreenCommonViewModel reference so it can be passed around as a value.
 */
package unnamed

import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.impl.ModalWheelScreenCommonViewModel

class ModalWheelScreenHolder(
    val viewModel: ModalWheelScreenCommonViewModel,
)
