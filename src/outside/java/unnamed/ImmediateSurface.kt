/*
 * A DeferrableSurface of the given size and format whose e() override returns the shared
 * FutureUtils.ImmediateValue.EMPTY future on every call.
 */
package unnamed

import android.util.Size
import android.view.Surface
import androidx.camera.core.impl.DeferrableSurface

class ImmediateSurface(size: Size, format: Int) : DeferrableSurface(size, format) {

    public override fun e(): FutureResult<Surface> {
        val future = FutureUtils.ImmediateValue.EMPTY
        return future
    }
}
