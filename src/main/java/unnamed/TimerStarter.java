/*
 * Runnable that converts a minute count into milliseconds, builds a TicketCountdownTimer for the
 * view model, gives the timer to the view model, and then starts it.
 */
package unnamed;

import net.quarotro.android.mfv.VerifyLPNViewModel;

public final class TimerStarter implements Runnable {
    public final VerifyLPNViewModel owner;
    public final long durationMinutes;

    public TimerStarter(VerifyLPNViewModel verifyLPNViewModel, long j) {
        this.owner = verifyLPNViewModel;
        this.durationMinutes = j;
    }

    @Override
    public final void run() {
        // Minutes to milliseconds: 5 minutes gives 5 * 60 * 1000 = 300000.
        long j = this.durationMinutes * 60 * 1000;
        VerifyLPNViewModel verifyLPNViewModel = this.owner;
        TicketCountdownTimer ticketCountdownTimer = new TicketCountdownTimer(verifyLPNViewModel, j);
        verifyLPNViewModel.setCountDownTimer(ticketCountdownTimer);
        ticketCountdownTimer.start();
    }
}
