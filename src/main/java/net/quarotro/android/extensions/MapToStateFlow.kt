package net.quarotro.android.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

// Declared nowhere; written from its one caller, SelectZoneViewModel (uiState.mapToStateFlow(viewModelScope, initial,
// block = ...)), over MappedStateFlow, this package's flow that applies a transform to each value of a state flow.
/**
 * The state flow's values mapped by [block], held in [scope] and starting from [initialValue] until the first mapped
 * value arrives.
 */
@Suppress("UNCHECKED_CAST")
fun <T, R> MutableStateFlow<T>.mapToStateFlow(scope: CoroutineScope, initialValue: R, block: (T) -> R): StateFlow<R> =
    (MappedStateFlow(this as MutableStateFlow<Any?>, block as Any?.() -> Any?) as Flow<R>)
        .stateIn(scope, SharingStarted.Eagerly, initialValue)
