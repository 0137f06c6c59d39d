package unnamed

interface BillingFields {
    companion object BillingFieldsHolder {
        /**
         * The key name must stay unchanged so stored or passed arguments still resolve.
         */
        val billingAccountIdProperty = NavArgKeyFactory.create("billingAccountId", FunctionSwitchLambda(1))
    }
}
