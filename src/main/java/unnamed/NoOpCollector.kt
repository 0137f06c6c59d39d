package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that ignores every emitted value.
 */
public object NoOpCollector : FlowCollector<Any?> {
  /**
   * Returns at once, so collecting with it only runs the upstream flow.
   */
  override suspend fun emit(value: Any?) {
    // no-op
  }
}
