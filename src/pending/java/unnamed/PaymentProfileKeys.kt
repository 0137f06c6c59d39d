package unnamed

public object PaymentProfileKeys {
    /**
     * Navigation argument key for the payment profile device id.
     */
    @JvmField
    public val paymentProfileDeviceIdKey: NamedArgument =
        NavArgKeyFactory.create("paymentProfileDeviceId", ArgumentConfigurer(3))
}
