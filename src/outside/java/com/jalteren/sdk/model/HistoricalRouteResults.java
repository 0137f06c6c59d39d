/*
 * Wraps a set of updated route results so that each returned route is merged with one old route,
 * reusing the wrapped results' response, status id and status text. getRoutes builds the merged
 * routes lazily and caches them. getUpdatedRoute and getBetterRoutes are both derived from that
 * list, so while oldRoute is non-null each route is merged at most once per instance.
 */
package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalteren.sdk.utils.CollectionUtils;
import com.jalteren.sdk.utils.ParcelableUtils;

import java.util.Collections;
import java.util.List;

public class HistoricalRouteResults extends UpdatedRouteResults {

    protected final UpdatedRouteResults updatedRouteResults;
    protected final Route oldRoute;
    /**
     * Cache of merged routes, null until the first getRoutes call with a non-null oldRoute.
     */
    protected List<Route> historicalRoutes;

    public HistoricalRouteResults(UpdatedRouteResults updatedRouteResults, Route oldRoute) {
        super(updatedRouteResults.response);
        this.updatedRouteResults = updatedRouteResults;
        this.oldRoute = oldRoute;
    }

    @Override
    public int getStatusId() {
        return updatedRouteResults.getStatusId();
    }

    @Override
    public String getStatusText() {
        return updatedRouteResults.getStatusText();
    }

    @Override
    public List<Route> getRoutes() {
        // Without an old route nothing is cached and every call returns the wrapped list.
        if (oldRoute == null)
            return updatedRouteResults.getRoutes();

        if (historicalRoutes != null)
            return historicalRoutes;

        List<Route> updatedRoutes = updatedRouteResults.getRoutes();
        // An empty result list is cached as it is, without any merge.
        if (updatedRoutes.isEmpty()) {
            historicalRoutes = updatedRoutes;
            return historicalRoutes;
        } else {
            historicalRoutes = CollectionUtils.map(updatedRoutes, new CollectionUtils.IFunction<Route, Route>() {

                @Override
                public Route apply(Route input) {
                    // Each updated route is merged against the same old route independently; each
                    // one must be an UpdatedRoute for HistoricalRoute's cast to succeed.
                    return new HistoricalRoute(input, oldRoute);
                }
            });
            return historicalRoutes;
        }
    }

    @Override
    public Route getUpdatedRoute() {
        List<Route> routes = getRoutes();
        // The first merged route, or null when there are none.
        return routes.size() > 0 ? routes.get(0) : null;
    }

    @Override
    public List<Route> getBetterRoutes() {
        List<Route> routes = getRoutes();
        // Every route after the first, as a read-only view; e.g. three routes yield the second and
        // third.
        if (routes.isEmpty())
            return Collections.emptyList();
        else
            return CollectionUtils.asReadOnlyList(routes.subList(1, routes.size()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, and the cache is written too so a restored
        // object keeps its merged routes.
        super.writeToParcel(dest, flags);
        ParcelableUtils.writeParcelable(dest, flags, this.updatedRouteResults);
        ParcelableUtils.writeParcelable(dest, flags, this.oldRoute);
        ParcelableUtils.writeList(dest, this.historicalRoutes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HistoricalRouteResults)) return false;
        // Checks the same fields that hashCode mixes, including the cache, so an instance whose
        // routes were already merged differs from one that has not merged them yet.
        if (!super.equals(o)) return false;

        HistoricalRouteResults that = (HistoricalRouteResults) o;

        if (updatedRouteResults != null ? !updatedRouteResults.equals(that.updatedRouteResults) : that.updatedRouteResults != null)
            return false;
        if (oldRoute != null ? !oldRoute.equals(that.oldRoute) : that.oldRoute != null) return false;
        return !(historicalRoutes != null ? !historicalRoutes.equals(that.historicalRoutes) : that.historicalRoutes != null);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (updatedRouteResults != null ? updatedRouteResults.hashCode() : 0);
        result = 31 * result + (oldRoute != null ? oldRoute.hashCode() : 0);
        result = 31 * result + (historicalRoutes != null ? historicalRoutes.hashCode() : 0);
        return result;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<HistoricalRouteResults> CREATOR = new Parcelable.Creator<HistoricalRouteResults>() {
        public HistoricalRouteResults createFromParcel(Parcel source) {
            return new HistoricalRouteResults(source);
        }

        public HistoricalRouteResults[] newArray(int size) {
            return new HistoricalRouteResults[size];
        }
    };

    @SuppressWarnings("unchecked")
    protected HistoricalRouteResults(Parcel in) {
        super(in);
        this.updatedRouteResults = ParcelableUtils.readParcelable(in, UpdatedRouteResults.class.getClassLoader());
        this.oldRoute = ParcelableUtils.readParcelable(in, Route.class.getClassLoader());
        this.historicalRoutes = ParcelableUtils.readListIntoArrayList(in, HistoricalRoute.class.getClassLoader());
    }
}
