// Piece of unnamed/AnalyticsEventType.kt (src/main/java); not compiled.
// The class in src/main is the edit account details page's save event
// (id 0); its second supertype and the member below (it stood first in the class) wait for ThemeProvider2,
// EventTarget and PrimaryEventTarget, declared nowhere.
// The supertype list: class AnalyticsEventType(@JvmField val id: Int) : ConfigSection, ThemeProvider2 {
    override fun getEventType(serviceLocator: ServiceLocator): EventTarget {
        return serviceLocator.get(PrimaryEventTarget::class.java)
    }

