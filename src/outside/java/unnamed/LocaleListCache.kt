/*
 * Caches the default LocaleList converted into a LocaleCollection. The collection is rebuilt under
 * a lock only when the default list changes.
 */
package unnamed

import android.os.LocaleList
import java.util.ArrayList

class LocaleListCache {
    var lastLocaleList: LocaleList? = null
    var cachedLocales: LocaleCollection? = null

    val lock = StateHolder14(0)

    fun getLocales(): LocaleCollection {
        val localeList = LocaleList.getDefault()
        synchronized(lock) {
            var cached = cachedLocales
            // The comparison is by identity, so an equal but newly created LocaleList still
            // triggers a rebuild.
            if (cached == null || localeList !== lastLocaleList) {
                val size = localeList.size()
                val ds = ArrayList<LocaleKey>(size)
                for (index in 0 until size) {
                    ds.add(LocaleKey(localeList[index]))
                }

                cached = LocaleCollection(ds)
                lastLocaleList = localeList
                cachedLocales = cached
            }

            return cached
        }
    }
}
