// Piece of net/quarotro/android/camerapark/redesigned/vehiclelist/composable/VehicleListScreenContentKt.kt (src/main/java;
// not compiled). The toggled plate's snackbar, verbatim. ShowToggledLicensePlateSnackbar stands in the file
// (LocalSnackbarController is the tree's
// snackbarControllerLocal, provided by RallyScaffold as the tree's rally scaffold SnackbarHost2 provides it; it is
// nullable there; VehicleListItemData::car is CarState2::car; toggledLicensePlate is the State<String?> its caller
// passes) and goes first in VehicleListContent; these lines wait: the first belongs after currentScrollToTop, the second
// after message, and showDefaultSnackbar then takes decoratedMessage.
// WAITS FOR: String.decorate and currentFeatureConfig().toggles / FeatureToggles (declared nowhere: the flag is
//   BaseFeatureFlag.OffstreetExpressPayRename, read elsewhere through KeyValueStore.hasFlag).

// Imports:
import unnamed.FeatureToggles
import unnamed.currentFeatureConfig
import unnamed.decorate

    val isQUpdateEnabled =
        currentFeatureConfig().toggles.isEnabled(FeatureToggles.OffstreetExpressPayRename.toggle)
            // The decorated form is used only while the OffstreetExpressPayRename toggle is on.
            val decoratedMessage = if (isQUpdateEnabled) message.decorate() else message
