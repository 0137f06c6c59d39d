/*
 * One class does two unrelated jobs. As an Rx Func1 it reports whether an Account is active, and
 * as an insets applier it sets a view's top padding to the system-bar inset; a static helper
 * squares an affine value.
 */
package unnamed

import android.view.View
import androidx.core.view.WindowInsetsCompat
import net.quarotro.android.epclient.web.data.Account
import rx.functions.Func1

class TopInsetPaddingListener: Func1<Any?, Any?>, InsetsApplier {

    override fun call(account: Any?): Any? {
        // A non-Account argument fails the cast with ClassCastException.
        return (account as Account).isActive()
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val topInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(
            v.paddingLeft,
            topInsets.top,
            v.paddingRight,
            v.paddingBottom
        )
        return insets
    }

    companion object {
        @JvmStatic
        fun squareOfAffine(k: Int, a: Int, b: Int): Int {
            // Example: k=2, a=3, b=1 gives x=7 and a result of 49; Int arithmetic wraps silently
            // on overflow.
            val x = a * k + b
            return x * x
        }
    }
}
