/*
 * Binds a Custom Tabs service for as long as a lifecycle lasts. On create, it picks a browser
 * package that both handles web VIEW intents and offers the Custom Tabs service, and stores the
 * pick in CustomTabsPackageCache. It then binds through a connection that holds the helper only
 * weakly. On destroy, it unbinds, clears the helper's client, component and connection, and
 * removes itself from the owner's lifecycle. The shared CustomTabObserver supplies the helper and
 * context, and its started flag is true between the two callbacks.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabsClient
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * Observe lifecycle events.
 *
 */
class CustomTabsLifecycleObserver(
    val state: CustomTabObserver,
    val lifecycle: LifecycleOwner,
) : DefaultLifecycleObserver {
    /**
     * Binding is skipped when the helper already has a componentName, but started is still set to
     * true.
     */
    override fun onCreate(owner: LifecycleOwner) {
        val currentObserver: CustomTabObserver = this.state
        val helper: CustomTabsActivityHelper = currentObserver.customTabActivityHelper
        val context: Context = currentObserver.context
        if (helper.componentName == null) {
            // The lookup runs only while the cache holds null. A lookup that found no package
            // leaves it null, so the scan repeats on every later create.
            val customTabPackage: String? =
                CustomTabsPackageCache.packageName ?: run {
                    // Whether any handler declares an intent filter with both data authorities and data paths.
                    fun hasSpecializedHandlerIntents(context: Context, intent: Intent): Boolean {
                        // Any RuntimeException from the package manager is swallowed and counts as
                        // no specialized handler, which keeps the default-handler branch below
                        // open.
                        try {
                            val handlers = context.packageManager.queryIntentActivities(
                                intent, PackageManager.GET_RESOLVED_FILTER
                            )
                            if (handlers != null && handlers.size != 0) {
                                for (resolveInfo in handlers) {
                                    val filter: IntentFilter? = resolveInfo.filter
                                    // A handler counts only when its resolved filter names at
                                    // least one data authority and one data path and it has
                                    // activity info. The first such handler ends the scan with
                                    // true.
                                    if (filter == null || filter.countDataAuthorities() == 0 ||
                                        filter.countDataPaths() == 0 || resolveInfo.activityInfo == null
                                    ) {
                                        continue
                                    }
                                    return true
                                }
                            }
                        } catch (e: RuntimeException) {
                        }
                        return false
                    }

                    fun getCustomTabPackages(context: Context) {
                        val packageManager = context.packageManager

                        // Get default VIEW intent handler.
                        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
                        var defaultViewHandlerPackageName: String? = null

                        // The default handler's package is compared below with the Custom Tabs
                        // list. When it is not in that list, the default-handler branch does not
                        // apply.
                        val defaultViewHandlerInfo = packageManager.resolveActivity(activityIntent, 0)
                        if (defaultViewHandlerInfo != null) {
                            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName
                        }

                        // Get all apps that can handle VIEW intents.
                        val resolvedActivityList = packageManager.queryIntentActivities(activityIntent, 0)
                        val packagesSupportingCustomTabs = ArrayList<String>()

                        // Each VIEW handler's package is probed with a Custom Tabs service intent
                        // limited to that package. Packages that answer both are kept in query
                        // order.
                        for (info in resolvedActivityList) {
                            val serviceIntent = Intent()
                            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
                            serviceIntent.setPackage(info.activityInfo.packageName)
                            // Check if this package also resolves the Custom Tabs service.
                            if (packageManager.resolveService(serviceIntent, 0) != null) {
                                packagesSupportingCustomTabs.add(info.activityInfo.packageName)
                            }
                        }

                        // Example: supporting list [A, com.android.chrome], with A as the default
                        // handler and no specialized handlers, gives A. If any handler has
                        // specialized filters, it gives com.android.chrome. With two packages and
                        // none of the named cases matching, the cache is left as it was, which
                        // here is still null.
                        if (packagesSupportingCustomTabs.isEmpty()) {
                            CustomTabsPackageCache.packageName = null
                        } else if (packagesSupportingCustomTabs.size == 1) {
                            CustomTabsPackageCache.packageName = packagesSupportingCustomTabs[0]
                        } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName) &&
                            !hasSpecializedHandlerIntents(context, activityIntent) &&
                            packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName!!)
                        ) {
                            CustomTabsPackageCache.packageName = defaultViewHandlerPackageName
                        } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
                            CustomTabsPackageCache.packageName = "com.android.chrome"
                        } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
                            CustomTabsPackageCache.packageName = "com.chrome.beta"
                        } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
                            CustomTabsPackageCache.packageName = "com.chrome.dev"
                        } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
                            CustomTabsPackageCache.packageName = "com.google.android.apps.chrome"
                        }
                    }
                    // The run block's result is whatever the lookup left in the cache.
                    getCustomTabPackages(context)
                    CustomTabsPackageCache.packageName
                }
            // With no package, nothing is bound, so onDestroy later finds no connection to unbind.
            customTabPackage?.let { packageName ->
                val connection = CustomTabsHelperConnection().apply {
                    // The weak reference lets the helper be collected even while the service
                    // connection is still alive.
                    helperRef = WeakReference(helper)
                }
                // The connection is stored before binding so that onDestroy can find and unbind
                // it.
                helper.serviceConnection = connection
                CustomTabsClient.bindCustomTabsService(context, packageName, connection)
            }
        }
        currentObserver.started = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val currentObserver: CustomTabObserver = state
        val helper: CustomTabsActivityHelper = currentObserver.customTabActivityHelper
        val context: Context = currentObserver.context
        // Clearing componentName, client and connection means a later onCreate on a new lifecycle
        // sees componentName null and binds again.
        helper.serviceConnection?.let { clientConnection ->
            context.unbindService(clientConnection)
            helper.componentName = null
            helper.customTabsClient = null
            helper.serviceConnection = null
        }
        // After removal this observer gets no further callbacks unless it is added again.
        this.lifecycle.lifecycle.removeObserver(this)
        currentObserver.started = false
    }
}
