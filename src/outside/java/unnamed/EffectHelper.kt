/*
 * Composable helpers that keep an object across recompositions with remember, creating it again
 * only when one of their keys changes. A separate function builds a coroutine scope from the
 * composer's apply context. The variants differ only in how many keys they pass, and the array
 * versions spread the array into remember's vararg keys.
 */
@file:JvmName("EffectHelper")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A single shared instance in a static field, so every caller gets the same object.
 */
@JvmField
val NoOpObserver: DisposableEffectHandler = DisposableEffectHandler()

/**
 * The effect lambda is captured only when a key changes by equals; a different lambda passed on a
 * later recomposition with the same keys is ignored.
 */
@Composable
fun rememberLambda3(key1: Any?, key2: Any?, key3: Any?, effect: (Any?) -> Unit) {
    remember(key1, key2, key3) { RememberedEffect(effect) }
}

@Composable
fun rememberLambda2(key1: Any?, key2: Any?, effect: (Any?) -> Unit) {
    remember(key1, key2) { RememberedEffect(effect) }
}

@Composable
fun rememberLambda1(key1: Any?, effect: (Any?) -> Unit) {
    remember(key1) { RememberedEffect(effect) }
}

@Composable
fun rememberLambdaArray(keys: Array<Any?>, effect: (Any?) -> Unit) {
    remember(*keys) { RememberedEffect(effect) }
}

@Composable
fun rememberCoroutineLambda1(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    // Read before remember, whose calculation block is not composable and so cannot access
    // currentComposer.
    val applyContext = currentComposer.applyCoroutineContext
    remember(key1) { androidx.compose.runtime.e(applyContext, block) }
}

@Composable
fun rememberCoroutineLambda3(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) {
    val applyContext = currentComposer.applyCoroutineContext
    remember(key1, key2, key3) { androidx.compose.runtime.e(applyContext, block) }
}

@Composable
fun rememberCoroutineLambda2(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    val applyContext = currentComposer.applyCoroutineContext
    remember(key1, key2) { androidx.compose.runtime.e(applyContext, block) }
}

@Composable
fun rememberCoroutineLambdaArray(keys: Array<Any?>, block: suspend CoroutineScope.() -> Unit) {
    val applyContext = currentComposer.applyCoroutineContext
    remember(*keys) { androidx.compose.runtime.e(applyContext, block) }
}

@PublishedApi
internal fun rememberCoroutineScope(context: EmptyCoroutineContext, composer: Composer): CoroutineScope {
    // If the context carries a Job, the returned scope's job has already failed, so coroutines
    // launched in it are cancelled at once instead of this call throwing.
    if (context[Job] != null) {
        // A parent job is not allowed: hand back a scope whose job has already failed.
        val job = Job()
        job.completeExceptionally(IllegalArgumentException("CoroutineContext supplied to rememberCoroutineScope may not include a parent job"))
        return CoroutineScope(job)
    }
    val applyContext = composer.applyCoroutineContext
    return androidx.compose.runtime.l(applyContext, context)
}
