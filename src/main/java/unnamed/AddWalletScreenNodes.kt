package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

/**
 * The add wallet page's node from its destination's saved state: the arguments of its view model (AddWalletViewModel's
 * addWalletParams), which the view model factory (in Java) cannot read itself, toRoute being reified and the node internal.
 */
fun addWalletScreenNode(savedStateHandle: SavedStateHandle): ParkingContent = savedStateHandle.toRoute<AddWalletScreenNode>()
