// Piece of net/quarotro/android/accountpage/personalaccount/PersonalAccountViewModel.kt (src/main/java); not compiled.
// Session 11 wave 23 (accountpage3): the view model went into the build with what the personal page shows (the
// private account's details from the account store, refreshed by refreshAccountDetails) and its tracker. These lines
// wait for what is declared nowhere: the validations (AccountFirstNameValidation, AccountLastNameValidation,
// AccountEmailValidation, AccountPersonalIdentityNumberValidation), ResourcesProvider, AppVersion, LoginInfoProvider /
// createMfaBundle, PersonalAccountSettings, ResidentialDiscountProperties,
// PersonalAccountEvent, Operation, ScreenState.Success (the add-personal-account / order-sticker operations' state).
// Wave 34 (menus2): the operations' state stands in the file (pendingOperation, the screen state as ActionResult2.Content
// for ScreenState.Success, readOnlyScreenState, resetScreenState; PersonalAccountEvent and Operation written), with
// doAddPersonalAccount and doOrderSticker; these lines left the piece.
import kotlinx.coroutines.flow.combine
import net.quarotro.android.accountpage.common.model.ResidentialDiscountProperties
import net.quarotro.android.accountrepo.implementation.ResidentialDiscountRepositoryImpl
import unnamed.AccountEmailValidation
import unnamed.AccountFirstNameValidation
import unnamed.AccountLastNameValidation
import unnamed.AccountPersonalIdentityNumberValidation
import unnamed.AppVersion
import unnamed.LoginInfoProvider
import unnamed.PersonalAccountSettings
import unnamed.PhoneCountryResolver
import unnamed.ResourcesProvider
import unnamed.createMfaBundle
// The constructor (first the validations, resources and app version before accountRepo; after accountRepo the login
// info and phone country resolver; after analyticsRecorder the settings and discount repository):
    private val firstNameValidation: AccountFirstNameValidation,
    private val lastNameValidation: AccountLastNameValidation,
    private val emailValidation: AccountEmailValidation,
    private val personalIdentityNumberValidation: AccountPersonalIdentityNumberValidation,
    private val resourcesProvider: ResourcesProvider,
    private val appVersion: AppVersion,

    private val loginInfoProvider: LoginInfoProvider,
    private val phoneCountryResolver: PhoneCountryResolver,

    internal val personalAccountSettings: PersonalAccountSettings,
    private val residentialDiscountRepository: ResidentialDiscountRepositoryImpl
// In State, after accountDetails:
        val residentialDiscountProperties: ResidentialDiscountProperties?,
// The member after accountDetailsState:
    val discountPropertiesState = MutableStateFlow<ResidentialDiscountProperties?>(null)
// The state is the two flows combined (in the build: accountDetailsState.map { ... }):
    val state = combine(
        accountDetailsState,
        discountPropertiesState
    ) { personalDetail, discountProperties ->
        State(
            accountDetails = personalDetail,
            residentialDiscountProperties = discountProperties
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
// refreshAccountDetails' call (in the build: account.toAccountDetails()):
            account.toAccountDetails(
                firstNameValidation = firstNameValidation,
                lastNameValidation = lastNameValidation,
                emailValidation = emailValidation,
                personalIdentityNumberValidation = personalIdentityNumberValidation,
                mfaBundle = loginInfoProvider.createMfaBundle(phoneCountryResolver)
            )
