/*
 * A no-argument action whose kind decides what happens to target, cast to the type that kind
 * expects. Kind 0 passes it to BrazeUser.A, 1 calls perform, 2 invokes it as a function, 3 checks
 * the window extension classes and returns a Boolean. Any other kind passes it to
 * com.braze.models.dust.c.b. Kinds 1 and 2 return Unit; a target of the wrong type throws
 * ClassCastException.
 */
package unnamed

import com.braze.BrazeUser
import com.braze.enums.NotificationSubscriptionType
import java.lang.reflect.Modifier
import org.json.JSONObject

class DeferredAction30(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> BrazeUser.A(target as NotificationSubscriptionType)
            1 -> {
                (target as ActionTarget).perform()
                Unit
            }
            2 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            3 -> {
                // Checks that the provider exposes a public getWindowExtensions() returning WindowExtensions
                val checker = target as WindowExtensionsChecker
                // A missing class or method surfaces as an exception from loadClass or
                // getDeclaredMethod and is not caught here.
                val providerClass = checker.loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                val getExtensions = providerClass.getDeclaredMethod("getWindowExtensions")
                val extensionsClass = checker.loader.loadClass("androidx.window.extensions.WindowExtensions")
                getExtensions.returnType == extensionsClass && Modifier.isPublic(getExtensions.modifiers)
            }
            else -> com.braze.models.dust.c.b(target as JSONObject)
        }
    }
}
