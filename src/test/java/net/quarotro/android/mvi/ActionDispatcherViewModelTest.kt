/*
 * Checks that ActionDispatcherViewModel does not lose an action submitted before its collector is
 * running, and handles it once. The dispatcher queues each dispatched block instead of running it,
 * so submitAction and subscribeActions only enqueue work. The test then runs the queue in order,
 * including blocks queued during the run, until it is empty.
 */
package net.quarotro.android.mvi

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** One-time actions of the MVI pages (PDF viewer, upsell, marketing consent, registration routing). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ActionDispatcherViewModelTest {

    private val queued = ArrayDeque<Runnable>()
    /**
     * Takes every block in dispatch order, which lets the test control when the emission and the
     * collection each run.
     */
    private val dispatcher = object : CoroutineDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) { queued += block }
    }
    private val handled = mutableListOf<String>()
    private val model = object : ActionDispatcherViewModel<String>(dispatcher) {
        // Uses the base class's scope, which runs on the queuing dispatcher.
        override val coroutineScope: CoroutineScope get() = scope
        override suspend fun handleAction(action: String) = handled.add(action)
    }

    @Test
    fun anActionWhoseEmissionRunsBeforeTheCollectorStartsIsStillHandledOnce() {
        model.submitAction("screen loaded")
        model.subscribeActions()
        // Draining lets the emission run before the collector's first step. A single entry in
        // handled shows the action was neither dropped nor handled twice.
        while (queued.isNotEmpty()) queued.removeFirst().run()
        assertEquals(listOf("screen loaded"), handled)
    }
}
