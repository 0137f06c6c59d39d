/*
 * Delegates every context operation unchanged and additionally carries a throwable as a plain
 * field.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField

class FailedCoroutineContext(
    delegate: CoroutineContext,
    @JvmField val exception: Throwable,
) : CoroutineContext by delegate
