package unnamed

public class PaymentDataStoreHolder {
    @JvmField
    public val dataStoreDelegate: StoreDelegate = StoreDelegates.create("payment_data_store", null, null, 14)
}
