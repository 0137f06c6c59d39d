package unnamed

import androidx.window.core.VerificationMode

// Can be get and require
// Failed Specifications should be showed with logger.
class ValidatedValue<T>(
    val state: T,
    val verificationMode: VerificationMode,
    val logger: FlowStepEvent
) : SpecificationComputer<T>() {
    val tag: String = "n5h"

    override val value: T
        get() = state

    /**
     * On a passing condition this same instance is returned, so chained requires keep checking the
     * same state.
     */
    override fun require(message: String, condition: (T) -> Boolean): SpecificationComputer<T> {
        return if (condition(state)) {
            // Specification implicitly fulfilled
            this
        } else {
            // A failed check returns a FailedSpecification carrying the message, logger and
            // verification mode instead of throwing here.
            FailedSpecification(state, tag, message, logger, verificationMode)
        }
    }
}
