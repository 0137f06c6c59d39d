// Piece of net/quarotro/android/accountpage/container/AccountPageContainerKt.kt (src/main/java); not compiled.
// Session 11 wave 23 (accountpage2): the file went into the build with the page's frame (top bar, tabs, pager, the
// view model's state and single events); the three page contents of AccountPageContainer's AccountDetailsTabs call
// wait here (the call passes `{}` for them until they compile).
// The personal page: the first commit called AccountPageContent(...) with named arguments; its compiled form is
// unnamed/AccountPageContent.kt's accountPageContent (positional: the list state, the residential discount, edit
// details, account deletion, licences, email management, the email result, the deep link callback, the view model),
// which returns the page's content taking the logout click. WAITS FOR: PersonalAccountPage (declared nowhere; its body
// PersonalAccountContent is compiler output only: unnamed/PersonalAccountRecompose.java), PersonalAccountViewModel's
// dependencies (the account validations, LoginInfoProvider/createMfaBundle, PersonalAccountSettings, AppVersion,
// ResourcesProvider, ResidentialDiscountRepositoryImpl), accountpage.common.model.AccountDetails and its parts
// (toAccountDetails: PersonName, EmailDetails, CountryCode, PersonalCode, EditorOption), ResidentialDiscountProperties,
// AccountPageCallbacks' LegalLinkActions/SupportLinkActions:
        personalAccountPageContent = accountPageContent(
            dragState,
            onNavigateToResidentialDiscount,
            onNavigateToEditAccountDetails,
            onNavigateToAccountDeletion,
            onNavigateToLicensesList,
            onNavigateToEmailManagement,
            getEmailManagementResult,
            onNavigateToDeeplink,
            model,
        ),
// The business pages. WAITS FOR: BusinessAccountContentLambda (BusinessDetailsScreen, BusinessCallbacks, the
// container state's ObservableState), AccountPageLogoutContent (LogoutActions declared nowhere; CompanyList's
// CompanyListViewModel chain); both read the view model's business delegates (flatMapAccountSelection, pending).
        businessAccountPageContent = {
            BusinessAccountContentLambda(
                dragState = dragState,
                onNavigateToCorporateAddEmployee = onNavigateToCorporateAddEmployee,
                model = model,
                onNavigateToExpenseManagement = onNavigateToExpenseManagement,
                businessAccountPageState = viewState,
            )
        },
        emptyContent = {
            AccountPageLogoutContent(
                dragState = dragState,
                model = model,
                onNavigateToCorporateRegistration = onNavigateToCorporateRegistration,
                onNavigateToBusinessDetails = onNavigateToBusinessDetails,
            )
        },
