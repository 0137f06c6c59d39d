package net.quarotro.android.extensions

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.withIndex

/**
 * Passes the first value on at once and debounces every later one by timeoutMs.
 */
@OptIn(FlowPreview::class)
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.debounceStartingFromSecondMs(timeoutMs: Long = 500L): Flow<T> =
    DebounceStartingFromSecondMsFlow(
        withIndex().debounce { if (it.index == 0) 0L else timeoutMs }
    ) as Flow<T>
