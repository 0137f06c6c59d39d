/*
 * Holds the paused state of USQueryRenderedFeaturesImpl.run between suspensions; each resumption
 * records its outcome, flags the label and calls run again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package net.quarotro.android.usmap.viewmodel.features.requester

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [USQueryRenderedFeaturesImpl.run]. */
internal class RunContinuation(
    @JvmField val query: USQueryRenderedFeaturesImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var spilled: Any? = null

    /**
     * Outcome of the latest resumption, success(null) until one arrives.
     */
    @JvmField
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    /**
     * Int.MIN_VALUE sets only the sign bit, so label 1 becomes 0x80000001 and its low bits are
     * kept.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the call as a resumption rather than a fresh start.
        label = label or Int.MIN_VALUE
        return (USQueryRenderedFeaturesImpl::run as (USQueryRenderedFeaturesImpl, Continuation<Any?>) -> Any?)(query, this)
    }
}
