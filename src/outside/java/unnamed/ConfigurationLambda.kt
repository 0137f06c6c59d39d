/*
 * One Function1 that switches on type: 0 adds a Moshi converter and an RxJava2 call adapter to a
 * Retrofit builder, 1 adds an in-expression over the captured list to a Mapbox expression builder,
 * and any other type calls TypeReference.a.
 */
package unnamed

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class ConfigurationLambda(
    val arg: Any,
    val type: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (type) {
            0 -> {
                run {
                    val moshi = arg as Moshi
                    val builder = value as Retrofit.Builder
                    builder.addConverterFactory(MoshiConverterFactory.create(moshi))
                    // This branch returns the builder from addCallAdapterFactory, whereas branch 1
                    // returns Unit.
                    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                }
            }
            1 -> {
                run {
                    val list = arg as ArrayList<*>
                    val builder = value as Expression.ExpressionBuilder
                    builder.inExpression(ExpressionBlock(list, 0))
                    Unit
                }
            }
            else -> TypeReference.a(arg as TypeReference, value as KTypeProjection)
        }
    }
}
