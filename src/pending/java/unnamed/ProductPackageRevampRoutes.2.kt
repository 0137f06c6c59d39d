// Piece of ProductPackageRevampRoutes.kt (variantb): the revamp V2 graph's variant D and fallback branches of
// addRevampV2Graph's when, verbatim. WAITS FOR: VariantDNavGraphEntry (src/pending, with the variant D view model and
// screen) and a product package graph whose account creation callback takes the revamp's arguments (the regular
// productPackageNavGraph takes the product package name first; this file's callback, as variant B's navigation
// handler calls it, takes the navigation source first). Until then the registration flow's builder
// (CorporateRegistrationFlowNavGraphBuilder.kt) keeps EU.VariantD on the regular product package graph, and the when
// in the .kt has an empty EU.VariantD branch that nothing reaches.

// --- addRevampV2Graph, when (variant), after the variant B branch
        // Variant D gets its own entry; back maps to onNavigateBack there rather than onBackClick.
        BusinessProductPackageExperiment.RevampV2Variant.EU.VariantD -> {
            composableRoute(
                navRoute = startRoute,
            ) {
                VariantDNavGraphEntry(
                    onNavigateBack = onBackClick,
                    onDismissClick = onDismissClick,
                    onNavigateToAccountIntegrations = onNavigateToAccount,
                    onAccountCreationResultCheck = onAccountCreationResult,
                    onNavigateToSelectAccount = onNavigateToAccountSelector,
                    onNavigateToSubscriptionOverview = onNavigateToSubscriptionOverview,
                    onNavigateToAccountDetails = onNavigateToAccountCreation,
                )
            }
        }

        else -> {
            // Every other variant falls back to the product package graph, where dismissal is
            // wired as onNavigateToHome.
            productPackageNavGraph(
                startRoute = startRoute,
                onNavigateBack = onBackClick,
                onNavigateToHome = onDismissClick,
                onNavigateToAccountIntegrations = onNavigateToAccount,
                onNavigateAccountDetails = onNavigateToAccountCreation,
                onNavigateSubscriptionOverview = onNavigateToSubscriptionOverview,
                onNavigateToSelectAccount = onNavigateToAccountSelector,
                onAccountCreationResultCheck = onAccountCreationResult,
            )
        }
