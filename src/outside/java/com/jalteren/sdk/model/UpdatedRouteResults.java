/*
 * Wraps a route-update reply whose "result" object holds the current trip plus optional better and
 * alternate trips, and exposes them as routes. The outer class hands each route query to its
 * nested response, returning null or an empty list when no response was deserialized. The nested
 * response's getRoutes lists the updated route first, then the better routes; alternate routes are
 * reachable only through their own getter. Parcel reading and writing both handle superclass data
 * first, then the nested fields in one fixed order.
 */
package com.jalteren.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UpdatedRouteResults extends BaseRoutesResponse<UpdatedRouteResults.UpdatedRouteResponse> {

	/**
	 * Filled by Gson from the "result" key; stays null if the reply lacks it, which each getter
	 * below checks.
	 */
	@SerializedName("result")
	protected UpdatedRouteResponse response;

	protected UpdatedRouteResults(UpdatedRouteResponse response) {
		super();
		this.response = response;
	}

	@Override
	protected UpdatedRouteResponse getResponse() {
		return this.response;
	}

	/**
	 * Must read in the same order writeToParcel writes: superclass state first, then the nested
	 * response.
	 */
	protected UpdatedRouteResults(Parcel in) {
		super(in);
		response = in.readParcelable(UpdatedRouteResponse.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(response, flags);
	}
	
	public static final Parcelable.Creator<UpdatedRouteResults> CREATOR = new Parcelable.Creator<UpdatedRouteResults>() {
		public UpdatedRouteResults createFromParcel(Parcel in) {
			return new UpdatedRouteResults(in);
		}

		public UpdatedRouteResults[] newArray(int size) {
			return new UpdatedRouteResults[size];
		}
	};

	/**
	 * Null both when no response exists and when its trip has no routes.
	 */
	public Route getUpdatedRoute() {
		return response != null ? response.getUpdatedRoute() : null;
	}

	/**
	 * Returns an empty list instead of null when no response exists, so callers can iterate
	 * without a null check.
	 */
	public List<Route> getBetterRoutes() {
		if (response != null) {
			return CollectionUtils.asReadOnlyList(response.getBetterRoutes());
		} else {
			return Collections.emptyList();
		}
	}
	
	public List<Route> getAlternateRoutes() {
		if (response != null) {
			return CollectionUtils.asReadOnlyList(response.getAlternateRoutes());
		} else {
			return Collections.emptyList();
		}
	}

	/**
	 * Gson maps "betterTrip" and "alternateTrip" here; the primary trip is the inherited trip
	 * field used in getUpdatedRoute.
	 */
	protected static class UpdatedRouteResponse extends RoutesResponse {
		
		@SerializedName("betterTrip")
		private BaseRoutesResponse.Trip betterTrip;
		
		@SerializedName("alternateTrip")
		private BaseRoutesResponse.Trip alternateTrip;

		protected UpdatedRouteResponse() {
			super();
		}

		@Override
		public List<Route> getRoutes() {
			// Example: a trip with routes [A, B] and a better trip with [C] yield [A, C]; B and
			// any alternate routes are left out.
			List<Route> updatedRoutes = new ArrayList<Route>();
			Route updatedRoute = getUpdatedRoute();
			if (updatedRoute != null) {
				updatedRoutes.add(updatedRoute);
			}
			updatedRoutes.addAll(getBetterRoutes());
			return CollectionUtils.asReadOnlyList(updatedRoutes);
		}
		
		/**
		 * Only the first route of the trip is treated as the updated route.
		 */
		protected Route getUpdatedRoute() {
			if (trip == null) {
				return null;
			}
			List<Route> routes = trip.getRoutes();
			if (routes.size() > 0) {
				return routes.get(0);
			} else {
				return null;
			}
		}
		
		protected List<Route> getBetterRoutes() {
			if (betterTrip == null) {
				return Collections.emptyList();
			} else {
				return CollectionUtils.asReadOnlyList(betterTrip.getRoutes());
			}
		}
		
		protected List<Route> getAlternateRoutes() {
			if (alternateTrip == null) {
				return Collections.emptyList();
			} else {
				return CollectionUtils.asReadOnlyList(alternateTrip.getRoutes());
			}
		}

		/**
		 * Field order must match writeToParcel: superclass, betterTrip, alternateTrip; reordering
		 * one side would swap the two trips.
		 */
		protected UpdatedRouteResponse(Parcel in) {
			super(in);
			betterTrip = in.readParcelable(BaseRoutesResponse.Trip.class.getClassLoader());
			alternateTrip = in.readParcelable(BaseRoutesResponse.Trip.class.getClassLoader());
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeParcelable(betterTrip, flags);
			dest.writeParcelable(alternateTrip, flags);
		}
		
		public static final Parcelable.Creator<UpdatedRouteResponse> CREATOR = new Parcelable.Creator<UpdatedRouteResponse>() {
			public UpdatedRouteResponse createFromParcel(Parcel in) {
				return new UpdatedRouteResponse(in);
			}

			public UpdatedRouteResponse[] newArray(int size) {
				return new UpdatedRouteResponse[size];
			}
		};
		
		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (!(object instanceof UpdatedRouteResponse)) {
				return false;
			}
			if (!super.equals(object)) {
				return false;
			}
			UpdatedRouteResponse other = (UpdatedRouteResponse)object;
			// Two null trips count as equal; a null and a non-null trip do not.
			if (betterTrip != null) {
				if (!betterTrip.equals(other.betterTrip)) {
					return false;
				}
			}
			else if (other.betterTrip != null) {
				return false;
			}
			if (alternateTrip != null) {
				return alternateTrip.equals(other.alternateTrip);
			}
			else {
				return other.alternateTrip == null;
			}
		}
		
		@Override
		public int hashCode() {
			// Mixes in both trips so objects that equals treats as equal, including matching
			// nulls, hash alike.
			int result = super.hashCode();
			result = 31 * result + (betterTrip != null ? betterTrip.hashCode() : 0);
			result = 31 * result + (alternateTrip != null ? alternateTrip.hashCode() : 0);
			return result;
		}
		
	}

}
