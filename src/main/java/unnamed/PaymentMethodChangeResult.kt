package unnamed

/**
 * The flags a page left for payment settings on its back stack entry when it closed: whether the
 * payment method changed ([primaryArgument]) and whether the refresh was skipped
 * ([secondaryArgument]).
 */
class PaymentMethodChangeResult(
    @JvmField val primaryArgument: Boolean,
    @JvmField val secondaryArgument: Boolean,
)
