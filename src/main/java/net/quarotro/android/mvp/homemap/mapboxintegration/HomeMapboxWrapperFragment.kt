/*
 * Hosts the home map as Compose content and wires its callbacks to navigation, a package dialog
 * and the view model. onCreateView builds a ComposeView whose content is nested in order: the
 * location permission wrapper, then the theme, then MainContainer. MainContainer gets the injected
 * mapboxHelper store and a ParkingScreenCallbacks bundle of this fragment's private handlers. The
 * HomeMapboxCallbacks overrides pass their arguments on to the view model.
 */
package net.quarotro.android.mvp.homemap.mapboxintegration

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.quarotro.android.homemap.ui.MainContainer
import net.quarotro.android.homemap.viewmodel.HomeMapboxWrapperViewModel
import net.quarotro.android.navigation.AppNavigationManager
import net.quarotro.android.parking.flows.common.network.models.PackageName
import net.quarotro.android.mvp.productpackage.PackageName as ProductPackageName
import unnamed.ComposeFlavorTheme
import unnamed.HiltFragmentBase
import unnamed.HomeMapboxCallbacks
import unnamed.KeyValueStore
import unnamed.LocationPermissionContent
import unnamed.LocationProvider2
import unnamed.ParkingScreenCallbacks
import unnamed.PositionOnMap
import unnamed.SwitchPackageDialogFragment

@AndroidEntryPoint
class HomeMapboxWrapperFragment : HiltFragmentBase(), HomeMapboxCallbacks {

    /**
     * Scoped to this fragment and created lazily on first access, which happens only from the
     * HomeMapboxCallbacks overrides.
     */
    private val viewModel: HomeMapboxWrapperViewModel by viewModels()
    /**
     * The lateinit fields are filled by Hilt before onCreateView, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var appNavigationManager: AppNavigationManager
    @Inject lateinit var initialMapPositionHelper: LocationProvider2
    @Inject lateinit var mapboxHelper: KeyValueStore

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Runs inside the composition without remember, so a new callback bundle is built
                // whenever this lambda recomposes.
                val factories = createFactories()

                LocationPermissionContent.Content {
                    ComposeFlavorTheme {
                        // The home map's main container, with the callbacks this fragment builds.
                        MainContainer(mapboxHelper, factories, Modifier.testTag("HomeMapboxWrapperFragment.MainContainer"))
                    }
                }
            }
        }
    }

    private fun createFactories(): ParkingScreenCallbacks {
        // Arguments are positional, so their order must match the ParkingScreenCallbacks
        // constructor: find, deeplink, dialog, then initial position.
        return ParkingScreenCallbacks(
            ::startFind,
            ::dispatchDeeplink,
            ::showLocalParkerDialog,
            initialMapPositionHelper::invoke,
        )
    }

    /**
     * For example, 55.6, 13.0, zoom 12.0 and startParking true give location "55.6,13.0,12.0,1",
     * which appendQueryParameter URL-encodes.
     */
    private fun startFind(position: PositionOnMap, startParking: Boolean) {
        // Location is passed as "latitude,longitude,zoom,flag" with the flag written as 1 or 0
        val uri = Uri.parse("quarotro://app/mapFind").buildUpon()
            .appendQueryParameter(
                "location",
                "${position.latitude},${position.longitude},${position.zoom},${if (startParking) 1 else 0}"
            )
            .build()
        // requireActivity throws IllegalStateException if the fragment is detached when the
        // callback fires.
        appNavigationManager.navigate(requireActivity(), uri)
    }

    private fun dispatchDeeplink(uri: Uri) {
        appNavigationManager.navigate(requireActivity(), uri)
    }

    private fun showLocalParkerDialog(packageName: PackageName, packageId: Long) {
        // The when has no else branch, so it must cover every PackageName value for this to
        // compile.
        val productPackageName = when (packageName) {
            PackageName.MALMO -> ProductPackageName.MALMO
            PackageName.ZURICH -> ProductPackageName.ZURICH
            PackageName.STANDARD -> ProductPackageName.STANDARD
        }
        val dialog = SwitchPackageDialogFragment.newInstance(productPackageName)
        dialog.packageId = packageId
        // The dialog goes on the activity's fragment manager, not this fragment's child manager,
        // under tag "LOCAL_PARKER".
        dialog.show(requireActivity().supportFragmentManager, "LOCAL_PARKER")
    }

    override fun selectOngoingParking(parkingZoneGuid: Long?, isZoneIdState: Boolean) {
        viewModel.selectOngoingParking(parkingZoneGuid, isZoneIdState)
    }

    override fun launchParkingFlow(parkingZoneId: Long) {
        viewModel.launchParkingFlow(parkingZoneId)
    }

    /**
     * Passes the area id to the same view-model method that launchParkingFlow uses.
     */
    override fun openParkingFlow(parkingAreaId: Long) {
        viewModel.launchParkingFlow(parkingAreaId)
    }

    override fun clearMenuCommands() {
        viewModel.clearMenuCommands()
    }
}
