package net.quarotro.android.flows.crm.brazecontentcard.ui.brazecontentcard.viewmodel

import kotlinx.coroutines.flow.StateFlow
import unnamed.BrazeCardState

/**
 * The content card shown on the parking confirmation (BrazeCardStateProviderImpl requests it for
 * the parking confirmation placement).
 */
interface BrazeCardStateProvider {
    val state: StateFlow<BrazeCardState>
}
