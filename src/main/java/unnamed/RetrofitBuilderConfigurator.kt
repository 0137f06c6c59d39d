package unnamed

import retrofit2.Retrofit

/** Lambda bodies chosen by [selector]: returns a Retrofit builder unchanged, or ignores a placement scope. */
class RetrofitBuilderConfigurator(
    val selector: Int
) : Function1<Any?, Any?> {

    /**
     * Selector 0 returns the builder unchanged. Any other selector casts the value, throwing on a
     * wrong type, and returns Unit.
     */
    override fun invoke(value: Any?) =
        when (selector) {
            0 -> {

                val builder = value as Retrofit.Builder

                builder
            }
            else -> {

                value as androidx.compose.ui.layout.Placeable.PlacementScope
                Unit
            }
        }
}
