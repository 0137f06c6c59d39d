package com.jalteren.sdk;

import androidx.collection.SimpleArrayMap;

import com.jalteren.sdk.model.Bearing;
import com.jalteren.sdk.model.DangerousSlowdown;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.model.Incident;
import com.jalteren.sdk.model.Route;
import com.jalteren.sdk.spatial.SpatialIndex;
import com.jalteren.sdk.utils.GeoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is to support advanced {@link Route} operations.
 * {@link RouteTracker} object takes {@link Route} and maps each <i>dangerous
 * slowdown</i> and <i>incident</i> to route points - determines the closest
 * point on a route and compute {@link Incident} distance from search point.
 * <h3>Usage:</h3>
 * <ul>
 * <li>first use {@link #setRoute(Route)} to setup {@link RouteTracker}
 * <li>use {@link #getIncidentsCluster(GeoPoint, double)} or
 * {@link #getDangerousSlowdownCluster(GeoPoint, double)} to do 'look ahead'
 * <li>use {@link #getIncidentsWithDistanceFromOrigin()} or
 * {@link #getDSlowdownsWithDistanceFromOrigin()} to map each
 * {@link Incident} or {@link DangerousSlowdown} with its distance from original
 * route point
 * <i>(note that each {@link Incident} and {@link DangerousSlowdown}, belongs to
 * it's original {@link Route}, and they are shared internally)</i>
 *
 */
public class RouteTracker{

	/** Internal Logger instance. */
	protected static final Logger logger = LoggerFactory
			.getLogger(RouteTracker.class);

	/**
	 * Input parameter object representing a single route point.
	 * <p>
	 * Represent a {@link GeoPoint} and the distance from start of the route to
	 * it, both indexable by {@link SpatialIndex}.
	 */
	final class RoutePoint implements SpatialIndex.Indexable {

		/**
		 * {@link GeoPoint} location.
		 */
		final GeoPoint location;
        /**
		 * Distance from start of the route to this point in meters.
		 */
		final double distanceMeters;

		RoutePoint(GeoPoint point, double distance) {
			this.location = point;
			distanceMeters = distance;
		}

		@Override
		public final GeoPoint getLocation() {
			return location;
		}
	}

	/**
	 * Wrapper pf {@link Bearing} subclass objects that allows to incorporate
	 * it's location and the distance.
	 * 
	 * @param <T>
	 *            {@link Bearing} sub-class
	 */
	final class SnappedBearing<T> implements SpatialIndex.Indexable,
			Comparable {

        /**
         * New element marked as emitted each time clusters are built.
         */
        boolean emitted;
        /**
		 * Incident or dangerous slowdown.
		 */
		final T bearing;
        /**
		 * Snapped {@link RoutePoint}.
		 */
		final RoutePoint routePoint;
        final GeoPoint location;


		SnappedBearing(T bearing, RoutePoint snapped) {
			this.bearing = bearing;
			this.routePoint = snapped;
            this.location = ((Bearing)bearing).getLocation();
		}

		@Override
		public final GeoPoint getLocation() {
			return location;
		}

		@Override
		public final int compareTo(Object another) {
			return Double.compare(routePoint.distanceMeters, ((SnappedBearing) another).routePoint.distanceMeters);
		}

	}

	public static final int ON_ROUTE_TOLERANCE_DEFAULT_METERS = 200;

	/**
	 * This is maximum distance in meters between any two closest
	 * {@link GeoPoint} points elements of the {@link Route}. If closer on route
	 * the best match is declared - determined by minimum distance to route
	 * point.
	 */
	private final int onRouteToleranceMeters;

	private ReadWriteLock lock;

	private List<SnappedBearing> incidentsListMap;
	private List<SnappedBearing> dSlowdownsListMap;
	private SpatialIndex<SnappedBearing> incidentsTree;
	private SpatialIndex<SnappedBearing> dSlowdownsTree;
	private SpatialIndex<RoutePoint> routeTree;
	private double totalRouteDistanceMeters = Double.NaN;
	private Route trackedRoute;

	/**
	 * Creates {@link RouteTracker} instance that is generating clusters of
	 * {@link Incident} or {@link DangerousSlowdown} objects using predefined
	 * extra tolerance matching distance. This distance parameter is set to
	 * {@link #ON_ROUTE_TOLERANCE_DEFAULT_METERS}
	 */
	public RouteTracker() {
		// Delegates so both constructors share one lock setup; the default tolerance also sets the
		// interpolation step in wrapRoutePoints.
		this(ON_ROUTE_TOLERANCE_DEFAULT_METERS);
	}

	/**
	 * Creates {@link RouteTracker} instance that is generating clusters of
	 * {@link Incident} or {@link DangerousSlowdown} objects using custom set
	 * extra tolerance matching distance. Use {@link #setRoute(Route)} to setup
	 * {@link RouteTracker}
	 * 
	 * @param onRouteToleranceMeters
	 *            Distance in meters to points on the route.
	 */
	public RouteTracker(int onRouteToleranceMeters) {
		// A fair lock hands the lock out in arrival order, so a waiting setRoute is not starved by
		// a stream of cluster reads.
		this.lock = new ReentrantReadWriteLock(true);
		this.onRouteToleranceMeters = onRouteToleranceMeters;
	}

	/**
	 * By setting {@link Route} instance, this causing all of dependent objects
	 * to be instantiated: such as spatial index objects, list of wrapper
	 * objects... If {@code null} removes all indices and objects that belong to
	 * previous {@link Route}.
	 */
	public void setRoute(final Route route) {
		try {
			// The write lock keeps readers from seeing a half-built set of trees and lists while
			// the route is swapped.
			Lock serializableLock = lock.writeLock();
			serializableLock.lockInterruptibly();
			try {
				// A null route clears the route points and wrapped lists, resets the total to NaN
				// and drops the tracked route, so every reader returns its "no route" value.
				if (route == null) {
					if (routeTree != null) {
						routeTree.clear();
					}
					if (incidentsListMap != null) {
						incidentsListMap.clear();
					}
					if (dSlowdownsListMap != null) {
						dSlowdownsListMap.clear();
					}
					// NaN rather than zero marks "no route", because zero is a valid length for a
					// single-point route.
					totalRouteDistanceMeters = Double.NaN;
					trackedRoute = null;
					return;
				}

				// The route tree must be built first; both wrapIncidents calls snap against it,
				// and building it also recomputes totalRouteDistanceMeters.
				routeTree = new SpatialIndex<>(wrapRoutePoints(route.getPoints()));
				incidentsListMap = wrapIncidents(route.getIncidents(), routeTree);
				dSlowdownsListMap = wrapIncidents(route.getDangerousSlowdowns(),
						routeTree);
				// The spatial trees wrap the same SnappedBearing objects as the lists, so an
				// emitted flag set through a tree is seen through the list too.
				incidentsTree = new SpatialIndex<>(incidentsListMap);
				dSlowdownsTree = new SpatialIndex<>(dSlowdownsListMap);
				// Set last, so trackedRoute is non-null only once every index for this route
				// exists.
				trackedRoute = route;

			} finally {
				serializableLock.unlock();
			}
		} catch (InterruptedException e) {
			/** Interruption during setting of new route. */
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Determines if {@link GeoPoint} is relatively close to any of the point on
	 * the route.
	 * 
	 * @param position
	 *            {@link GeoPoint} instance.
	 * @param toleranceMeters
	 *            Additional distance from the point of the route.
	 * @return true if position is little bit of track - less than
	 *         {@link #onRouteToleranceMeters} + additional distance in meters.
	 */
	public boolean isOnRoute(final GeoPoint position,
			final Float toleranceMeters) {
		// A null tolerance is unboxed in the addition inside findClosestRoutePoint and throws
		// there.
		return findClosestRoutePoint(position, toleranceMeters) != null;
	}

	/**
	 * Generates list of geo-located objects that are connected between
	 * themselves, showing direction and relevance of each of the objects. In
	 * terms of <i>connected</i> - each {@link Bearing} object will be part of a
	 * cluster if it's sharing one of the {@link GeoPoint} near it.
	 * <h2>Note</h2>: <i>route point</i> is {@link GeoPoint} that is part of
	 * {@link Route#getPoints()}.
	 * <h2>Side effects</h2>:
	 * <ul>
	 * <li> all objects contained in each of the clusters will be marked by
	 * setting their emitted state
	 * <li> each {@link GeoPoint} in at each {@link RoutePoint} will have
	 * pre-computed distance from start of the {@link Route} to this point in
	 * meters.
	 * </ul>
	 * 
	 * @param routePoint
	 *            {@link GeoPoint} instance.
	 * @param distanceMeters
	 *            Range search radius. from any position to take path inject it
	 *            here.
	 * @return List of {@link Bearing} objects added to the route.
	 */
	public List<? extends Bearing> getCluster(
			final GeoPoint routePoint, final double distanceMeters,
			final int baseRadiusMeters, final SpatialIndex<SnappedBearing> tree) {

		// Every early exit returns this same empty list, so callers never get null.
		final List<Bearing> outList = new ArrayList<>();
		try {
			Lock lock = this.lock.writeLock();
			lock.lockInterruptibly();
			try {
				// Without a tracked route the trees may be empty or left over from a cleared
				// route, so nothing is searched.
				if (trackedRoute == null) {
					return outList;
				}

				// First snaps the query position to the route, so look-ahead distances are
				// measured along the route rather than in a straight line.
				final List<RoutePoint> routePoints = routeTree.findNearby(routePoint,
						baseRadiusMeters);
				if (routePoints.isEmpty()) {
					return outList;
				}

				final RoutePoint position = findClosestRoutePoint(routePoints,
						routePoint);

				List<SnappedBearing> candidates = tree.findNearby(
						position.location, distanceMeters);
				if (candidates.isEmpty()) {
					return outList;
				}

				// Sorts by distance from the route start, so the loop below picks the nearest item
				// ahead.
				Collections.sort(candidates);

				// look for first
				SnappedBearing firstFound = null;
				for (SnappedBearing item : candidates) {
					// A positive difference means the item lies ahead of the position along the
					// route; items behind it or at the same route point are skipped.
					double distance = item.routePoint.distanceMeters
							- position.distanceMeters;
					// Items already emitted are skipped, so each item is returned by at most one
					// cluster per route.
					if (distance > 0 && distance < distanceMeters
							&& !item.emitted) {
						firstFound = item;
						break;
					}
				}

				if (firstFound == null) {
					return outList;
				}

				// The cluster is everything within the base radius of the first item ahead,
				// whether it lies before or after that item on the route.
				List<SnappedBearing> neighbors = tree.findNearby(
						firstFound.location, baseRadiusMeters);
				for (SnappedBearing neighbor : neighbors) {
					if (!neighbor.emitted) {
						// Marking is done under the write lock, so two threads asking for the
						// same cluster cannot both see an item as not yet emitted.
						neighbor.emitted = true;
						outList.add((Bearing) neighbor.bearing);
					}
				}
				
				logger.trace(
						"Emitted cluster for inquired post: {} \n\tcluster: [ points: {}, Incidents: {} ]",
						routePoint, candidates.size(), outList.size()
						);
			} finally {
				lock.unlock();
			}

		} catch (InterruptedException e) {
			/** Route was modified while we were looking for cluster */
		}

		return outList;
	}

	/**
	 * Generates list of geo-located objects that are connected between
	 * themselves, showing direction and relevance of each of the objects. In
	 * terms of <i>connected</i> - each {@link Incident} object will be part of
	 * a cluster if it's sharing one of the {@link GeoPoint} near it.
	 * <h2>Note</h2>: <i>route point</i> is {@link GeoPoint} that is part of
	 * {@link Route#getPoints()}.
	 * <h2>Side effects</h2>:
	 * <ul>
	 * <li> all objects contained in each of the clusters will be marked by
	 * setting their emitted state
	 * <li> each {@link GeoPoint} in at each {@link RoutePoint} will have
	 * pre-computed distance from start of the {@link Route} to this point in
	 * meters.
	 * </ul>
	 * 
	 * @param position
	 *            {@link GeoPoint} instance.
	 * @param distanceMeters
	 *            Range search radius. from any position to take path inject it
	 *            here.
	 * @return List of {@link Incident} objects added to the route.
	 */
	@SuppressWarnings("unchecked")
	public List<Incident> getIncidentsCluster(
			final GeoPoint position,
			final double distanceMeters) {
		// Uses the default tolerance as the cluster radius, or the one given to the
		// constructor when that is larger.
		return (List<Incident>) getCluster(position, distanceMeters,
				Math.max(ON_ROUTE_TOLERANCE_DEFAULT_METERS, onRouteToleranceMeters), incidentsTree);
	}

	/**
	 * Generates list of geo-located objects that are connected between
	 * themselves, showing direction and relevance of each of the objects. In
	 * terms of <i>connected</i> - each {@link DangerousSlowdown} object will be
	 * part of a cluster if it's sharing one of the
	 * {@link DangerousSlowdown#getLocation()} with another {@link DangerousSlowdown}
	 * .
	 * <h2>Note</h2>: <i>route point</i> is {@link GeoPoint} that is part of
	 * {@link Route#getPoints()}.
	 * <h2>Side effects</h2>:
	 * <ul>
	 * <li> all objects contained in each of the clusters will be marked by
	 * setting their emitted state
	 * <li> each {@link GeoPoint} in at each {@link RoutePoint} will have
	 * pre-computed distance from start of the {@link Route} to this point in
	 * meters.
	 * </ul>
	 * 
	 * @param position
	 *            {@link GeoPoint} instance.
	 * @param distanceMeters
	 *            Range search radius. from any position to take path inject it
	 *            here.
	 * @return List of {@link DangerousSlowdown} objects added to the route.
	 */
	@SuppressWarnings("unchecked")
	public List<DangerousSlowdown> getDangerousSlowdownCluster(
			final GeoPoint position, final double distanceMeters) {
		return (List<DangerousSlowdown>) getCluster(position, distanceMeters,
				Math.max(ON_ROUTE_TOLERANCE_DEFAULT_METERS, onRouteToleranceMeters), dSlowdownsTree);
	}

	/**
	 * Gets values of total {@link Route} length.
	 * 
	 * @return total {@link Route} length in Meters. -1 - No route loaded
	 */
	public Integer getTotalRouteDistance() {
		try {
			Lock lock = this.lock.readLock();
			lock.lockInterruptibly();
			try {
				// NaN means no route is set, which the contract reports as -1.
				if(Double.isNaN(totalRouteDistanceMeters)){
					return -1;
				}
				// Rounded to whole meters; for example 1234.6 becomes 1235.
				return (int) Math.round(totalRouteDistanceMeters);
			} finally {
				lock.unlock();
			}
			} catch (InterruptedException e) {
				return -1;
			}
	}

	/**
	 * Gets distance remaining to destination in meters.
	 * 
	 * @return remaining distance in Meters. {@link Integer#valueOf(-1)}
	 *         - if position is not on route.
	 */
	public Integer getDistanceRemaining(
			final GeoPoint currentPosition,
			final Float toleranceMeters) {
		try {
			Lock lock = this.lock.readLock();
			lock.lockInterruptibly();
			try {
				// Checks both, because a route with no points leaves the total at NaN even though
				// a route is tracked.
				if (trackedRoute == null || Double.isNaN(totalRouteDistanceMeters)) {
						return -1;
					}
	
					List<RoutePoint> foundPoints;
	
					// The search radius is the constructor tolerance plus the caller's extra; a
					// null toleranceMeters throws when unboxed here.
					foundPoints = routeTree.findNearby(currentPosition,
							onRouteToleranceMeters + toleranceMeters);
	
					if (foundPoints.isEmpty()) {
						return -1;
					}
	
					RoutePoint closestRoutePoint = findClosestRoutePoint(
							foundPoints, currentPosition);
					// The remaining distance is measured from the nearest route point; for example
					// a total of 5000 m with the closest point at 1200 m gives 3800.
					return (int) Math.round(totalRouteDistanceMeters
							- closestRoutePoint.distanceMeters);
			} finally {
				lock.unlock();
			}
		} catch (InterruptedException e) {
			return -1;
		}
	}

	/**
	 * Gets distance from the route's origin in meters for each
	 * {@link Incident}.
	 * 
	 * @return {@link SimpleArrayMap} with Double values.
	 */
	@SuppressWarnings("unchecked")
	public SimpleArrayMap<Incident, Double> getIncidentsWithDistanceFromOrigin() {

		// The unchecked cast holds because the incidents list wraps only the incidents of the
		// route.
		return (SimpleArrayMap<Incident, Double>) getWithDistanceFromOrigin(incidentsListMap);
	}

	/**
	 * Gets distance from the route's origin in meters for each
	 * {@link DangerousSlowdown}.
	 * 
	 * @return {@link SimpleArrayMap} with Double values.
	 */
	@SuppressWarnings("unchecked")
	public SimpleArrayMap<DangerousSlowdown, Double> getDSlowdownsWithDistanceFromOrigin() {

		return (SimpleArrayMap<DangerousSlowdown, Double>) getWithDistanceFromOrigin(dSlowdownsListMap);
	}

	/**
	 * Gets distance from the route's origin in meters for each element of
	 * the given snapped bearings.
	 * 
	 * @return {@link SimpleArrayMap} with Double values.
	 */
	private SimpleArrayMap<? extends Bearing, Double> getWithDistanceFromOrigin(
			List<SnappedBearing> snappedBearings) {

		try {
			Lock lock = this.lock.readLock();
			lock.lockInterruptibly();
			try {
				if (trackedRoute == null) {
					// Returns null, not an empty map, when no route is set; callers must check for
					// it.
					return null;
				}
				if (snappedBearings == null) {
					return null;
				}
				// Keys are the original bearing objects; a bearing listed twice keeps only the
				// last distance.
				SimpleArrayMap<Bearing, Double> inList = new SimpleArrayMap<>(
						snappedBearings.size());
				for (SnappedBearing snappedIncident : snappedBearings) {
					inList.put((Bearing) snappedIncident.bearing,
							snappedIncident.routePoint.distanceMeters);
				}
				return inList;
			} finally {
				lock.unlock();
			}
		} catch (InterruptedException e) {
			/** Interruption while we were generating map. */
		}
		return null;
	}

	/**
	 * Determines the closest {@link RoutePoint} to the provided
	 * {@link GeoPoint} using distance assessment. The {@link RoutePoint} could
	 * be ahead or behind the position of the search.
	 * 
	 * @param position
	 *            Search point.
	 * @param toleranceMeters
	 *            Additional distance tolerance to {@link #onRouteToleranceMeters}
	 *            value.
	 * @return {@link RoutePoint} or {@code null} if none of any point on route
	 *         is close to position.
	 */
	public RoutePoint findClosestRoutePoint(final GeoPoint position,
			final Float toleranceMeters) {

		try {
			Lock lock = this.lock.readLock();
			lock.lockInterruptibly();
			try {
				if (trackedRoute == null) {
					return null;
				}

				List<RoutePoint> foundPoints;

				// The tolerance is unboxed here, so a null value throws NullPointerException.
				foundPoints = routeTree.findNearby(position,
						onRouteToleranceMeters + toleranceMeters);

				if (foundPoints.isEmpty()) {
					return null;
				}

				return findClosestRoutePoint(foundPoints, position);
			} finally {
				lock.unlock();
			}
		} catch (InterruptedException e) {
			return null;
		}

	}

	/**
	 * Find closest {@link RoutePoint} from the provided collection of bearing
	 * objects.
	 * 
	 * @param foundPoints
	 *            List of points.
	 */
	RoutePoint findClosestRoutePoint(List<RoutePoint> foundPoints,
			GeoPoint position) {

		// Starts at the largest double so the first point always becomes the best; an empty list
		// returns null.
		double bestScore = Double.MAX_VALUE;
		double currentScore;
		RoutePoint bestRoutePoint = null;

		for (RoutePoint potentialMatch : foundPoints) {
			currentScore = GeoUtils.computeDistanceBetween(position,
					potentialMatch.location);

			// Strictly less, so on a tie the earlier point in the list wins.
			if (currentScore < bestScore) {
				bestScore = currentScore;
				bestRoutePoint = potentialMatch;
			}
		}

		return bestRoutePoint;
	}

	/**
	 * For provided collection of {@link Bearing} objects create a wrapper list
	 * of {@link SnappedBearing} objects, and for each {@link Bearing} selecting
	 * closest {@link RoutePoint}.
	 * <p>
	 * Note that if point is too far from route it won't be part of the output
	 * list.
	 * 
	 * @param bearings
	 *            Collection of {@link Bearing} objects.
	 * @param tree
	 *            Filled {@link SpatialIndex} tree for {@link RoutePoint}
	 *            objects.
	 * @return List of generated {@link SnappedBearing} objects (matching
	 *         on-route positions of attached {@link RoutePoint}).
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	List<SnappedBearing> wrapIncidents(
			List<? extends Bearing> bearings, SpatialIndex<RoutePoint> tree) {

		ArrayList<SnappedBearing> snapped = new ArrayList<>();
		List<RoutePoint> matchingPoints;

		// Null and empty input both give an empty list, which setRoute then indexes as an empty
		// tree.
		if ((bearings == null || bearings.isEmpty())) {
			return snapped;
		}

		GeoPoint incidentPos;
		for (Bearing bearing : bearings) {

			// Anything that is not an Incident is cast to DangerousSlowdown, so other Bearing
			// types throw ClassCastException here.
			if (bearing instanceof Incident) {
				incidentPos = ((Incident) bearing).getLocation();
			} else {
				incidentPos = ((DangerousSlowdown) bearing).getLocation();
			}

			// Uses only the constructor tolerance; bearings farther from every route point are
			// left out of the result.
			matchingPoints = tree.findNearby(incidentPos,
					onRouteToleranceMeters);

			if (matchingPoints.isEmpty()) {
				logger.trace(
						"Unable to snap incident: {}Looks like it is too far from the route",
						incidentPos);
				continue;
			}

			RoutePoint snappedPos = findClosestRoutePoint(matchingPoints,
					incidentPos);
			// Each wrapper starts with emitted false, so a new route resets which items clusters
			// have returned.
			snapped.add(new SnappedBearing(bearing, snappedPos));
		}

		logger.debug("Wrapped {} supplied bearings", snapped.size());
		return snapped;
	}

	/**
	 * Generates list of {@link RoutePoint} wrapping each of the given
	 * {@link GeoPoint} and computing total route distance.
	 */
	List<RoutePoint> wrapRoutePoints(final List<GeoPoint> originalPoints) {
		ArrayList<RoutePoint> routePoints = new ArrayList<>();
		// An empty route resets the total to NaN, marking that the route has no length.
		if (originalPoints == null || originalPoints.isEmpty()) {
			totalRouteDistanceMeters = Double.NaN;
			return routePoints;
		}

		GeoPoint prevPoint = originalPoints.get(0);
		// With at least one point the total starts at zero and is built up as a running sum.
		totalRouteDistanceMeters = 0;

		GeoPoint position;
		int count;
		double distanceMeters;
		double interpolatedLatitudeDelta;
		double interpolatedLongitudeDelta;

		// The first point is measured against itself, so it gets distance 0.
		for (GeoPoint routePoint : originalPoints) {
			distanceMeters = GeoUtils.computeDistanceBetween(prevPoint,
					routePoint);
			// Segments longer than the tolerance are split, so no two neighbouring route points
			// are farther apart than a nearby search can reach.
			if (distanceMeters > onRouteToleranceMeters) {
				// If route points are distant, we interpolate their position
				// with intermediate 'fake' net points.
				count = (int) (distanceMeters / onRouteToleranceMeters) + 1;

				interpolatedLatitudeDelta = (routePoint.getLatitude() - prevPoint
						.getLatitude()) / count;
				interpolatedLongitudeDelta = (routePoint.getLongitude() - prevPoint
						.getLongitude()) / count;

				for (int i = 1; i < count; i++) {
					position = new GeoPoint(prevPoint.getLatitude()
							+ interpolatedLatitudeDelta, prevPoint
							.getLongitude()
							+ interpolatedLongitudeDelta);

					// Each inserted point adds its own leg to the running total, so its distance
					// from the start stays accurate.
					totalRouteDistanceMeters += GeoUtils.computeDistanceBetween(
							prevPoint, position);

					routePoints.add(new RoutePoint(position,
							totalRouteDistanceMeters));
					prevPoint = position;
				}
				// Measures the last, shorter leg from the final inserted point to the real route
				// point.
				distanceMeters = GeoUtils.computeDistanceBetween(prevPoint,
						routePoint);
			}

			totalRouteDistanceMeters += distanceMeters;
			// Distances only grow along the list, which is what the cluster and remaining-distance
			// code rely on.
			routePoints.add(new RoutePoint(routePoint, totalRouteDistanceMeters));
			prevPoint = routePoint;
		}

		return routePoints;
	}
}
