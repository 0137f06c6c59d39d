package unnamed

import com.squareup.moshi.Moshi

import java.lang.reflect.Type

import net.quarotro.android.summary.repository.implementation.model.ApiHttpError

/**
 * Two callbacks sharing one class, selected by [variant]: `0` navigates to the given id,
 * any other value reads the error `code` from an HTTP error body JSON.
 */
class ApiErrorMessageFunction(val target: Any, val variant: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val navigator = target as IdNavigator
                // A p1 that is not a Long throws ClassCastException. p2 is only type-checked and
                // never called.
                val id = p1 as Long
                p2 as Function1<*, *>
                navigator.navigate(id, null)
                return Unit
            }
            else -> {
                val errorMsg = p1 as String
                p2 as Type
                // A new Moshi instance is built on every call.
                val moshi = Moshi.Builder().build()
                // A JSON null body or a missing error field yields a null code. Malformed JSON
                // makes Moshi throw.
                val errorResponse = moshi.adapter(ApiHttpError::class.java).fromJson(errorMsg)
                return errorResponse?.error?.code
            }
        }
    }
}
