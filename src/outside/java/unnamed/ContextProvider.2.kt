// Piece of unnamed/ContextProvider.kt (src/main/java); not compiled.
// The object in src/main holds its two account checks (isNotSwishOrMobilePay,
// hasChargingRestriction: the charging confirmation's account choice and rows read them); these lines wait, verbatim.
// WAITS FOR: ServiceContext, SharedService, SharedStore, MainThreadHandlerHolder (declared nowhere) and
// MainThreadHandler's one-argument constructor (ChargingSessionsViewModel and ChargingHandler are in src/main).

// Imports:
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ChargingSessionsViewModel
import net.quarotro.android.parking.flows.charging.activeCards.handlers.ChargingHandler

// Body, first members:

    @JvmStatic
    fun getServiceContext(): ServiceContext {
        // The unlocked read skips the lock once an instance exists. The second read under the lock
        // stops two threads from each creating one. The getters below follow the same pattern.
        return ServiceContext.instance ?: synchronized(ServiceContext::class.java) {
            ServiceContext.instance ?: ServiceContext().also { ServiceContext.instance = it }
        }
    }

    @JvmStatic
    fun getSharedService(): SharedService {
        return SharedService.instance ?: synchronized(SharedService::class.java) {
            SharedService.instance ?: SharedService().also { SharedService.instance = it }
        }
    }

    @JvmStatic
    fun getSharedStore(): SharedStore {
        return SharedStore.instance ?: synchronized(SharedStore::class.java) {
            SharedStore.instance ?: SharedStore().also { SharedStore.instance = it }
        }
    }

// Body, after hasChargingRestriction:
    @JvmStatic
    fun getMainThreadHandler(): MainThreadHandler {
        // The handler is bound to the main looper, so posted work runs on the main thread
        // whichever thread first calls this.
        return MainThreadHandlerHolder.instance ?: synchronized(MainThreadHandlerHolder::class.java) {
            MainThreadHandlerHolder.instance ?: MainThreadHandler(
                Handler(Looper.getMainLooper())
            ).also { MainThreadHandlerHolder.instance = it }
        }
    }

    @Composable
    @JvmStatic
    fun getChargingHandler(): ChargingHandler {
        val viewModel: ChargingSessionsViewModel = hiltViewModel()
        // Keyed on the view model, so recompositions get the same handler until hiltViewModel
        // returns a different instance.
        return remember(viewModel) { viewModel.chargingHandler }
    }
