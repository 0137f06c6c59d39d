package unnamed

/**
 * Fills the route arguments with the billing account id, the B2B flag and the origin path.
 */
class RouteBuilder2(
    val billingAccountId: Long,
    val isB2B: Boolean,
    val from: String,
) : (ArgsBinder) -> Unit {
    /**
     * Binds all three arguments on every call, including an empty origin path.
     */
    override fun invoke(bind: ArgsBinder) {
        bind.bindLong(NavArguments.billingAccountIdArgument, billingAccountId)
        bind.bindBoolean(NavArguments.isB2BArgument, isB2B)
        bind.bindString(NavArguments.fromArgument, from)
    }
}
