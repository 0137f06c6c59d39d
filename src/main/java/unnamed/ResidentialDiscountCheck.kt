package unnamed

/**
 * Whether the residential discount is offered (declared nowhere: its one implementer,
 * ResidentialDiscountFlag, fixes its one member).
 */
interface ResidentialDiscountCheck {
    fun isResidentialDiscountEnabled(): Boolean
}
