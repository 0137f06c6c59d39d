/*
 * Two-argument function whose variant picks the body. Variant 0 draws a tinted close icon as
 * composable content. Any other variant only casts its arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer

class ActionSwitch(private val variant: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                val it = p2 as Int
                // shouldExecute receives whether the low two bits of it differ from 2, plus its
                // lowest bit. When it returns false, no icon is emitted and skipToGroupEnd skips
                // the group.
                if (composer.shouldExecute((it and 3) != 2, it and 1)) {
                    unnamed.ComposeCalls.Icon(
                        unnamed.ComposeCalls.painterResource(
                            composer.consume(CacheHolder3.cache).closeIcon, composer, 0
                        ),
                        "Close",
                        null,
                        composer.consume(ContentColorLocal.local).iconColor.value.toLong(),
                        composer,
                        56,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // These casts throw if the arguments are not a String and a Long. Nothing else
                // happens in this branch.
                val string = p1 as String
                p2 as Long
            }
        }
        return Unit
    }

}
