/*
 * Ranks and filters traffic incidents relative to the device's last location and heading.
 * Incidents are first classed as road closures and constructions: XDIncident instances by their
 * type, all others by their numeric event code. Three comparators order them by that class,
 * severity, distance or bearing angle. Factory methods build type, angle and direction filters,
 * and applyFilters chains them. filterData ties these together: it reads location and heading from
 * a GeolocationController, runs the three filters in order, then sorts.
 */
package com.jalteren.sdk;

import android.location.Location;

import com.jalteren.sdk.geolocation.GeolocationController;
import com.jalteren.sdk.model.Bearing;
import com.jalteren.sdk.model.GeoPoint;
import com.jalteren.sdk.model.Incident;
import com.jalteren.sdk.model.Incident.IncidentDirection;
import com.jalteren.sdk.model.Incident.IncidentSeverity;
import com.jalteren.sdk.model.Incident.IncidentType;
import com.jalteren.sdk.model.XDIncident;
import com.jalteren.sdk.utils.GeoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IncidentUtils {
    protected static final Logger logger = LoggerFactory.getLogger(IncidentUtils.class);

    /**
     * Types kept by getDefaultFilter; the static block fills it once at class load.
     */
    private static final Set<IncidentType> DEFAULT_INCIDENT_FILTER;
    /**
     * Event codes that mark a non-XD incident as a road closure; isRoadClosure only tests
     * membership.
     */
    private static final HashSet<Integer> ROAD_CLOSURE_EVENT_CODES;

    static {
        DEFAULT_INCIDENT_FILTER = new HashSet<IncidentType>();
        DEFAULT_INCIDENT_FILTER.add(IncidentType.EVENT);
        DEFAULT_INCIDENT_FILTER.add(IncidentType.CONGESTION);
        DEFAULT_INCIDENT_FILTER.add(IncidentType.ACCIDENT);
        DEFAULT_INCIDENT_FILTER.add(IncidentType.POLICE);
        DEFAULT_INCIDENT_FILTER.add(IncidentType.HAZARD);

        ROAD_CLOSURE_EVENT_CODES = new HashSet<Integer>();
        ROAD_CLOSURE_EVENT_CODES.add(16);
        ROAD_CLOSURE_EVENT_CODES.add(24);
        ROAD_CLOSURE_EVENT_CODES.add(25);
        ROAD_CLOSURE_EVENT_CODES.add(240);
        ROAD_CLOSURE_EVENT_CODES.add(241);
        ROAD_CLOSURE_EVENT_CODES.add(246);
        ROAD_CLOSURE_EVENT_CODES.add(401);
        ROAD_CLOSURE_EVENT_CODES.add(735);
        ROAD_CLOSURE_EVENT_CODES.add(938);
        ROAD_CLOSURE_EVENT_CODES.add(947);
        ROAD_CLOSURE_EVENT_CODES.add(957);
    }

    /**
     * A null code is never a closure, so incidents without an event code are never treated as
     * closures by that route.
     */
    public static boolean isRoadClosure(Integer eventCode) {
        return eventCode != null && ROAD_CLOSURE_EVENT_CODES.contains(eventCode);
    }

    /**
     * Road closures sort first. Non-construction incidents come before constructions. Within a
     * class, order goes by severity and then distance.
     */
    public static Comparator<Incident> getDefaultComparator() {
        return new Comparator<Incident>() {
            @Override
            public int compare(Incident i1, Incident i2) {

                // XDIncident carries the closure as its type; other incidents are judged only by
                // event code.
                boolean isClosure_1 = i1 instanceof XDIncident
                        ? i1.getType() == IncidentType.ROAD_CLOSURE
                        : IncidentUtils.isRoadClosure(i1.getEventCode());

                boolean isClosure_2;

                if (i2 instanceof XDIncident) {
                    isClosure_2 = i2.getType() == IncidentType.ROAD_CLOSURE;
                } else {
                    isClosure_2 = IncidentUtils.isRoadClosure(i2.getEventCode());
                }

                boolean isConstruction_1 = i1.getType() == IncidentType.CONSTRUCTION;
                boolean isConstruction_2 = i2.getType() == IncidentType.CONSTRUCTION;

                double incidentDistance1;
                double incidentDistance2;
                // Two closures, or two constructions, are ordered by distance alone, with severity
                // ignored.
                if (isClosure_1 && isClosure_2) {
                    incidentDistance1 = i1.getDistanceKM();
                    incidentDistance2 = i2.getDistanceKM();
                } else if (isClosure_1) {
                    return -1;
                } else if (isClosure_2) {
                    return 1;
                } else if (isConstruction_1 && isConstruction_2) {
                    incidentDistance1 = i1.getDistanceKM();
                    incidentDistance2 = i2.getDistanceKM();
                } else if (isClosure_1 || !isConstruction_1) {
                    if (isClosure_2 || !isConstruction_2) {
                        // The arguments are passed as (i2, i1), so the order is the reverse of
                        // IncidentSeverity.compare; equal severities fall through to distance.
                        int severity = IncidentSeverity.compare(
                                i2.getSeverity(),
                                i1.getSeverity()
                        );

                        if (severity != 0) {
                            return severity;
                        } else {
                            incidentDistance1 = i1.getDistanceKM();
                            incidentDistance2 = i2.getDistanceKM();
                        }
                    } else {
                        return -1;
                    }
                } else {
                    return 1;
                }

                // The kilometre difference is scaled to metres and truncated, so gaps under one
                // metre compare as equal; for example 1.2345 km against 1.2300 km gives 4.5, which
                // becomes 4.
                return (int) ((incidentDistance1 - incidentDistance2) * 1000.0);
            }
        };
    }

    /**
     * Orders incidents mainly by how far off the heading they lie, as folded by getFilterAngle.
     * Class and severity only break near-ties between angles.
     */
    public static Comparator<Incident> getAngleComparator(final float heading,
                                                          final Location location) {
        return new Comparator<Incident>() {

            @Override
            public int compare(Incident i1, Incident i2) {

                boolean isClosure_1;

                if (i1 instanceof XDIncident) {
                    isClosure_1 = i1.getType() == IncidentType.ROAD_CLOSURE;
                } else {
                    isClosure_1 = IncidentUtils.isRoadClosure(i1.getEventCode());
                }

                boolean isClosure_2;

                if (i2 instanceof XDIncident) {
                    isClosure_2 = i2.getType() == IncidentType.ROAD_CLOSURE;
                } else {
                    isClosure_2 = IncidentUtils.isRoadClosure(i2.getEventCode());
                }

                boolean isConstruction_1 = i1.getType() == IncidentType.CONSTRUCTION;
                boolean isConstruction_2 = i2.getType() == IncidentType.CONSTRUCTION;

                // These distances are read before getFilterAngle below stores a fresh distance on
                // each item, so they hold whatever distance the items already carried.
                double distanceKM_1 = i1.getDistanceKM();
                double distanceKM_2 = i2.getDistanceKM();
                // Despite its name, this holds the difference in distances in kilometres, not
                // degrees.
                double degressDiff = distanceKM_1 - distanceKM_2;

                // Angles fall in 0..180 degrees, because getFilterAngle folds bearings above 180.
                double angle1 = getFilterAngle(i1, heading, location);
                double angle2 = getFilterAngle(i2, heading, location);

                 if (isClosure_1 && isClosure_2) {
                    return compareAngles(angle1, angle2, degressDiff);
                } else if (isClosure_1) {
                    return compareAnglesPreferring(angle1, angle2, degressDiff, true);
                } else if (isClosure_2) {
                    return compareAnglesPreferring(angle1, angle2, degressDiff, false);
                } else if (isConstruction_1 && isConstruction_2) {
                    return compareAngles(angle1, angle2, degressDiff);
                } else if (isConstruction_1) {
                    return compareAnglesPreferring(angle1, angle2, degressDiff, true);
                } else if (isConstruction_2) {
                    return compareAnglesPreferring(angle1, angle2, degressDiff, false);
                } else {
                    int severity = IncidentSeverity.compare(
                            i2.getSeverity(),
                            i1.getSeverity()
                    );

                    if (severity != 0) {
                        // This point is reached only when severity is non-zero. A negative value
                        // prefers i1 and a positive one prefers i2, but only when angle and
                        // distance are both close.
                        return compareAnglesPreferring(angle1, angle2, degressDiff, severity <= 0);
                    }
                }

                return compareAngles(angle1, angle2, degressDiff);
            }

            // Angles more than 3 degrees apart decide the order, with the smaller angle first.
            // Otherwise the distance difference in whole metres decides, as in the default
            // comparator.
            private static int compareAngles(double angle1, double angle2, double degressDiff) {
                if (Math.abs(angle1 - angle2) > 3) {
                    if (angle1 < angle2) {
                        return -1;
                    } else if (angle1 > angle2) {
                        return 1;
                    }
                } else {
                    return (int) (degressDiff * 1000.0);
                }

                return 0;
            }

            // Works like compareAngles, but when angles are within 3 degrees and distances within
            // 1 km the preferred side wins. For example, angles 10 and 12 with distances 2.0 and
            // 2.5 km give a difference of -0.5, so preferingFirst alone picks the result.
            private static int compareAnglesPreferring(double angle1, double angle2, double degressDiff, boolean preferingFirst) {
                if (Math.abs(angle1 - angle2) > 3) {
                    if (angle1 < angle2) {
                        return -1;
                    } else if (angle1 > angle2) {
                        return 1;
                    }
                } else {
                    if (Math.abs(degressDiff) > 1.0) {
                        return (int) (degressDiff * 1000.0);
                    } else if (preferingFirst) {
                        return -1;
                    } else if (!preferingFirst && Math.abs(degressDiff) <= 1.0) {
                        return 1;
                    } else {
                        return 0;
                    }
                }

                return 0;
            }
        };
    }

    /**
     * Meant for list display. Constructions that are not also closures sort last. Everything else
     * is ordered by distance, then by reversed severity.
     */
    public static Comparator<Incident> getDefaultListComparator() {
        return new Comparator<Incident>() {

            @Override
            public int compare(Incident i1, Incident i2) {

                boolean isClosure_1 = i1 instanceof XDIncident
                        ? i1.getType() == IncidentType.ROAD_CLOSURE
                        : IncidentUtils.isRoadClosure(i1.getEventCode());
                boolean isClosure_2 = i2 instanceof XDIncident
                        ? i2.getType() == IncidentType.ROAD_CLOSURE
                        : IncidentUtils.isRoadClosure(i2.getEventCode());
                // A closure is never treated as a construction here, so a closure of CONSTRUCTION
                // type still sorts among the non-constructions.
                boolean isConstruction_1 = !isClosure_1 && i1.getType() == IncidentType.CONSTRUCTION;
                boolean isConstruction_2 = !isClosure_2 && i2.getType() == IncidentType.CONSTRUCTION;

                if (isConstruction_1 && !isConstruction_2) {
                    return 1;
                }

                if (isConstruction_2 && !isConstruction_1) {
                    return -1;
                }

                // Distance difference in truncated metres; only a tie below one metre reaches the
                // severity comparison.
                int distanceCompare = (int) ((i1.getDistanceKM() - i2.getDistanceKM()) * 1000.0);

                if (distanceCompare != 0) {
                    return distanceCompare;
                } else {
                    return IncidentSeverity.compare(
                            i2.getSeverity(),
                            i1.getSeverity()
                    );
                }

            }
        };
    }

    public static IFilter<Incident> getDefaultFilter() {
        return getIncidentTypeFilter(DEFAULT_INCIDENT_FILTER);
    }

    /**
     * @return Distance in user unit
     */
    public static double getLookAheadUnitDistance(float decelerate, float speed, int minMeters,
                                                  int fixedMeters) {
        // Converts the metre result of getLookAheadDistance with GeoUtils.metersToUserUnit.
        return GeoUtils.metersToUserUnit(getLookAheadDistance(decelerate, speed, minMeters,
                fixedMeters));
    }

    public static double getLookAheadPreferedDistance(float decelerate, float speed,
            int minMeters, int fixedMeters) {
        // Same look-ahead distance as above, converted with GeoUtils.metersToUserPreference
        // instead.
        return GeoUtils.metersToUserPreference(getLookAheadDistance(decelerate, speed, minMeters,
                fixedMeters));
    }

    /**
     * @param speed
     *            Speed rate, in m/s
     * @return in meters
     */
    public static double getLookAheadDistance(float decelerate, float speed, int minMeters,
            int fixedMeters) {
        // Speeds below 4.4704 m/s are raised to that floor, so the distance never drops to zero
        // for a stopped vehicle.
        speed = Math.max(speed, 4.4704f /* speed >= 10 mph */);
        long towMin = TimeUnit.MINUTES.toSeconds(1);
        // Speed times 60 squared, divided by decelerate. For example, 10 m/s with decelerate 360
        // gives 10 * 3600 / 360 = 100 metres. A decelerate of zero gives infinity as a float,
        // which then falls to fixedMeters.
        float distance = speed
                * (float) Math.pow(towMin, 2)
                / decelerate;

        // Results strictly between minMeters and fixedMeters pass through. Anything below
        // minMeters becomes minMeters. Everything else, including a distance exactly equal to
        // minMeters, returns fixedMeters.
        if (distance > minMeters && distance < fixedMeters) {
            return distance;
        } else if (distance < minMeters) {
            return minMeters;
        } else {
            return fixedMeters;
        }
    }

    /**
     * The returned filter keeps a reference to the given set, not a copy, so later changes to that
     * set change what the filter allows.
     */
    public static IFilter<Incident> getIncidentTypeFilter(final Set<IncidentType> incidentTyes) {
        return new IFilter<Incident>() {
            private final Set<IncidentType> incidentTypes = incidentTyes;

            @Override
            public boolean isTypeAllowed(IncidentType type) {

                return this.incidentTypes.contains(type == null ? null : type);
            }

            @Override
            public boolean isItemAllowed(Incident item) {

                // A null item is checked as a null type, so it passes only if the set contains
                // null.
                return this.incidentTypes.contains(item != null ? item.getType() : null);
            }
        };
    }

    /**
     * Besides returning the angle, this overwrites the item's stored distance with the distance
     * from location to the item. Filters and comparators that call it therefore refresh distances
     * as a side effect.
     */
    public static <T extends Bearing> double getFilterAngle(T item, float heading, Location location) {
        item.setDistanceKM(GeoUtils.distanceKM(GeoPoint.fromLocation(location), item.getLocation()));

        double angle = item.getBearingAngle(location, heading);

        // Folds the bearing into 0..180 so left and right deviations count alike; for example, 350
        // degrees becomes 10.
        if (angle > 180.0) {
            return 360.0 - angle;
        } else {
            return angle;
        }
    }

    /**
     * Keeps items within half of allowedAngle on either side of the heading; for example, an
     * allowedAngle of 90 admits folded angles up to 45 degrees.
     */
    public static <T extends Bearing> IFilter<T> getAngleFilter(final Location location,
            final float heading, final float allowedAngle) {

        return new IFilter<T>() {
            @Override
            public boolean isItemAllowed(T item) {
                double angle = getFilterAngle(item, heading, location);

                return !(angle > allowedAngle / 2);
            }

            @Override
            public boolean isTypeAllowed(IncidentType itemType) {
                // This filter never allows by type; applyFilters calls only isItemAllowed.
                return false;
            }

        };
    }

    public static <T extends Bearing> IFilter<T> getDirectionFilter(final float heading) {

        return new IFilter<T>() {

            @Override
            public boolean isItemAllowed(T item) {

                // Every item is cast to Incident, so this filter works only on lists of Incident
                // objects.
                IncidentDirection direction = ((Incident) item).getParameterizedDescription()
                        .getIncidentDirection();

                // Headings below 71 get 360 added, so the northbound window 289..431 covers the
                // wrap past north. A heading of 10 becomes 370, which falls inside it.
                float headingCorr = heading;
                if (headingCorr < 71) {
                    headingCorr += 360;
                }

                // The windows overlap. A heading of 30 (corrected to 390) passes both northbound
                // and eastbound incidents. The eastbound check uses the raw heading, because its
                // window 19..161 does not cross north.
                return direction.equals(IncidentDirection.NONE) // no direction
                        || direction.equals(IncidentDirection.BOTH_WAYS) // both ways
                        // incident is northbound and current direction northbound also:
                        || (direction.equals(IncidentDirection.NORTHBOUND) && headingCorr >= 289 && headingCorr < 431)
                        // incident is eastbound and current is eastbound also:
                        || (direction.equals(IncidentDirection.EASTBOUND) && heading >= 19 && heading < 161)
                        // incident is southbound and current is southbound also:
                        || (direction.equals(IncidentDirection.SOUTHBOUND) && headingCorr >= 109 && headingCorr < 251)
                        // incident is westbound and current is westbound also:
                        || (direction.equals(IncidentDirection.WESTBOUND) && headingCorr >= 199 && headingCorr < 341);
            }

            @Override
            public boolean isTypeAllowed(IncidentType itemType) {
                return false;
            }

        };
    }

    /**
     * Returns a new list holding the items that pass every filter, in their original order. Each
     * item stops at its first rejecting filter. A null or empty list gives an empty result, and no
     * filters gives a copy of the whole list.
     */
    public static <T> List<T> applyFilters(List<T> globList, IFilter<T>... filters) {
        List<T> result = new ArrayList<T>();

        if (globList != null && globList.isEmpty() == false) {
            if (filters != null && filters.length > 0) {
                for (T item : globList) {
                    boolean isPassFilters = true;
                    for (IFilter<T> filter : filters) {
                        if (filter.isItemAllowed(item) == false) {
                            isPassFilters = false;
                            break;
                        }
                    }
                    if (isPassFilters) {
                        result.add(item);
                    }
                }
            } else {
                result.addAll(globList);
            }
        }

        return result;
    }

    /**
     * Filter and sort Globals by current location.
     */
    public static List<Incident> filterData(
            List<Incident> globs, GeolocationController mlc,
            float allowedAngle, IFilter<Incident> typeFilter, Comparator<Incident> compatator) {
        // Missing location or a NaN heading yields this empty list, and no filter or sort is run.
        List<Incident> result = new ArrayList<Incident>();

        Location location = mlc.getLastLocation();
        float heading = mlc.getHeading();

        if (location == null || Float.isNaN(heading)) {
            return result;
        }

        // The angle filter calls getFilterAngle, so every item that passes the type filter gets
        // its distance updated before sorting. Items rejected by the type filter keep their old
        // distance.
        result = applyFilters(globs,
                typeFilter,
                getAngleFilter(location, heading, allowedAngle),
                getDirectionFilter(heading)
                );

        // A null comparator leaves the filtered items in input order.
        if (compatator != null) {
            Collections.sort(result, compatator);
        }

        return result;
    }

}
