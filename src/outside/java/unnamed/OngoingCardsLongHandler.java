/*
 * The event recorded is always for the card fixed at construction; the incoming id is never
 * compared with it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.OngoingCardsContainer;

/**
 * Tracks the card with the container and passes the received id to the presenter's callback.
 */
public final class OngoingCardsLongHandler
    implements Function1 {
  public final OngoingCardsContainer container;

  public final LoadState3 card;
  public final OngoingCardsPresenter presenter;

  public OngoingCardsLongHandler(OngoingCardsContainer container, LoadState3 ongoingCard, OngoingCardsPresenter presenter) {
    this.container = container;
    card = ongoingCard;
    this.presenter = presenter;
  }

  @Override
  public final Object invoke(Object o) {
    Long ongoingCardId = (Long) o;
    // getClass() fails on a null id before any event is tracked.
    ongoingCardId.getClass();
    container.trackParkingsEvent(card);
    // The callback is fetched through onCardSelected() on every call rather than stored.
    presenter.onCardSelected().invoke(ongoingCardId);
    return Unit.INSTANCE;
  }

}
