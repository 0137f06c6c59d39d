package unnamed

/**
 * Navigation argument keys, each built with its own configuration lambda.
 */
object NavArguments {
    @JvmField
    val billingAccountIdArgument = NavArgKeyFactory.create("billingAccountId", ArgumentConfigLambda(1))
    @JvmField
    val fromArgument = NavArgKeyFactory.create("from", ArgumentSpecLambda(2))
    @JvmField
    val isB2BArgument = NavArgKeyFactory.create("isB2B", NavigationConfigurator(1))
}
