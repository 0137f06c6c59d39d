/*
 * Writes credit balances into an argument binder: the total is always bound, and the promotions
 * and parking balances only when they are non-null.
 */
package unnamed

class RouteBuilderAction4(val name: String, val extra: String?, val value: String?) : (ArgsBinder) -> Unit {

    override fun invoke(binder: ArgsBinder) {
        binder.bindString(CreditBalanceKeys.totalCreditBalanceKey, name)
        extra?.let { s ->
            binder.bindString(CreditBalanceKeys.promotionsCreditBalanceKey, s)
        }
        value?.let { s ->
            binder.bindString(CreditBalanceKeys.parkingCreditBalanceKey, s)
        }
    }
}
