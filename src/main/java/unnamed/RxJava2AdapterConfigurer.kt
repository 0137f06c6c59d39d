/*
 * Adds the RxJava 2 call adapter factory to a Retrofit builder and returns that builder.
 */
package unnamed

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RxJava2AdapterConfigurer : Function1<Retrofit.Builder, Retrofit.Builder> {
    override fun invoke(builder: Retrofit.Builder): Retrofit.Builder = builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
}
