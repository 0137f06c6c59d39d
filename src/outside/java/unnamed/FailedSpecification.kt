/*
 * Represents a specification that has already failed. withCondition returns the same object, so
 * further conditions can never make it pass. resolve never returns the value: it throws, logs or
 * stays silent depending on the verification mode.
 */
package unnamed

import androidx.window.core.VerificationMode
import androidx.window.core.WindowStrictModeException

class FailedSpecification<T : Any>(
    val value: T,
    val tag: String,
    val message: String,
    val logger: SpecificationLogger,
    val verificationMode: VerificationMode
) : Specification<T>() {

    // The first two stack frames are dropped from the trace.
    val exception: WindowStrictModeException =
        WindowStrictModeException(Specification.createMessage(value, message)).apply {
            stackTrace = stackTrace.drop(2).toTypedArray()
        }

    /**
     * STRICT throws the exception built at construction, LOG warns with the tag and formatted
     * message and then yields null, and QUIET yields null without output.
     */
    override fun resolve(): T? = when (verificationMode) {
        VerificationMode.STRICT -> throw exception
        VerificationMode.LOG -> {
            logger.warn(tag, Specification.createMessage(value, message))
            null
        }
        VerificationMode.QUIET -> null
    }

    override fun withCondition(message: String, condition: (T) -> Boolean): Specification<T> {
        return this
    }
}
