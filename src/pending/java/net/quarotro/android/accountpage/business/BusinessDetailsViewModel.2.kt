// Piece of net/quarotro/android/accountpage/business/BusinessDetailsViewModel.kt (src/main/java); not compiled.
// Wave 30 (business2): the view model went into the build with the business account's details (its data delegate,
// BusinessAccountDataDelegate being ScreenStateProvider2 and BusinessAccountDataActions ActionListener2; the state maps
// the account state through AccountDetailsStateCombiner, whose other inputs wait in its piece). These lines wait:
// WAITS FOR: NavigationSourceArgProvider, FirstNameValidation, PersonalIdentityNumberValidation, LoginInfoProvider,
// BusinessDetailsTracking (declared nowhere).
// Wave 32: the navigation delegate (BusinessDetailsNavigationDelegate, its actions BusinessDetailsNavigationActions) and
// the logout link (uri, from depth: a Provider<Uri>) stand in the file; so do the feature flags (featureFlag, the app's
// KeyValueStore) and the state's navigation input (the delegate's state).
// Imports as they stood:
import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import unnamed.BusinessAccountDataActions
import unnamed.BusinessAccountDataDelegate
import unnamed.BusinessDetailsTracking
import unnamed.EmailValidation
import unnamed.FeatureFlag
import unnamed.FirstNameValidation
import unnamed.LastNameValidation
import unnamed.LoginInfoProvider
import unnamed.NavigationSourceArgProvider
import unnamed.PersonalIdentityNumberValidation
import unnamed.PhoneCountryResolver
// Constructor parameters (the ones before businessDetailsNavigationDelegate; tracking and the ones after it stand between
// businessAccountDataDelegate and depth):
    navigationSourceArgProvider: NavigationSourceArgProvider,
    val firstNameValidation: FirstNameValidation,
    val lastNameValidation: LastNameValidation,
    val emailValidation: EmailValidation,
    val personalIdentityNumberValidation: PersonalIdentityNumberValidation,
    val loginInfoProvider: LoginInfoProvider,
    val phoneCountryResolver: PhoneCountryResolver,
    private val tracking: BusinessDetailsTracking,
// (wave 36, expense1: expenseManagementDelegate stands in the file, after businessAccountDataDelegate.)
// The class body before the state (wave 36, expense1: the expense management counter, its two states and
// incrementCounter stand in the file, after uri):
    private val navigationSource: String = navigationSourceArgProvider.get()

// The state (wave 36, expense1: the five-source state stands in the file, AccountDetailsState being
// AccountDetailsStateCombiner's combine).
