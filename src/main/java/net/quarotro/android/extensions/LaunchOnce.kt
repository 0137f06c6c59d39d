package net.quarotro.android.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches block a single time in this scope; it runs once and is not restarted.
 */
fun CoroutineScope.launchOnce(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
