// WAITS FOR (mapfind2, wave 34; job 15, the map at a location, quarotro://app/mapFind?location=): with all 33 map/find files and
//   unnamed/MapFindScreenKt, MapFindRouteContent, MapFindActivityInjector, MapFindBottomSheetContent moved in, kotlinc gives 301
//   errors in 33 of the 37 files. The activity's content is declared nowhere between its two ends: SwitchableComposeLambda2 case 1
//   builds SwitchableContentLambda(1, location, activity), a shape the pending SwitchableContentLambda lacks (its kinds are
//   SelectAccountContent and CloseHandler); no file builds the graph that would use ConfigLambda kind 0 (the location as a string
//   argument's default) and MapFindRouteContent (nothing refers to it). MapScaffold, MapFindTopBar, MH, ActivityAction (kind 3) and
//   MapFindActivityHolder (the Hilt base that ContextAvailableInjector casts to this class, which extends BaseActivity) are declared
//   nowhere; MapFindScreen reads model.recenterVisible, which MapFindViewModel lacks, and nothing constructs MapFindViewModel.
//   The view-model chain also needs, declared nowhere: PagesViewModel (footer/pages), FooterModel,
//   FooterOutOfCoverageUseCase, FooterSelectParkingAreaUseCase,
//   GetCurrentLocationSource, MapFeatureWrapper, MutableComposeState, RealTimeModel, WorkScope, EventStartedTracker,
//   EventEndedTracker, BuildTypeInfoHolder, ParkingPrice; and pending ones of other shapes (ClientHolder2 has no
//   getRealTimeParkingArea, ZoomBelowMinStateHolder, CoverageAreaUseCase, MapBoxContent, PaddingValues2).
//   Found in the tree: FooterCommand stands as the first commit's unnamed/ParkingAreaMapCommand (the same Dismiss/Back/Reset/
//   ShowParkingAreaPage(feature) commands; ZoomChangedFlatMapLatest already uses it): FooterUpdatesCollector and the two
//   Footer*FlatMapLatest files import it under that name; FragmentView is pending unnamed/FragmentView.kt; AreaTypeStrings and AreaInfoStrings are unnamed.R.string (the
//   map_find_footer_* ids; ParkingAreaInfoFooterViewModel imports it under both names and names the area types as
//   epclient's ParkingAreaType does). ParkingAreaInfoRepository is another version of PriceRepoImpl.estimatePrice (other
//   parameters), CarRepository and AccountRepository (flows as functions, preferredAccountFlow). PagesViewModel (dismiss, back, reset,
//   showParkingAreaPage, state, uiState, Page, PageState, logger) is the footer's page machine: its rules are in no file.
//   MapFindScreen calls FindMapContent(model, recenterVisible) as a composable; FindMapContent is a class of (viewModel,
//   pendingAction: MutableComposeState) with an invoke(padding): another version. Without the registry entry the link now
//   falls through the splash to the home (checked under Robolectric: no crash).
//   mapfind2, again (15 Dec, 19:00): RecenterButtonImpl and OnZoomBelowMinImpl compile in src/main (RecenterButton written from
//   them and MapFindViewModel). The rest, moved in with the same four unnamed pieces, gives 261 kotlinc errors in 31 files. Each
//   path to MapFindViewModel ends at a name declared nowhere: StyleLoader needs RealTimeParkingAreasLayer, whose model reads
//   ClientHolder2.getRealTimeParkingArea(zoom) (ApiClient is declared nowhere and no real-time endpoint is in the tree) and
//   TimeoutConstants.DEFAULT_PERIOD_MS/MIN_PERIOD_MS (values in no file); FooterUpdatesCollector needs PagesViewModel and
//   FooterModel; Session needs EventStartedTracker/EventEndedTracker, whose tracker's logEvent(name) { this[key] = value } fits no
//   tracker of the tree (LegacyTracker.trackEvent takes a (MixPanelEvent) -> Unit, MixPanelEvent has no set). The use-case chain
//   (FooterParkingAreaFlowUseCase -> CoverageAreaUseCase.run -> ZoomBelowMinStateHolder -> NextUseCase) calls run() bodies
//   declared nowhere, and ParkingAreaInfoRepository is another version of PriceRepoImpl/CarRepository/AccountRepository.
//   mapfind (16 Dec): the view-model chain now compiles in src/main and is built by the hub (ViewModelComponentImpl case 2095,
//   ViewModelProviderModule.mapFindViewModel, from the "location" argument): Session, StyleLoader (with the real-time
//   layer, whose ApiClient has no address in the tree), PagesViewModel/FooterModel/FooterUpdatesCollector and the
//   footer's command chain; under Robolectric its footer settles on PAGE_OUT_OF_COVERAGE (the stand-in map has no
//   features). What stays here waits for the ui: FooterFind needs FragmentView (pending unnamed/FragmentView.kt is
//   androidx.compose.ui:ui-viewbinding's AndroidViewBinding with its internals BindingViewFactory/Release/Update,
//   LambdaHandler, declared nowhere: the library is not on the pom, and the registry does not serve
//   androidx.compose.ui:ui-viewbinding[-android] 1.9.0, so they are to be written) and bindings with a "state" variable of
//   PagesViewModel.PageState (MapFindFooterParkingAreaInfoBinding/ParkingAreaInfoBinding bind no variable,
//   DifficultyFooterBinding binds difficultyItem); FindMapContent needs MutableComposeState, paddingWithValues and the
//   pending MapBoxContent (MapBoxScreens.kt: another version, ValueRange initial position, MapControls, SurfaceCard);
//   MapFindScreen needs MapScaffold, MapFindTopBar, fillScreen and recenterVisible (the view model's
//   recenterButtonOnClick is the likely one); MapFindRouteContent needs MH, ActivityAction; the activity's content
//   needs SwitchableContentLambda's find-map kind (1, location, activity) and MapFindActivityHolder (Hilt base).
package net.quarotro.android.map.find

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.airbnb.deeplinkdispatch.DeepLink
import unnamed.BaseActivity
import unnamed.SwitchableComposeLambda2

@DeepLink("quarotro://app/mapFind?location={59.32655,18.06353,1,3.54,0}")
class MapFindActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The deep link supplies "location" as an extra; launching without it throws here instead
        // of building the content with no location.
        val location = requireNotNull(intent.extras?.getString("location"))
        val mapFind = SwitchableComposeLambda2(location, this)

        setContent {
            mapFind.invoke(currentComposer, 0)
        }
    }

    companion object {
        const val stabilityFlags: Int = 0
        const val initFlag: Int = 0
    }
}
