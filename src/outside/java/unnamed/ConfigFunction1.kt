/*
 * One function object whose kind selects one of three unrelated actions. It can make a navigation
 * argument a Boolean that defaults to false, add an RxJava2 call adapter to a Retrofit builder, or
 * copy a RawQuad into a Quad.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class ConfigFunction1(
    val kind: Int
) : Function1<Any, Any?> {
    /**
     * Any kind other than 0 or 1 takes the RawQuad branch, and an argument of the wrong type
     * throws ClassCastException at the cast.
     */
    override fun invoke(p0: Any): Any = when (kind) {
        0 -> {
            val builder: NavArgumentBuilder = p0 as NavArgumentBuilder
            builder.type = NavType.BoolType
            builder.defaultValue = false
            Unit
        }

        1 -> {
            val it: Retrofit.Builder = p0 as Retrofit.Builder
            it.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }

        else -> {
            val it: RawQuad = p0 as RawQuad
            Quad(it.first, it.second, it.third, it.fourth)
        }
    }
}
