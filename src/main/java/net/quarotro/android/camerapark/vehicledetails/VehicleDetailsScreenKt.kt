/*
 * Builds the Compose screen for one vehicle: a registration heading, the account linked for camera
 * parking, and a button to deactivate it. VehicleDetailsScreen collects the view model's state
 * with lifecycle awareness, passes the registration number to the view model, and hands the state
 * and navigation callbacks to VehicleDetailsContent. VehicleDetailsContent holds no state of its
 * own, and its callbacks default to no-ops. It shows the heading and account selector only when
 * car state exists, always shows the deactivate button, and adds a dialog while loading. The
 * top-bar back arrow dismisses the page, while the system back press goes through the view model's
 * close handler.
 */
package net.quarotro.android.camerapark.vehicledetails

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.camerapark.R
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.payments.core.PaymentMethodType
import unnamed.AppDimensions
import unnamed.AppFonts
import unnamed.CarViewModel
import unnamed.DialogHost
import unnamed.LocalColorPalette
import unnamed.LocalIcons
import unnamed.LocalAppTypography
import unnamed.VehicleDetailsNavigator
import unnamed.VehicleDetailsUiState
import unnamed.ViewState2
import kotlin.text.takeLast

/**
 * Fills the width it is given and aligns to the end, so the button sits at the right of its row.
 * testTagsAsResourceId exposes the test tag as a resource id to UI automation tools.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun CameraParkChangeButton(onClick: () -> Unit) {
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.semantics(mergeDescendants = false) { testTagsAsResourceId = true }
			.testTag("cameraPark_change_button"),
		horizontalAlignment = Alignment.End,
	) {
		TextButton(
			onClick = onClick,
			colors = ButtonDefaults.textButtonColors(contentColor = LocalColorPalette.current.action),
		) {
			ChangeButtonContent()
		}
	}
}

@Composable
internal fun AccountDetails(
	account: Account,
) {
	Row(
		verticalAlignment = Alignment.CenterVertically,
		modifier = Modifier.padding(top = 5.dp, bottom = 0.dp)
	) {
		// The icon is chosen from the account's payment type value, mapped through
		// PaymentMethodType.
		Image(
			painter = painterResource(PaymentMethodType.fromValue(account.paymentType).iconRes),
			contentDescription = null,
		)
		// Credit cards are masked down to their last four characters, for example
		// "1234567812345678" becomes "•••• 5678". A shorter number is shown whole after the mask,
		// because takeLast returns the entire string. Other account types show the number
		// unmasked.
		Text(
			text = if (account.isCreditCard()) {
				"•••• " + account.cardNumber.takeLast(4)
			} else {
				account.cardNumber
			}, modifier = Modifier.padding(start = 8.dp),
			style = LocalAppTypography.current.body,
		)
	}
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun DeactivateButton(
	onClick: () -> Unit,
) {
	// The semantics flag on this column lets the button's test tag below appear as a resource id.
	Column(modifier = Modifier
		.fillMaxWidth()
		.semantics(mergeDescendants = false) { testTagsAsResourceId = true }) {
		// Content padding is zeroed, so only the outer padding sets the label's inset.
		TextButton(
			onClick = onClick,
			modifier = Modifier
				.padding(start = AppDimensions.spacing.regular)
				.padding(top = AppDimensions.spacing.regular, bottom = AppDimensions.spacing.regular)
				.testTag("cameraPark_deactivateAutomaticCameraPark_button"),
			colors = ButtonDefaults.textButtonColors(contentColor = LocalColorPalette.current.action),
			contentPadding = PaddingValues(0.dp),
		) {
			DeactivateButtonContent()
		}
		HorizontalDivider(color = LocalColorPalette.current.divider)
	}
}

@Composable
internal fun CarRegNumberHeading(
	carRegNum: String?,
) {
	Row(
		verticalAlignment = Alignment.CenterVertically,
		modifier = Modifier
			.fillMaxWidth()
			.padding(start = AppDimensions.spacing.regular, bottom = AppDimensions.spacing.regular),
	) {
		// A null registration becomes empty text, so the icon and badge still render.
		Text(
			text = carRegNum ?: "",
			fontFamily = AppFonts.registrationNumber,
			style = LocalAppTypography.current.heading,
		)
		Icon(
			painter = painterResource(LocalIcons.current.car),
			contentDescription = null,
			modifier = Modifier.padding(start = 12.dp),
		)
		// BadgeContent is drawn inside a circular surface with the success badge colour.
		Surface(
			modifier = Modifier.padding(horizontal = AppDimensions.spacing.regular),
			shape = CircleShape,
			color = LocalColorPalette.current.badge.success,
		) {
			BadgeContent()
		}
	}
}

@Composable
internal fun AccountTypeSelector(
	account: Account,
	onClick: () -> Unit,
	modifier: Modifier = Modifier,
) {
	Column(
		modifier = modifier.fillMaxWidth(),
	) {
		Row(
			verticalAlignment = Alignment.CenterVertically,
			modifier = Modifier
				.fillMaxWidth()
				// Only an active account can be changed by tapping the row
				.clickable(enabled = account.isActive(), onClick = onClick)
				.padding(AppDimensions.spacing.regular),
		) {
			Column {
				Text(
					text = stringResource(
						if (account.isPrivate()) {
							R.string.camerapark_flow_select_account_type_private_heading
						} else {
							R.string.camerapark_flow_select_account_type_business_heading
						}
					),
					style = LocalAppTypography.current.bodyEmphasisSmall,
				)
				AccountDetails(
					account = account,
				)
			}
			// This button gets the same callback as the row, but it does not check isActive, so it
			// can still be tapped when the row's click is disabled.
			CameraParkChangeButton(onClick)
		}
		HorizontalDivider(color = LocalColorPalette.current.divider)
	}
}

@Composable
internal fun VehicleDetailsScreen(
	navigation: VehicleDetailsNavigator,
	carRegNum: String,
	modifier: Modifier = Modifier,
	viewModel: CarViewModel = hiltViewModel(),
) {
	// The State holder is kept as well as the delegated value. The deactivate callback receives
	// the holder, so it can read the state current when it runs.
	val stateHolder = viewModel.state.collectAsStateWithLifecycle()
	val state by stateHolder
	// Keyed on the view model, so the registration number is assigned once per view model
	// instance. A new carRegNum with the same view model does not re-run this.
	LaunchedEffect(viewModel) {
		viewModel.registrationNumber = carRegNum
	}
	// The onClose lambda captures the state read in this composition and is rebuilt on each
	// recomposition.
	VehicleDetailsContent(
		modifier = modifier,
		state = state,
		onDismiss = navigation::dismissPage,
		onConnect = { navigation.changeAccount(carRegNum) },
		onClose = { viewModel.onClose(state, navigation) },
		onItemToggled = DeactivateCameraParkCallback(viewModel, stateHolder, navigation)
	)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun VehicleDetailsContent(
	state: VehicleDetailsUiState,
	modifier: Modifier = Modifier,
	onDismiss: () -> Unit = {},
	onConnect: () -> Unit = {},
	onClose: () -> Unit = {},
	onItemToggled: () -> Unit = {},
) {
	// The top-bar state is remembered, so the collapse position survives recomposition.
	val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
	Scaffold(
		modifier = modifier,
		topBar = {
			VehicleDetailsTopBar(scrollBehavior = scrollBehavior, onNavigateBack = onDismiss)
		},
		contentWindowInsets = WindowInsets.safeDrawing,
	) { paddingValues ->
		BackHandler(onBack = onClose)
		// The Scaffold's padding keeps the content clear of the top bar and the safe-drawing
		// insets.
		Column(modifier = Modifier.padding(paddingValues)) {
			// The null check smart-casts carState so that car can be read. Without car state, only
			// the deactivate button is shown.
			if (state.carState != null) {
				CarRegNumberHeading(state.carState.car.licenseNumber)
				AccountTypeSelector(
					account = state.acpAccount,
					onClick = onConnect,
				)
			}
			DeactivateButton(
				onClick = onItemToggled,
			)
		}
	}
	// Blocking dialog shown while the screen is loading
	if (state.uiLogicState == ViewState2.LoadingState) {
		// The empty dismiss handler means the user cannot close the dialog. It goes away only when
		// uiLogicState leaves LoadingState.
		DialogHost(
			onDismissRequest = {},
		)
	}
}
