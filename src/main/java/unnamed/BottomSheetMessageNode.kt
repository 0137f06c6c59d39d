/*
 * A serializable value describing one bottom-sheet message, with optional header icon and confirm
 * label.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.quarotro.android.parking.flows.componenet.messagesheet.bottomsheet.BottomSheetMessageNavController

/**
 * The fixed serial name decouples the encoded form from this class's package.
 */
@Serializable
@SerialName("net.quarotro.android.parking.flows.componenet.messagesheet.bottomsheet.navigation.BottomSheetMessageNode")
internal data class BottomSheetMessageNode(
    val resultKey: String,
    val title: String,
    val text: String,
    val icon: BottomSheetMessageNavController.HeaderIcon? = null,
    val closeButtonText: String,
    val confirmButtonText: String? = null,
)
