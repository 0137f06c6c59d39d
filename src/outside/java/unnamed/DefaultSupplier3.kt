/*
 * Supplies a value chosen by variant. Variant 0 returns BrazeNotificationUtils.h0(), and every
 * other variant builds and returns a FormatConverter.
 */
package unnamed

import com.braze.push.BrazeNotificationUtils

class DefaultSupplier3(private val variant: Int) : () -> Any {
    override fun invoke(): Any {
        when (variant) {
            0 -> return BrazeNotificationUtils.h0()
            else -> {
                val formatConfig = NavigationBuilderAction(1)
                val builder: FormatsBuilder<CycleStore, FormatConverter.Builder> =
                    FormatConverter.Builder(FormatChain())
                // NavigationBuilderAction(1) runs on the builder before build(), so anything it
                // sets is part of the config the converter receives.
                formatConfig.invoke(builder)
                return FormatConverter(builder.build())
            }
        }
    }
}
