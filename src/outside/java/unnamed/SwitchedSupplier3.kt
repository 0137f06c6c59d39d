/*
 * Runs one of three actions chosen by the switched field, each using the single captured value. A
 * value of 0 treats that value as a String, 1 treats it as a ClassLoaderHolder2, and any other
 * value treats it as com.braze.triggers.actions.c; a value of the wrong type fails the cast.
 */
package unnamed

import com.braze.BrazeUser
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

class SwitchedSupplier3(capturedVal: Any?, switched: Int) : Function0<Any?> {
    @JvmField
    val switched: Int = switched

    @JvmField
    val capturedVal: Any? = capturedVal

    override fun invoke(): Any? {
        return when (this.switched) {
            0 -> BrazeUser.w(this.capturedVal as String)
            // Uses reflection to report whether getDisplayFoldFeatures on SupportedWindowFeatures
            // is public and returns a List whose element type is DisplayFoldFeature; a missing
            // class or method throws instead of returning false.
            1 -> {
                val a = (this.capturedVal as ClassLoaderHolder2).classLoader
                val unliftedMain = a.loadClass("androidx.window.extensions.layout.SupportedWindowFeatures")
                val getDisplayFoldFeatures = unliftedMain.getMethod("getDisplayFoldFeatures")
                val genericReturnType = getDisplayFoldFeatures.genericReturnType
                val actualTypeArguments = (genericReturnType as ParameterizedType).actualTypeArguments
                var flag = false
                val unliftedMain2 = actualTypeArguments[0] as Class<*>
                if (Modifier.isPublic(getDisplayFoldFeatures.modifiers)) {
                    if (getDisplayFoldFeatures.returnType == List::class.java) {
                        val unliftedMain3 = a.loadClass("androidx.window.extensions.layout.DisplayFoldFeature")
                        if (unliftedMain2 == unliftedMain3) {
                            flag = true
                        }
                    }
                }
                flag
            }
            else -> com.braze.triggers.actions.c.a(this.capturedVal as com.braze.triggers.actions.c)
        }
    }
}
