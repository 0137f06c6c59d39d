/*
 * Runs one of three deferred checks chosen by caseIndex, casting target to the type each case
 * needs. Case 1 maps a camera feature type to a small index. The default branch checks by
 * reflection that a folding-feature class exposes the expected public accessors. Case 0 forwards a
 * string to a BrazeUser call.
 */
package unnamed

import android.graphics.Rect
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal
import com.braze.BrazeUser

class ReflectiveCheck(val target: Any, val caseIndex: Int) : Function0<Any?> {
    override fun invoke() = when (caseIndex) {
        0 -> BrazeUser.z(target as String)
        1 -> {
            // The when is exhaustive over FeatureTypeInternal, giving DYNAMIC_RANGE 0 up to
            // IMAGE_FORMAT 3. A new enum constant would need its own branch here.
            when ((target as Feature2).featureType()) {
                FeatureTypeInternal.DYNAMIC_RANGE -> 0
                FeatureTypeInternal.FPS_RANGE -> 1
                FeatureTypeInternal.VIDEO_STABILIZATION -> 2
                FeatureTypeInternal.IMAGE_FORMAT -> 3
            }
        }

        else -> {
            // loadClass and getMethod throw when the class or a method is absent, so the Boolean
            // result is reached only if all three methods exist.
            val foldClass =
                (target as ClassLoaderHolder2).classLoader.loadClass("androidx.window.extensions.layout.FoldingFeature")
            val getBounds =
                foldClass.getMethod("getBounds")
            val getFoldType =
                foldClass.getMethod("getType")
            val getState =
                foldClass.getMethod("getState")
            // The result is true only when getBounds returns Rect, getType and getState return
            // Int, and each is public; && stops at the first failed check.
            BringIntoViewModifiers.doesReturn(getBounds, Rect::class) &&
                    BringIntoViewModifiers.isPublic(getBounds) && BringIntoViewModifiers.doesReturn(
                getFoldType,
                Int::class
            ) &&
                    BringIntoViewModifiers.isPublic(getFoldType) && BringIntoViewModifiers.doesReturn(
                getState,
                Int::class
            ) && BringIntoViewModifiers.isPublic(getState)
        }
    }
}
