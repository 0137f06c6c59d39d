/*
 * Assisted factory that builds an AnprSession from the active parking and start listener the
 * caller supplies. The other constructor arguments come from the app component: the DHE repository
 * holder's value, the car provider, the context holder and the clock provider.
 */
package unnamed;

import net.quarotro.android.AppComponent;
import net.quarotro.android.parking.flows.anpr.cards.AnprSession;

public final class AnprCardsFactory implements AnprSession.AnprSessionFactory {
    public final ParkingFlowsComponent.SwitchingProvider parent;

    public AnprCardsFactory(ParkingFlowsComponent.SwitchingProvider parent) {
        this.parent = parent;
    }

    @Override
    public final AnprSession create(OngoingParking activeParking, LongListenerAdapter startFrom) {
        // Every dependency is read at the time create is called, not when the factory is built.
        AppComponent appComponent = this.parent.appComponent;
        return new AnprSession(
                (DeeplDheRepository) appComponent.dheRepositoryHolder.value,
                appComponent.carHolder.get(),
                activeParking,
                startFrom,
                appComponent.getContextHolder(),
                appComponent.clockProvider.get());
    }
}
