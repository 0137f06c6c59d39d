/*
 * Hands the queried features to responseParser.handleExpected as a two-argument suspend block;
 * invoke starts a fresh copy made by create, and invokeSuspend steps from label 0 to 1 around the
 * single parser call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package net.quarotro.android.usmap.viewmodel.features.requester

import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueriedRenderedFeature
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import unnamed.ExpectedResultHandler

/** Block of [USQueryRenderedFeaturesImpl.run] that hands the queried features to the response parser. */
internal class RunSuspendLambda(
    @JvmField val query: USQueryRenderedFeaturesImpl,
    @JvmField val queriedFeatures: Expected<String, List<QueriedRenderedFeature>>,
    continuation: Continuation<in RunSuspendLambda>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RunSuspendLambda(query, queriedFeatures, completion as Continuation<RunSuspendLambda>) as Continuation<Unit>

    /**
     * p1 must be a CoroutineScope and p2 a Continuation, or the casts throw; the fresh copy starts
     * with Unit as its input.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as RunSuspendLambda)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                // Any label other than 0 or 1 means the block was resumed without being started.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Label 1: the suspended parser has resumed, so its value becomes the block's result,
            // or its failure is rethrown.
            return result.getOrThrow()
        }
        result.getOrThrow()
        val parser: ExpectedResultHandler = query.responseParser
        // Set before the call so that, if the parser suspends, the next resumption takes the
        // label-1 branch.
        label = 1
        val parsed = (parser::handleExpected as (Expected<String, List<QueriedRenderedFeature>>, Continuation<Any?>) -> Any?)(
            queriedFeatures,
            this,
        )
        if (parsed === suspended) {
            return suspended
        }
        return parsed
    }
}
