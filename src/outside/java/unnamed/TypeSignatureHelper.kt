/*
 * Computes a hash and a readable signature for a TypeDescriptor from its type name and elements.
 * It also implements TaskContinuation2 with a continuation that yields nothing.
 */
package unnamed

import com.google.android.gms.tasks.Task

object TypeSignatureHelper : TaskContinuation2 {

    @JvmStatic
    fun hashSignature(descriptor: TypeDescriptor, typeParams: Array<TypeDescriptor>): Int {
        // Type name and type parameters seed the hash. Element names and element kinds are folded
        // separately with multiplier 31 and then mixed in, so reordering elements changes the
        // result. Int overflow wraps silently.
        var result = 31 * descriptor.typeName().hashCode() + typeParams.contentHashCode()
        val elementNamesHash = (0..<descriptor.elementCount()).fold(1) { acc, index ->
            acc * 31 + descriptor.elementAt(index).typeName().hashCode()
        }
        val elementKindsHash = (0..<descriptor.elementCount()).fold(1) { acc, index ->
            acc * 31 + (descriptor.elementAt(index).kind?.hashCode() ?: 0)
        }
        result = (result * 31) + elementNamesHash
        result = (result * 31) + elementKindsHash
        return result
    }

    @JvmStatic
    fun describeSignature(descriptor: TypeDescriptor): String {
        // A type name Foo with two elements gives "Foo(" plus the two formatted entries joined by
        // ", " plus ")". Zero elements give "Foo()".
        return (0..<descriptor.elementCount()).joinToString(
            separator = ", ",
            prefix = descriptor.typeName() + "(",
            postfix = ")",
            transform = SignatureElementFormatter(descriptor, 1)
        )
    }

    /**
     * Always returns null, whatever the task.
     */
    override fun awaitResult(task: Task<*>): Any? {
        // Only touches the API holder; no result is produced.
        TaskApiHolder.api
        return null
    }
}
