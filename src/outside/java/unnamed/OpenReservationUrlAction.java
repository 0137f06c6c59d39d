/*
 * Click action for the reservations screen that acts only when the reservation button state is
 * Loaded. In that case it records a redirect analytics event through the view model's tracker. It
 * then starts an ACTION_VIEW activity for the loaded URL. In any other state it does nothing and
 * returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.reservations.ui.ReservationsUiState;
import net.quarotro.android.reservations.ui.ReservationsViewModel;
import net.quarotro.android.reservations.ui.UiState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class OpenReservationUrlAction implements Function0 {
    public final Context context;
    public final State uiState;
    public final ReservationsViewModel viewModel;

    public OpenReservationUrlAction(MutableState mutableValue, ReservationsViewModel reservationsViewModel, Context context) {
        this.uiState = mutableValue;
        this.viewModel = reservationsViewModel;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UiState.Loaded loaded;
        // The state is read at click time, so the URL used is the latest loaded one.
        UiState uiState = ((ReservationsUiState) this.uiState.getValue()).reservationButtonState;
        // Any other state, including null, leaves loaded as null.
        if (uiState instanceof UiState.Loaded) {
            loaded = (UiState.Loaded) uiState;
        } else {
            loaded = null;
        }
        if (loaded != null) {
            ReservationsViewModel reservationsViewModel = this.viewModel;
            reservationsViewModel.tracker.getClass();
            ReservationsScreenRedirectSelected event = new ReservationsScreenRedirectSelected();
            // The event is tracked before the activity starts, so it is recorded even if
            // startActivity throws.
            reservationsViewModel.tracker.analyticsRecorder.track(event);
            Context context = this.context;
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(loaded.url));
            // If no installed activity handles the URI, startActivity throws
            // ActivityNotFoundException.
            context.startActivity(intent);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
