// Piece of unnamed/ViewModelProviderModule.kt: waits for ScopedStateHolder, ScreenAnalyticsReporter and AnalyticsClient (declared nowhere in the tree; nothing reads these members yet); its lines go back where each block's note says.
package unnamed

// field of class ViewModelProviderModule (after mfvCreateNewAccountHelperProvider)
    val scopedStateHolderProvider: Provider<ScopedStateHolder> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 17))

// method of class ViewModelProviderModule (after paymentAnalyticsReporter)
    fun screenAnalyticsReporter(): ScreenAnalyticsReporter {
        return ScreenAnalyticsReporter(this.appComponent.recorderHolder.get() as AnalyticsClient)
    }

// case of ViewModelProviderModule.ProviderFactory.get (after case 16)
                17 -> return ScopedStateHolder() as T
