package unnamed

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Builds child qualified names from identifier strings.
 */
object FqNames {

    // Appends [identifier] to [parent]; [message] names the expression in the null-check failure.
    @JvmStatic
    fun child(identifier: String, message: String, parent: FqName): FqName {
        val name = Name.identifier(identifier)
        // A null identifier fails here with message, before the parent is touched.
        Intrinsics.checkNotNullExpressionValue(name, message)
        return parent.child(name)
    }
}
