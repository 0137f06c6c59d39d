/*
 * Draws the marketing consent screen body inside the padding it receives, as a scrollable column
 * with centered children. Reading the state value during composition makes the column recompose
 * whenever that state changes. It shows an icon and title, an optional checkbox row whose changes
 * go to the view model, and an email field tied to a mutable string shared with the caller.
 * Because the view model and email holder come from outside, changes made here are visible to the
 * code that built this content.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import net.quarotro.android.marketingconsent.MarketingConsentViewModel2
import net.quarotro.rally.components.RallyCheckbox

class MarketingConsentContent4(
    state: MutableState<MarketingConsentViewState>,
    val viewModel: MarketingConsentViewModel2,
    val emailState: MutableState<String>
) : @Composable (PaddingValues) -> Unit {

    /**
     * Kept as a read-only State, so this class can only read the screen state while the caller
     * keeps the mutable handle.
     */
    val state: State<MarketingConsentViewState> = state

    @Composable
    override fun invoke(padding: PaddingValues) {
        // Padding is applied before scrolling, so the insets stay fixed; the background comes
        // after verticalScroll and is drawn on the scrolled content, not the padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .background(AppColors.background),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(AppIcons.marketingConsent),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(64.dp),
                tint = AppColors.iconTint
            )

            val viewState = state.value

            RallyText(
                text = viewState.title,
                fontWeight = FontWeight.SemiBold,
                style = AppTypography.titleMedium,
                modifier = Modifier
                    .padding(
                        top = 16.dp
                    )
            )

            // The checkbox row appears only when the state asks for it; its checked value comes
            // from state, so a tap shows only after the view model updates that state.
            if (viewState.showCheckbox) {
                Row(
                    modifier = Modifier
                        .padding(
                            top = 16.dp,
                            end = 8.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RallyCheckbox(
                        checked = viewState.checkboxStatus,
                        onCheckedChange = { viewModel.onCheckboxChanged(it) }
                    )
                    RallyText(
                        text = viewState.body,
                        fontWeight = FontWeight.SemiBold,
                        style = AppTypography.titleSmall,
                        modifier = Modifier
                            .padding(
                                top = 8.dp
                            )
                    )
                }
            }
            // The email field depends on isLoading, so it is present only while that flag is true.
            if (viewState.isLoading) {
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .padding(
                            top = 24.dp
                        )
                ) {
                    RallyOutlinedTextField(
                        modifier = Modifier.testTag("marketingConsentScreen_email_text"),
                        value = emailState.value,
                        errorMessage = "Invalid email entered",
                        onValueChange = { emailState.value = it },
                        label = stringResource(R.string.marketingconsent_email)
                    )
                }
            }
        }
    }
}
