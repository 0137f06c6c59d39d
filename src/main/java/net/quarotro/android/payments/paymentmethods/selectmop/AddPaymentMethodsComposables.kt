package net.quarotro.android.payments.paymentmethods.selectmop

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.toImmutableList
import net.cytenix.parkmobilev2.R
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.LocalAccountIconResources
import unnamed.RallyScaffold

/**
 * The add payment method page (SelectMopTypeNode's destination; addmop: declared nowhere in the tree, its compiled
 * content call AddPaymentMethodsContent(padding, state, list state, onAction, modifier) stands in
 * AddPaymentMethodsContent.java): the payment profile's available methods, one row each; a tap hands the method to
 * [onAction].
 */
object AddPaymentMethodsComposables {

    @Composable
    fun AddPaymentMethodsScreen(state: AddPaymentMethodsState, onAction: (PaymentMethod) -> Unit) {
        RallyScaffold { padding ->
            AddPaymentMethodsContent(padding, state, onAction, Modifier)
        }
    }

    @Composable
    fun AddPaymentMethodsContent(
        paddingValues: PaddingValues,
        state: AddPaymentMethodsState,
        onAction: (PaymentMethod) -> Unit,
        modifier: Modifier,
    ) {
        Column(modifier.fillMaxSize().padding(paddingValues)) {
            Text(stringResource(R.string.select_mop_title))
            if (state.isLoading) {
                CircularProgressIndicator()
            } else {
                val icons = LocalAccountIconResources.current
                // The Unknown method has no flow to open: it is not listed.
                RallyList(
                    state.paymentMethods.filter { it !is PaymentMethod.Unknown }.map { method ->
                        RallyListItem.Standard(
                            icon = (method.icon as? MopIcon.RallyIcon)?.rallyIcon?.get(icons),
                            // The server's name of the method's kind (the available methods' paymentMethod).
                            title = RallyListItem.Title.Text(method.paymentType.jsonName),
                            tag = "add_payment_method_" + method.paymentType.jsonName,
                            onClick = { onAction(method) },
                        )
                    }.toImmutableList(),
                )
            }
        }
    }
}
