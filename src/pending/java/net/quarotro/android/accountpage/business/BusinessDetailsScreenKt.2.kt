// Piece of net/quarotro/android/accountpage/business/BusinessDetailsScreenKt.kt (src/main/java); not compiled.
// Wave 30 (business2): the file went into the build with the account page's business details page (BusinessDetailsPage:
// the company name, company number and e-mail rows of the business account, over BusinessDetailsViewModel's state).
// BusinessDetailsCallbacks is PaymentCallbacks (the compiled lambdas' type; BusinessAccountCallbacks implements it).
// AccountPageStrings is the app's R.string; AccountDetails' companyName/companyNumber/emailProperties are its
// company/companyId/emailDetails. These lines wait:
// (Wave 40, bizdetails1: the banner, ComposableLambdaSection, stands in the file.)
// WAITS FOR: AccountFooter, the rally icon addPerson, RallyListItem
// Standard's action/trailingIcon (the edit details row stands in the file: ActionItem, Action, the edit icon), AccountDetails' banner, isEmployee
// (wave 36, expense1: the expense management section, its sheets and popups stand in the file); the view model's
// payment result members (declared nowhere).
// The file's imports as they stood:
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.accountpage.common.model.AccountDetails
import net.quarotro.android.accountpage.common.model.BusinessPaymentNavigation
import net.quarotro.android.epclient.web.data.Address
import net.quarotro.android.navigation.results.navHandleResults
import net.quarotro.android.utils.singleevent.HandleEvent
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.PopupContent
import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.AccountFooter
import unnamed.AccountPageStrings
import unnamed.AccountPermissions
import unnamed.Banner
import unnamed.BusinessBanner
import unnamed.BusinessDetailsCallbacks
import unnamed.BusinessDetailsScreenCallbacks
import unnamed.CommonStrings
import unnamed.DisconnectConfirmationContent
import unnamed.DisconnectFeedbackContent
import unnamed.EmailProperties
import net.quarotro.android.utils.singleevent.Event
import unnamed.ExpenseManagementConnectContent
import unnamed.ExpenseManagementConnection
import unnamed.LocalColorPalette
import unnamed.LocalRallyIcons
import unnamed.ManageExpenseManagementContent
import unnamed.NameProperties
import unnamed.PaymentMethodsResult
import unnamed.ResultKey
import unnamed.ReuseMopData
import unnamed.ReuseMopResult
import unnamed.emailListItem
import unnamed.rallyCardColors


// Sample values for the screen's previews, built once when the file class is loaded.
@JvmField
val previewSampleMarker: Int = run {
    NameProperties()
    Address(
        streetName = "Elm Street",
        streetNumber = "1234"
    )
    EmailProperties()
    AccountPermissions.none
    ReuseMopData.NotRequested
    AccountDetails.EditorMode.BULK
    Event<Long?>(null) // shouldNavigateToEditAccountDetails
    Event<BusinessPaymentNavigation>(BusinessPaymentNavigation.None) // businessPaymentNavigation
    0
}

// In BusinessDetailsContent's column, after the rows' list (wave 36, expense1: the expense management section stands
// in the file after the list):

        // The add-user row needs both a business account and a non-employee.
        if (!details.isEmployee && isBusinessAccount) {
            val onAddUser = { callbacks.onAddUser(details) }
            RallyList(
                items = persistentListOf(
                    RallyListItem.Standard(
                        icon = LocalRallyIcons.current.addPerson,
                        action = RallyListItem.Action(
                            stringResource(CommonStrings.account_details_title_add_user),
                            RallyListItem.Status.PRIMARY
                        ),
                        onClick = onAddUser
                    )
                ),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp),
            )
        }

        // The footer is composed only while isLoading is true.
        if (isLoading) {
            AccountFooter(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp),
                content = callbacks.footer
            )
        }
// In BusinessDetailsPage, before reading the state's value:
    navHandleResults<PaymentMethodsResult>("account_business_payment_methods_result_key") { result ->
        viewModel.onPaymentMethodsResult(result)
    }
    navHandleResults<ReuseMopResult>("account_business_reuse_mop_result_key") { result ->
        viewModel.onReuseMopResult(result)
    }

// BusinessDetailsScreen (wave 32: the screen stands in the file, its callbacks BusinessDetailsScreenCallbacks being
// unnamed/AccountPageCallbacks, its scaffold BusinessDetailsScaffold with them); these lines of it wait:
// In BusinessDetailsScreen, after the state's collection:

    // Tracks the screen view only once, also across configuration changes.
    var isScreenViewTracked by rememberSaveable { mutableStateOf(false) }
    // Keyed on Unit, this runs once per entry into composition and reads the state only then. If
    // details are still null at that moment, nothing is tracked on this entry.
    LaunchedEffect(Unit) {
        val details = accountDetailsState.value
        if (details != null && !isScreenViewTracked) {
            isScreenViewTracked = true
            viewModel.analytics.trackBusinessDetailsViewed(!details.isEmployee, viewModel.from)
        }
    }

    HandleEvent(accountDetailsState.value?.businessPaymentNavigation) { navigation ->
        when (navigation) {
            is BusinessPaymentNavigation.Navigate -> onNavigateToCorporatePaymentMethod(
                navigation.paymentMethodsResultKey,
                navigation.reuseMopResultKey,
                navigation.accountId,
                navigation.accountName,
                navigation.paymentMethodId,
                navigation.reuseMopData
            )
            BusinessPaymentNavigation.None -> Unit
        }
    }

