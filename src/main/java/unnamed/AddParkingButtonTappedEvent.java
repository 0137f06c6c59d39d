/*
 * Describes one tap on the add-parking button as an analytics event. getName supplies a fixed
 * event name, and properties() turns the constructor values into a fresh map of typed
 * AnalyticsParam entries on every call. CustomerType and ParkingStatus are small closed sets of
 * singleton values. Each carries a lowercase string exposed through getValue and a separate
 * capitalised label from toString. All fields are final, so repeated calls to properties() see the
 * same values.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Analytics event for the add-parking button; properties keeps a fixed key order.
 */
public final class AddParkingButtonTappedEvent implements ConfigSection {
    public final long areaId;
    public final CustomerType customerType;
    public final boolean hasLinkedParkingArea;
    /**
     * Boxed, so it can be null; unlike paymentMethod, it is still written under parking-id.
     */
    public final Long parkingId;
    /**
     * A null payment method leaves the payment-method key out of properties().
     */
    public final String paymentMethod;
    public final long plugId;
    public final ParkingStatus status;

    /**
     * Each subclass holds one INSTANCE built with its string, and getValue returns that string;
     * for example, CorporateCustomerType.INSTANCE.getValue() is "corporate" while its toString is
     * "Corporate".
     */
    public static abstract class CustomerType implements AnalyticsValue {
        public final String value;

        public CustomerType(String str) {
            this.value = str;
        }

        @Override
        public final String getValue() {
            return this.value;
        }

        public static final class CorporateCustomerType extends CustomerType {
            public static final CorporateCustomerType INSTANCE = new CorporateCustomerType("corporate");

            public CorporateCustomerType(String str) {
                super(str);
            }

            /**
             * Equality goes by class alone, so any two CorporateCustomerType objects are equal
             * whatever string they hold; the constant hashCode below keeps that consistent.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return !(obj instanceof CorporateCustomerType) ? false : true;
            }

            public int hashCode() {
                return 1530978041;
            }

            public String toString() {
                return "Corporate";
            }
        }

        public static final class PrivateCustomerType extends CustomerType {
            public static final PrivateCustomerType INSTANCE = new PrivateCustomerType("private");

            public PrivateCustomerType(String str) {
                super(str);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return !(obj instanceof PrivateCustomerType) ? false : true;
            }

            public int hashCode() {
                return 354324759;
            }

            public String toString() {
                return "Private";
            }
        }
    }

    /**
     * Follows the CustomerType pattern with four singleton statuses, each pairing a lowercase
     * value such as "start-failed" with a toString label such as "StartFailed".
     */
    public static abstract class ParkingStatus implements AnalyticsValue {
        public final String value;

        public ParkingStatus(String str) {
            this.value = str;
        }

        @Override
        public final String getValue() {
            return this.value;
        }

        public static final class StartFailedStatus extends ParkingStatus {
            public static final StartFailedStatus INSTANCE = new StartFailedStatus("start-failed");

            public StartFailedStatus(String str) {
                super(str);
            }

            /**
             * Every status subclass uses class-only equality with a fixed hashCode.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return !(obj instanceof StartFailedStatus) ? false : true;
            }

            public int hashCode() {
                return -242634483;
            }

            public String toString() {
                return "StartFailed";
            }
        }

        public static final class StoppedStatus extends ParkingStatus {
            public static final StoppedStatus INSTANCE = new StoppedStatus("stopped");

            public StoppedStatus(String str) {
                super(str);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return !(obj instanceof StoppedStatus) ? false : true;
            }

            public int hashCode() {
                return 1541826203;
            }

            public String toString() {
                return "Stopped";
            }
        }

        public static final class StartingStatus extends ParkingStatus {
            public static final StartingStatus INSTANCE = new StartingStatus("starting");

            public StartingStatus(String str) {
                super(str);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return !(obj instanceof StartingStatus) ? false : true;
            }

            public int hashCode() {
                return 153134386;
            }

            public String toString() {
                return "Starting";
            }
        }

        public static final class ActiveStatus extends ParkingStatus {
            public static final ActiveStatus INSTANCE = new ActiveStatus("active");

            public ActiveStatus(String str) {
                super(str);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return !(obj instanceof ActiveStatus) ? false : true;
            }

            public int hashCode() {
                return -1450977160;
            }

            public String toString() {
                return "Active";
            }
        }
    }

    /**
     * Parameter order differs from field order: area id, payment method, customer type, plug id,
     * parking id, status, then the linked-area flag; swapping the two long ids still compiles.
     */
    public AddParkingButtonTappedEvent(long l, String str, CustomerType customerType, long l2, Long l3, ParkingStatus parkingStatus, boolean z) {
        this.areaId = l;
        this.paymentMethod = str;
        this.customerType = customerType;
        this.plugId = l2;
        this.parkingId = l3;
        this.status = parkingStatus;
        this.hasLinkedParkingArea = z;
    }

    @Override
    public final Map<String, AnalyticsParam> properties() {
        LinkedHashMap<String, AnalyticsParam> linkedHashMap = new LinkedHashMap<>();
        // Insertion order fixes key order: area-id first, payment-method only when present, then
        // customer-type, plug-id, parking-id, status and has-linked-parking-area. With a null
        // payment method the map has six entries.
        linkedHashMap.put("area-id", new AnalyticsParam.LongProperty("area-id", this.areaId));
        String str = this.paymentMethod;
        if (str != null) {
            AnalyticsHelper.putEntry("payment-method", str, linkedHashMap, "payment-method");
        }
        // Customer type and status go in as ObjectProperty holding the type objects themselves,
        // not their value strings.
        linkedHashMap.put("customer-type", new AnalyticsParam.ObjectProperty("customer-type", this.customerType));
        linkedHashMap.put("plug-id", new AnalyticsParam.LongProperty("plug-id", this.plugId));
        linkedHashMap.put("parking-id", new AnalyticsParam.LongProperty("parking-id", this.parkingId));
        linkedHashMap.put("status", new AnalyticsParam.ObjectProperty("status", this.status));
        linkedHashMap.put("has-linked-parking-area", new AnalyticsParam.AnalyticsBooleanProperty("has-linked-parking-area", this.hasLinkedParkingArea));
        return linkedHashMap;
    }

    @Override
    public final String getName() {
        // The event name is constant and does not depend on any field.
        return "add-parking-button-tapped";
    }
}
