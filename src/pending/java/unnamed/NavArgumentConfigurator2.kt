package unnamed

class NavArgumentConfigurator2(val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (p1 as NavArgumentBuilder2).apply {
                    setType(NavArgType.stringType)
                    builder.isNullable = true
                }
            }
            1 -> {
                (p1 as NavArgumentBuilder2).apply {
                    setType(PaymentDeviceSourceNavType.NOT_NULLABLE)
                    builder.isNullable = false
                    setDefaultValue(PaymentDeviceSource2.None2)
                }
            }
            else -> {
            }
        }
    }
}
