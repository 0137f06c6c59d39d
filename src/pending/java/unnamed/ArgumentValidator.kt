package unnamed

import kotlin.jvm.internal.Intrinsics

/**
 * Shared null checks for arguments. Throws [NullPointerException] when [validateArguments]
 * receives a null value, naming the failing parameter where a name is given.
 */
object ArgumentValidator {
    @JvmStatic
    fun validateArguments(
        value: Int?,
        first: Any?,
        firstName: String,
        second: Any?,
        secondName: String
    ) {
        // Throws NullPointerException for a null value; unlike the next two checks, no parameter
        // name is given.
        value!!
        // Throws when first is null, with firstName as the reported parameter.
        Intrinsics.checkNotNullParameter(first, firstName)
        Intrinsics.checkNotNullParameter(second, secondName)
    }
}
