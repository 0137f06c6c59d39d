package unnamed

import kotlin.jvm.functions.Function1
import androidx.navigation.NavType

class NavArgumentBuilder2 : Function1<ValueHolder8, Unit> {
    override fun invoke(strVal: ValueHolder8) {
        // Every argument built with this lambda gets the same value type.
        strVal.setType(NavType.valueType)
    }
}
