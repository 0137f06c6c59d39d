package com.jalteren.sdk;

import com.jalteren.sdk.model.Incident;

/**
 * Interface for filtering {@link Incident incidents} based on {@link Incident.IncidentType}.
 *
 * {@hide}
 * @param <T> used for filtering
 */
public interface IFilter<T> {
    /**
     * @param item to check.
     * @return true if the item is not filtered out by the filter.
     */
    boolean isItemAllowed(T item);

    /**
     * @param incidentType {@link Incident.IncidentType}.
     * @return true if incident is not filtered out by the filter and should be presented to user.
     */
    boolean isTypeAllowed(Incident.IncidentType incidentType);
}
