/*
 * A supplier that switches on tag. Tag 0 asks the provider to run a builder under the
 * "dataBuilder" key, captures the outcome in a Ref and returns it as ContextMenuData. It throws
 * UninitializedPropertyAccessException if nothing was captured. Any other tag casts both values to
 * String and returns another call's result.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DataBuilderSupplier(val tag: Int, val first: Any?, val second: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.tag) {
            0 -> {
                val provider = this.first as androidx.compose.foundation.text.contextmenu.internal.a
                val source = this.second as ContextMenuSource
                val listener = provider.f
                val builder = DataBuilderLambda(source, 0)
                val result = Ref.ObjectRef<Any?>()
                provider.e.d("dataBuilder", listener, ResultCaptureLambda(result, builder))
                val element = result.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                return element as ContextMenuData
            }
            else -> return com.braze.triggers.managers.b.c(this.first as String, this.second as String)
        }
    }
}
