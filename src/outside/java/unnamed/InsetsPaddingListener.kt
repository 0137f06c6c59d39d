/*
 * Pads a view by the insets chosen with the type mask whenever any side is positive, and leaves
 * the padding alone when every side is zero. It then returns WindowInsetsCompat.b. As an RxJava
 * Func1, it turns a List into an Observable of its items.
 */
package unnamed

import android.view.View
import androidx.core.view.WindowInsetsCompat
import rx.Observable
import rx.functions.Func1

class InsetsPaddingListener : WindowInsetsApplyListener, Func1<Any?, Any?> {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val sysBarsInsets = insets.e(WindowInsetsCompat.o.h() or WindowInsetsCompat.o.b())
        val top = sysBarsInsets.top
        if (top > 0 || sysBarsInsets.bottom > 0 || sysBarsInsets.left > 0 || sysBarsInsets.right > 0) {
            val bottom = sysBarsInsets.bottom
            v.setPadding(sysBarsInsets.left, top, sysBarsInsets.right, bottom)
        }
        return WindowInsetsCompat.b
    }

    override fun call(items: Any?): Any? {
        return Observable.from(items as List<*>)
    }
}
