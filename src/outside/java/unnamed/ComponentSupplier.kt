/*
 * Returns an object picked by kind: kind 1 runs a TimeFormatter block on a fresh builder and wraps
 * its build in FormatSpecBuilder, while other kinds return results of Braze calls.
 */
package unnamed

import com.braze.ui.inappmessage.BrazeInAppMessageManager

class ComponentSupplier(@JvmField val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> return BrazeInAppMessageManager.R()
            1 -> {
                val block = TimeFormatter()
                val builder = FormatSpecBuilder.FormatBuilderImpl(FormatChain())
                block.invoke(builder)
                return FormatSpecBuilder(builder.build())
            }
            2 -> return com.braze.managers.h.c()
            else -> return com.braze.storage.q.a()
        }
    }
}
