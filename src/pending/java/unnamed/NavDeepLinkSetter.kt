package unnamed

import kotlin.jvm.functions.Function1

class NavDeepLinkSetter(@JvmField val uriSource: LegacyCameraParkNavigation) : Function1<TypeConverterRegistry, Unit> {
    override fun invoke(strVal: TypeConverterRegistry) {
        // The title copies the screen name of uriSource each time the lambda runs.
        strVal.title = uriSource.screenName
    }
}
