package unnamed

import coil.size.c

/**
 * A BooleanCondition with a fixed boolean value.
 */
class FixedBooleanCondition(val enabled: Boolean) : BooleanCondition {
    /**
     * The size is ignored; the same value comes back for every input.
     */
    override fun check(size: c) = enabled
    override fun isConstant() = enabled
}
