/*
 * Renders the phone-number entry screen as one scrolling column. It shows a title and subtitle
 * picked from the verification target and addPhoneNumber, the phone input, an extra notice for one
 * dial code, and a continue button. Both the first lambda given to the phone input and the button
 * call viewModel.onContinue with the constructor's phoneNumber and registration method. The
 * button's look follows the loading and enabled flags read from viewState. PhoneNumberInput also
 * receives two change handlers: one forwards to viewModel.onPhoneChanged, and the other is the
 * caller's onPhoneChanged.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import net.quarotro.android.enterphone.ui.PhoneNumberInput
import net.quarotro.android.verification.model.RegistrationMethodType
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState

/**
 * phoneNumber and registrationMethod are fixed per instance, and both continue actions send them;
 * the input itself displays state.phoneNumber from viewState.
 */
internal class EnterPhoneScreenContent(
    private val addPhoneNumber: Boolean,
    private val verificationState: DataCollectionTarget,
    private val viewModel: RegistrationViewModel,
    private val phoneNumber: String,
    private val registrationMethod: RegistrationMethodType,
    private val onPhoneChanged: (String) -> Unit,
    private val dialCode: String,
    private val viewState: State<EnterPhoneViewState>,

    ) {
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // consumeWindowInsets marks the scaffold padding as already applied, so imePadding and
        // navigationBarsPadding do not add those insets a second time. testTagsAsResourceId
        // exposes testTag values such as continue_button as resource ids for UI tests.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 16.dp)
                .consumeWindowInsets(paddingValues)
                .semantics { testTagsAsResourceId = true }
                .verticalScroll(rememberScrollState())
                .imePadding(),
        ) {

            // This when has no else branch, so adding a DataCollectionTarget subtype stops it
            // compiling until a title is chosen. AccountDataCollection shares the secure-account
            // title with Registration when addPhoneNumber is false.
            val title: String = when (verificationState) {
                DataCollectionTarget.Registration -> {
                    when (addPhoneNumber) {
                        true -> stringRes(resource = Res.string.enterphone_title_add_phone_number)
                        else -> stringRes(resource = Res.string.enterphone_title_secure_account)
                    }
                }

                DataCollectionTarget.AccountDataCollection -> {
                    stringRes(resource = Res.string.enterphone_title_secure_account)
                }

                is DataCollectionTarget.Subscription -> {
                    stringRes(resource = Res.string.enterphone_title_subscription_free_trial)
                }
            }

            Text(
                text = title,
                color = LocalColorPalette.current.onSurface,
                style = LocalAppTypography.current.titleSmall
            )

            val subtitle =
                when (verificationState) {
                    DataCollectionTarget.Registration -> {
                        when (addPhoneNumber) {
                            true -> stringRes(resource = Res.string.enterphone_subtitle_primary)
                            else -> stringRes(resource = Res.string.enterphone_subtitle_secure_account)
                        }
                    }

                    DataCollectionTarget.AccountDataCollection -> {
                        stringRes(resource = Res.string.enterphone_subtitle_account_data_collection)
                    }

                    is DataCollectionTarget.Subscription -> {
                        // Inserts the subscription's packageName into the subtitle format string.
                        formattedString(
                            resource = Res.string.enterphone_subtitle_subscription,
                            verificationState.packageName
                        )
                    }
                }

            Text(
                text = subtitle,
                color = LocalColorPalette.current.onSurfaceVariant,
                style = LocalAppTypography.current.bodyMedium
            )

            // The delegated read makes this content recompose on each new EnterPhoneViewState.
            val state by viewState

            // The first lambda is rebuilt when viewModel, phoneNumber or registrationMethod
            // changes, so it never sends stale values; the second depends only on viewModel.
            PhoneNumberInput(
                remember(viewModel, phoneNumber, registrationMethod) { {
                    viewModel.onContinue(
                        term = phoneNumber,
                        registrationMethod = registrationMethod
                    )
                } },
                remember(viewModel) { { term: String -> viewModel.onPhoneChanged(term) } },
                onPhoneChanged,
                dialCode,
                state.phoneNumber,
            )

            // The bloctel notice appears only when the dial code is exactly "+33"; any other
            // string, including one without the plus sign, hides it.
            if (dialCode == "+33") {
                Text(
                    text = stringRes(resource = Res.string.enterphone_bloctel_description),
                    color = LocalColorPalette.current.onSurfaceVariant,
                    style = LocalAppTypography.current.bodySmall
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // Loading outranks enabled: with isLoading and continueButtonEnabled both true the
            // state is still LOADING, and it is DISABLED only when both are false.
            val buttonState = when {
                state.isLoading -> {
                    RallyButtonState.LOADING
                }

                state.continueButtonEnabled -> {
                    RallyButtonState.ENABLED
                }

                else -> {
                    RallyButtonState.DISABLED
                }
            }

            // onClick also lists viewState among its remember keys, and it makes the same
            // onContinue call as the input's first lambda.
            PrimaryButton(
                text = stringRes(resource = Res.string.enterphone_continue),
                modifier = Modifier
                    .testTag("continue_button")
                    .padding(bottom = 16.dp)
                    .navigationBarsPadding(),
                onClick = remember(viewModel, viewState, phoneNumber, registrationMethod) { {
                    viewModel.onContinue(
                        term = phoneNumber,
                        registrationMethod = registrationMethod
                    )
                } },
                state = buttonState,
            )
        }
    }
}
