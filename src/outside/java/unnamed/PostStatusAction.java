/*
 * Action that, each time it is called, tracks an AnalyticsEvent3(700, false) through the owning
 * activity's analytics.
 */
package unnamed;

import rx.functions.Action0;

public final class PostStatusAction implements Action0 {
    public final ParkingActivity owner;

    public PostStatusAction(ParkingActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void call() {
        owner.analytics.track(new AnalyticsEvent3(700, Boolean.FALSE));
    }
}
