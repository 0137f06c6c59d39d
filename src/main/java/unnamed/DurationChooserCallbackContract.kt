package unnamed

import kotlin.reflect.KFunction0

/**
 * (Declared nowhere; written from its implementer, the park-by-order extend flow's
 * DurationChooserCallbacks: the price fetch's retry and the price block's click.)
 */
interface DurationChooserCallbackContract {
    val onPriceFetchRetry: KFunction0<Unit>

    val onClick: () -> Unit
}
