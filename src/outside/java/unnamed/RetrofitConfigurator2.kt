/*
 * Adds a CallAdapterFactory to a Retrofit builder, building two helpers from the same
 * SubscriptionResponseMapper and combining them with the RetrofitConfig.
 */
package unnamed

import retrofit2.Retrofit

public class RetrofitConfigurator2 : Function1<Retrofit.Builder, Retrofit.Builder> {
    @JvmField
    val converter: RetrofitConfig
    @JvmField
    val callAdapter: SubscriptionResponseMapper

    constructor(converter: RetrofitConfig, callAdapter: SubscriptionResponseMapper) {
        this.converter = converter;
        this.callAdapter = callAdapter;
    }

    override fun invoke(receiver: Retrofit.Builder): Retrofit.Builder {
        // New helpers are made on each invoke, so separately configured builders do not share
        // them.
        val typeAdapterLookup = TypeAdapterLookup(callAdapter)
        val typeConverter = TypeConverter(callAdapter)
        return receiver.addCallAdapterFactory(
            CallAdapterFactory(converter, typeAdapterLookup, typeConverter)
        )
    }
}
