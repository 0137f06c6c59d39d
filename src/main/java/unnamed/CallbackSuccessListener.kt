/*
 * Adapts a Kotlin function to OnSuccessListener by passing each task result to it.
 */
package unnamed

import com.google.android.gms.tasks.OnSuccessListener

class CallbackSuccessListener(val callback: Function1<Any?, Unit?>) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback.invoke(result)
    }
}
