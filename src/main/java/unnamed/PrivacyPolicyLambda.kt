/*
 * Acts as a two-argument function whose behaviour kind selects: a nonzero kind takes a Composer
 * and change flags and returns Unit, while kind 0 converts a value according to its reflected
 * Type.
 */
package unnamed

import androidx.compose.runtime.Composer

import java.lang.reflect.Type

import net.quarotro.android.accountdeletion.net.ApiPrivacyPolicyLink


class PrivacyPolicyLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind != 0) {
            val composer = p1 as Composer
            val changed = p2 as Int

            // (The preview content it runs stands in src/outside/java/unnamed/PrivacyPolicyLambda.2.kt.)

            return Unit
        } else {
            val data: Any = p1!!
            val type = p2 as Type
            // Only an exact class match unwraps to link; every other type returns the value
            // unchanged.
            if (type == ApiPrivacyPolicyLink::class.java) {
                return (data as ApiPrivacyPolicyLink).link
            }
            return data
        }
    }
}
