package unnamed

public object DefaultInstanceHolder {

    /**
     * Created once, when this holder object is first accessed.
     */
    @JvmField
    public val instance: NeverEqualState = FlowFactory2.create(BackgroundPreparerSupplier(1))
}
