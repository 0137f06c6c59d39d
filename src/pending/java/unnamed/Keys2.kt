package unnamed

interface Keys2 {
    companion object {
        /**
         * Argument keys for the car registration and the account id.
         */
        val carRegKey = NavArgKeyFactory.create("carReg", ConfigurationLambda3())
        val accountIdKey = NavArgKeyFactory.create("accountId", AccountIdArgumentConfig())
    }
}
