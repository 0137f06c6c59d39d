/*
 * Runs one of three unrelated jobs chosen by value, casting the untyped type and key fields and
 * the argument to what that branch needs, so a mismatch throws ClassCastException. Branch 0 adds
 * an ApiCallAdapterFactory to a Retrofit builder, branch 1 calls the dismiss callback when d() on
 * the sheet state returns false, and any other value turns a DpSize into pixels stored in a
 * MutableState<IntSize>.
 */
package unnamed

import androidx.compose.ui.unit.IntSize
import retrofit2.Retrofit
import androidx.compose.runtime.MutableState

class DispatchLambda9(
    val value: Int,
    val type: Any?,
    val key: Any?
) : Function1<Any?, Any> {

    override fun invoke(fieldValue: Any?): Any {
        val source = this.type
        when (this.value) {
            0 -> {
                val apiClient = source as CrashlyticsLogger
                val authTokenProvider = this.key as AuthTokenProvider
                val builder = fieldValue as Retrofit.Builder
                // Returns the builder that addCallAdapterFactory gives back, so the caller can
                // keep chaining.
                return builder.addCallAdapterFactory(
                    ApiCallAdapterFactory(
                        apiClient,
                        MultiFunction2(authTokenProvider, 0)
                    )
                )
            }

            1 -> {
                val bottomSheetState = source as androidx.compose.material3.SheetState
                val dismissCallback = this.key as Function0<Unit>
                if (!bottomSheetState.d()) {
                    dismissCallback()
                }
                // Branches 1 and above ignore the argument's result and return Unit.
                return Unit
            }

            else -> {
                val density = source as androidx.compose.ui.unit.Density
                val targetState = this.key as MutableState<IntSize>
                val dpSize = fieldValue as DpSize
                // Each side is rounded on its own with the density, e.g. 10.dp at density 2.5
                // becomes 25 px.
                val widthPx: Int = with(density) { dpSize.width.roundToPx() }
                val heightPx: Int = with(density) { dpSize.height.roundToPx() }
                // Pack width into the high and height into the low 32 bits.
                targetState.value = IntSize(widthPx, heightPx)
                return Unit
            }
        }
    }
}
