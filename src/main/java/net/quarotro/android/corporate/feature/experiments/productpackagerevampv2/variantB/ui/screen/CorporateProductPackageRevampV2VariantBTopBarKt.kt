package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.viewmodel.CorporateProductPackageRevampV2VariantBViewModel
import net.quarotro.rally.components.TopBarMode
import unnamed.CorporateProductScreenState
import unnamed.LocalIcons
import unnamed.R
import unnamed.TopBar
import unnamed.TopBarConfig
import unnamed.TopBarTrailingIcon

/**
 * The variant B top bar (the source form of the compiler's top bar lambda, CorporateProductPackageRevampV2VariantBTopBar.java
 * in src/outside): the page's title collapsing with the content, the back arrow while the state shows it (the view
 * model's back, onViewLoaded, which its bound reference names onBackClick) and a trailing close icon (the view model's
 * onNavigateToCheckout, named onDismissClick there).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CorporateProductPackageRevampV2VariantBTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    state: CorporateProductScreenState,
    callbacks: CorporateProductPackageRevampV2VariantBViewModel,
) {
    val title = stringResource(R.string.corporate_product_package_revamp_v2_title)
    val closeDescription = stringResource(R.string.corporate_product_package_revamp_v2_close_content_description)
    TopBar(
        scrollBehavior,
        TopBarConfig.Text(title, TopBarMode.Dynamic),
        state.isBackVisible,
        callbacks::onViewLoaded,
        TopBarTrailingIcon(LocalIcons.current.closeIcon, closeDescription, callbacks::onNavigateToCheckout),
    )
}
