package com.jalteren.sdk.model;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.jalteren.sdk.JalterenException;
import com.jalteren.sdk.utils.JalterenDateUtils;
import com.jalteren.sdk.utils.ValueConverter;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Constructor;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Vehicle state
 */
public final class VehicleState {
    @SerializedName("reports")
    private final List<Report> reports;

    /**
     * Initializes a new VehicleState with the given reports
     *
     * @param reports List of reports
     */
    public VehicleState(List<Report> reports) {
        this.reports = reports;
    }

    /**
     * A state is valid only with at least one report and every report holding at least one
     * measurement; a null report in the list throws here.
     */
    public boolean isValid() {
        if (reports == null || reports.size() == 0) {
            return false;
        }

        for (Report report : reports) {
            // getMeasurements creates the list when it is null, so a report read without
            // measurements counts as empty instead of throwing.
            if (report.getMeasurements().size() == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VehicleState that = (VehicleState) o;

        // Two states are equal when both report lists are null or the lists are equal in order.
        return reports != null ? reports.equals(that.reports) : that.reports == null;

    }

    @Override
    public int hashCode() {
        return reports != null ? reports.hashCode() : 0;
    }

    /**
     * Known measurement attributes
     */
    interface KnownMeasurementAttributes {
        String WIPERS_STATUS = "wiperstatus";
        String RAIN_INTENSITY = "rainintensity";
        String DEW_POINT_TEMPERATURE = "dewpoint";
        String AMBIENT_TEMPERATURE = "ambienttemp";
        String ROAD_TEMPERATURE = "roadtemp";
        String HUMIDITY = "humidity";
        String LIGHT_LEVEL = "lightlevel";
        String ATMOSPHERIC_PRESSURE = "pressure";
        String OZONE_LEVEL = "ozonelevel";
        String RPM = "rpm";
        String THROTTLE = "throttle";
        /**
         * The wire name stays "breaks"; changing it would stop values with this key from being
         * read back.
         */
        String BRAKES_STATUS = "breaks";
        String ABS_STATUS = "abs";
        String ESC_STATUS = "esc";
        String TCSE_STATUS = "tcse";
        String TCSB_STATUS = "tcsb";
        String MAX_AIR_FLOW = "mafs";
        String INTAKE_MANIFOLD_PRESSURE = "imap";
        String COOLANT_TEMPERATURE = "coolanttemp";
        String FUEL_LEVEL = "fuellevel";
        String FUEL_TANK_CAPACITY = "fueltanksizeingallon";
        String AVG_MPG = "averagempg";
        /**
         * These three keys are camelCase while every other key is lowercase; lookup in the factory
         * map is case-sensitive.
         */
        String PARKED_IN = "parkedIn";
        String PARKED_IN_TRACE = "parkedInTrace";
        String PARKED_OUT = "parkedOut";
    }

    /**
     * Factory to create MeasurementAttribute from name and value
     */
    static final class MeasurementAttributeFactory implements KnownMeasurementAttributes {
        /**
         * Maps each wire name to its attribute class; a new attribute type must be added here or
         * reading silently drops it.
         */
        private static final Map<String, Class<?>> types = new HashMap<>();

        static {
            types.put(AMBIENT_TEMPERATURE, AmbientTemperature.class);
            types.put(ROAD_TEMPERATURE, RoadTemperature.class);
            types.put(RAIN_INTENSITY, RainIntensity.class);
            types.put(HUMIDITY, Humidity.class);
            types.put(LIGHT_LEVEL, LightLevel.class);
            types.put(ATMOSPHERIC_PRESSURE, AtmosphericPressure.class);
            types.put(OZONE_LEVEL, OzoneLevel.class);
            types.put(DEW_POINT_TEMPERATURE, DewPointTemperature.class);
            types.put(RPM, Rpm.class);
            types.put(THROTTLE, Throttle.class);
            types.put(WIPERS_STATUS, Wipers.class);
            types.put(BRAKES_STATUS, Brakes.class);
            types.put(ABS_STATUS, Abs.class);
            types.put(ESC_STATUS, Esc.class);
            types.put(TCSE_STATUS, TractionControlEngine.class);
            types.put(TCSB_STATUS, TractionControlBrakes.class);
            types.put(MAX_AIR_FLOW, MaxAirFlowRate.class);
            types.put(INTAKE_MANIFOLD_PRESSURE, IntakeManifoldPressure.class);
            types.put(COOLANT_TEMPERATURE, CoolantTemperature.class);
            types.put(FUEL_LEVEL, FuelLevel.class);
            types.put(FUEL_TANK_CAPACITY, FuelTankCapacity.class);
            types.put(AVG_MPG, AverageMileage.class);
            types.put(PARKED_IN, ParkedIn.class);
            types.put(PARKED_IN_TRACE, ParkedInTrace.class);
            types.put(PARKED_OUT, ParkedOut.class);
        }

        /**
         * Builds an attribute from a JSON key and its raw string value; returns null for unknown
         * names or unsupported types, and may throw reflection errors, which the adapter ignores.
         */
        public static MeasurementAttribute<?> fromName(String name, String value) throws Exception {
            Class<?> attributeType = types.get(name);
            // Unknown names are skipped rather than failing, so a payload with extra keys still
            // reads.
            if (attributeType == null) { // Could not find MeasurementAttribute for name ignore it
                return null;
            }

            Constructor<?> c = null;
            Object[] data = null;
            // IntegerAttribute is tested before BooleanAttribute, and a registered type that
            // extends neither leaves c null and is dropped below.
            if (IntegerAttribute.class.isAssignableFrom(attributeType)) {
                // getDeclaredConstructor with setAccessible reaches private constructors such as
                // ParkedIn(int); public classes like Rpm are found the same way.
                c = attributeType.getDeclaredConstructor(Integer.TYPE);
                c.setAccessible(true);
                // The parsed value is passed as the only constructor argument; if tryParseInt
                // returns null, unboxing to the int parameter fails inside newInstance and the
                // caller drops the value.
                data = new Object[]{ValueConverter.tryParseInt(value)};
            } else if (BooleanAttribute.class.isAssignableFrom(attributeType)) {
                // getConstructor finds only public constructors, so every BooleanAttribute type
                // needs a public boolean constructor.
                c = attributeType.getConstructor(Boolean.TYPE);
                // Only the integer 1 becomes true; "0", any other number and text that fails to
                // parse (default 0) all become false, matching how BooleanAttribute writes 1 or 0.
                data = new Object[]{ValueConverter.tryParseInt(value, 0) == 1};
            }

            if (c == null) {
                return null;
            }


            // Every registered type must declare a constructor matching the branch chosen above,
            // or newInstance throws and the caller drops the value; the Parked types supply a
            // private int constructor for this reason.
            return (MeasurementAttribute<?>) c.newInstance(data);
        }
    }

    /**
     * Abstraction of a measurement
     *
     * @param <TValue> Generic type
     */
    public static abstract class MeasurementAttribute<TValue> {
        /**
         * name must be non-empty; an empty or null name throws JalterenException with code 1003.
         */
        protected String name;
        protected TValue value;

        public MeasurementAttribute(String name, TValue value) {
            if (TextUtils.isEmpty(name)) {
                throw new JalterenException("name", 1003);
            }
            this.name = name;
            this.value = value;
        }

        public final String getName() {
            return name;
        }

        public TValue getValue() {
            return value;
        }

        /**
         * Writes the name first and then the value, so it must be called inside an open JSON
         * object.
         */
        final void writeJson(JsonWriter writer) throws IOException {
            writer.name(name);
            writeJsonValue(writer);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            MeasurementAttribute<?> that = (MeasurementAttribute<?>) o;

            // value is compared directly, so a null value would throw here and in hashCode.
            return name.equals(that.name) && value.equals(that.value);

        }

        @Override
        public int hashCode() {
            int result = name.hashCode();
            result = 31 * result + value.hashCode();
            return result;
        }

        /**
         * Must be implemented in inherited classes and write the TValue type
         * @param writer JsonWriter
         * @throws IOException
         */
        protected abstract void writeJsonValue(JsonWriter writer) throws IOException;
    }

    /**
     * MeasurementAttribute with Integer value
     */
    static abstract class IntegerAttribute extends MeasurementAttribute<Integer> {

        IntegerAttribute(String name, Integer value) {
            super(name, value);
        }

        @Override
        protected void writeJsonValue(JsonWriter writer) throws IOException {
            // Writes the boxed Integer; a null value is written as JSON null.
            writer.value(value);
        }
    }

    /**
     * MeasurementAttribute with Boolean value
     */
    static abstract class BooleanAttribute extends MeasurementAttribute<Boolean> {

        BooleanAttribute(String name, Boolean value) {
            super(name, value);
        }

        @Override
        protected void writeJsonValue(JsonWriter writer) throws IOException {
            // Booleans go out as 1 or 0, not true or false, so the factory can read them back with
            // its integer parse.
            writer.value(value ? 1 : 0);
        }
    }

    /**
     * MeasurementAttribute for temperature values
     */
    abstract static class TemperatureAttribute extends IntegerAttribute {
        TemperatureAttribute(String name, Integer value) {
            super(name, value);
        }
    }


    public static final class ParkedIn extends IntegerAttribute {
        /**
         * Creates an instance of the ParkedIn MeasurementAttribute
         */
        public ParkedIn() {
            super(KnownMeasurementAttributes.PARKED_IN, 1);
        }

        // Used by MeasurementAttributeFactory; the value is ignored
        private ParkedIn(int value) {
            this();
        }
    }

    public static final class ParkedInTrace extends IntegerAttribute {
        /**
         * Creates an instance of the ParkedInTrace MeasurementAttribute
         */
        public ParkedInTrace() {
            super(KnownMeasurementAttributes.PARKED_IN_TRACE, 1);
        }

        // Used by MeasurementAttributeFactory; the value is ignored
        private ParkedInTrace(int value) {
            this();
        }
    }

    public static final class ParkedOut extends IntegerAttribute {
        /**
         * Creates an instance of the ParkedOut MeasurementAttribute
         */
        public ParkedOut(){
            super(KnownMeasurementAttributes.PARKED_OUT, 1);
        }

        // Used by MeasurementAttributeFactory; the value is ignored
        private ParkedOut(int value) {
            this();
        }
    }

    /**
     * Average Mileage measurement.<br/>
     * Used {@link KnownMeasurementAttributes#AVG_MPG} for name. <br/>
     * Measured in miles per gallon
     */
    public static final class AverageMileage extends IntegerAttribute {
        /**
         * Creates an instance of the AverageMileage MeasurementAttribute with an specified average mileage
         *
         * @param averageMileage Average mileage to set in this instance
         */
        public AverageMileage(int averageMileage) {
            super(KnownMeasurementAttributes.AVG_MPG, averageMileage);
        }
    }

    /**
     * Fuel Tank Capacity measurer.<br/>
     * Used {@link KnownMeasurementAttributes#FUEL_TANK_CAPACITY} for name.
     */
    public static final class FuelTankCapacity extends IntegerAttribute {

        /**
         * Create an instance that represents the fuel tank capacity in gallons
         *
         * @param capacity The amount of gallons fits in the tank
         */
        public FuelTankCapacity(int capacity) {
            super(KnownMeasurementAttributes.FUEL_TANK_CAPACITY, capacity);
        }
    }

    /**
     * Fuel Level measurer.<br/>
     * Used {@link KnownMeasurementAttributes#FUEL_LEVEL} for name.
     */
    public static final class FuelLevel extends IntegerAttribute {
        /**
         * Used to create an instance that represents the fuel level
         *
         * @param fuelLevel Fuel level
         */
        public FuelLevel(int fuelLevel) {
            super(KnownMeasurementAttributes.FUEL_LEVEL, fuelLevel);
        }
    }

    /**
     * Coolant Temperature measurement.<br/>
     * Used {@link KnownMeasurementAttributes#COOLANT_TEMPERATURE} for name.
     */
    public static final class CoolantTemperature extends TemperatureAttribute {
        /**
         * Initializes a new instance of the CoolantTemperature
         *
         * @param coolantTemperature Temperature
         */
        public CoolantTemperature(int coolantTemperature) {
            super(KnownMeasurementAttributes.COOLANT_TEMPERATURE, coolantTemperature);
        }
    }

    /**
     * Intake Manifold Pressure measurement.<br/>
     * Used {@link KnownMeasurementAttributes#INTAKE_MANIFOLD_PRESSURE} for name.
     */
    public static final class IntakeManifoldPressure extends IntegerAttribute {
        /**
         * Initializes a new instance of the IntakeManifoldPressure class
         *
         * @param pressure Pressure
         */
        public IntakeManifoldPressure(int pressure) {
            super(KnownMeasurementAttributes.INTAKE_MANIFOLD_PRESSURE, pressure);
        }
    }

    /**
     * Max Air Flow Rate measurement.<br/>
     * Used {@link KnownMeasurementAttributes#MAX_AIR_FLOW} for name.
     */
    public static final class MaxAirFlowRate extends IntegerAttribute {

        /**
         * Initializes a new instance of the MaxAirFlowRate
         *
         * @param flowRate Flow rate
         */
        public MaxAirFlowRate(int flowRate) {
            super(KnownMeasurementAttributes.MAX_AIR_FLOW, flowRate);
        }
    }

    /**
     * Traction Control Brakes Status measurement.<br/>
     * Used {@link KnownMeasurementAttributes#TCSB_STATUS} for name.
     */
    public static final class TractionControlBrakes extends BooleanAttribute {

        /**
         * Initializes a new instance of the TractionControlBrakesStatus
         *
         * @param status Status active
         */
        public TractionControlBrakes(boolean status) {
            super(KnownMeasurementAttributes.TCSB_STATUS, status);
        }
    }

    /**
     * Traction Control Engine Status measurement.<br/>
     * Used {@link KnownMeasurementAttributes#TCSE_STATUS} for name.
     */
    public static final class TractionControlEngine extends BooleanAttribute {
        /**
         * Initializes a new instance of the TractionControlEngineStatus
         *
         * @param status Status active
         */
        public TractionControlEngine(boolean status) {
            super(KnownMeasurementAttributes.TCSE_STATUS, status);
        }
    }


    /**
     * Esc Status measurement.<br/>
     * Used {@link KnownMeasurementAttributes#ESC_STATUS} for name.
     */
    public static final class Esc extends BooleanAttribute {
        /**
         * Initializes a new instance of the EscStatus
         *
         * @param status Status active
         */
        public Esc(boolean status) {
            super(KnownMeasurementAttributes.ESC_STATUS, status);
        }
    }

    /**
     * Abs Status measurement.<br/>
     * Used {@link KnownMeasurementAttributes#ABS_STATUS} for name.
     */
    public static final class Abs extends BooleanAttribute {
        /**
         * Initializes a new instance of the AbsStatus
         *
         * @param status Status active
         */
        public Abs(boolean status) {
            super(KnownMeasurementAttributes.ABS_STATUS, status);
        }
    }


    /**
     * Brakes Status measurement.<br/>
     * Used {@link KnownMeasurementAttributes#BRAKES_STATUS} for name.
     */
    public static final class Brakes extends BooleanAttribute {
        /**
         * Initializes a new instance of the BrakesStatus
         *
         * @param status Status active
         */
        public Brakes(boolean status) {
            super(KnownMeasurementAttributes.BRAKES_STATUS, status);
        }
    }


    /**
     * Wipers measurement.<Br/>
     * Used {@link KnownMeasurementAttributes#WIPERS_STATUS} for name.
     */
    public static final class Wipers extends IntegerAttribute {
        /**
         * Status none
         */
        public static final int NONE = 0;

        /**
         * Status Low
         */
        public static final int LOW = 1;

        /**
         * Status Medium
         */
        public static final int MEDIUM = 2;

        /**
         * Status High
         */
        public static final int HIGH = 3;

        /**
         * Initializes a new instance of the Wipers.
         */
        public Wipers(int status) {
            super(KnownMeasurementAttributes.WIPERS_STATUS, status);
        }

        /**
         * Source retention only: usable as a hint for the NONE..HIGH constants, absent at run
         * time.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface WiperStatusValues {
        }

    }

    /**
     * Throttle percentage measurement.
     */
    public static final class Throttle extends IntegerAttribute {
        /**
         * Initializes a new instance of the Throttle class.
         *
         * @param percentage Throttle percentage
         */
        public Throttle(int percentage) {
            super(KnownMeasurementAttributes.THROTTLE, percentage);
        }
    }

    /**
     * Revolutions per minute measurement for the vehicle engine.
     */
    public static final class Rpm extends IntegerAttribute {
        /**
         * Initializes a new instance of the Rpm class
         *
         * @param rpm RPM
         */
        public Rpm(int rpm) {
            super(KnownMeasurementAttributes.RPM, rpm);
        }
    }

    /**
     * Dew point temperature measurement.
     */
    public static final class DewPointTemperature extends TemperatureAttribute {
        /**
         * Initializes a new instance of the DewPointTemperature class
         *
         * @param degreesCelsius Temperature
         */
        public DewPointTemperature(int degreesCelsius) {
            super(KnownMeasurementAttributes.DEW_POINT_TEMPERATURE, degreesCelsius);
        }
    }

    /**
     * Ozone level measurement.
     */
    public static final class OzoneLevel extends IntegerAttribute {
        /**
         * Initializes a new instance of the OzoneLevel class
         *
         * @param level Ozone level
         */
        public OzoneLevel(int level) {
            super(KnownMeasurementAttributes.OZONE_LEVEL, level);
        }
    }

    /**
     * Atmospheric pressure measurement.
     */
    public static final class AtmosphericPressure extends IntegerAttribute {
        /**
         * Initializes a new instance of the AtmosphericPressure class.
         *
         * @param pressure Pressure
         */
        public AtmosphericPressure(int pressure) {
            super(KnownMeasurementAttributes.ATMOSPHERIC_PRESSURE, pressure);
        }
    }

    /**
     * Ambient light level measurement
     */
    public static final class LightLevel extends IntegerAttribute {
        /**
         * Initializes a new instance of the LightLevel class
         *
         * @param level Light level
         */
        public LightLevel(int level) {
            super(KnownMeasurementAttributes.LIGHT_LEVEL, level);
        }
    }

    /**
     * Humidity measurement
     */
    public static final class Humidity extends IntegerAttribute {
        /**
         * Initializes a new instance of the Humidity class.
         *
         * @param humidityPct Percentage of humidity
         */
        public Humidity(int humidityPct) {
            super(KnownMeasurementAttributes.HUMIDITY, humidityPct);
        }
    }

    /**
     * Rain intensity measurement.<br/>
     * Used {@link KnownMeasurementAttributes#RAIN_INTENSITY} for name.<br/>
     */
    public static final class RainIntensity extends IntegerAttribute {

        /**
         * Status none
         */
        public static final int NONE = 0;

        /**
         * Status Low
         */
        public static final int LOW = 1;

        /**
         * Status Medium
         */
        public static final int MEDIUM = 2;

        /**
         * Status High
         */
        public static final int HIGH = 3;

        /**
         * Initializes a new instance of the RainIntensity class.<br/>
         * The intensity can be set by specified constants in this class
         */
        public RainIntensity(int status) {
            super(KnownMeasurementAttributes.RAIN_INTENSITY, status);
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface IntensityValues {}
    }

    /**
     * Road temperature measurement.
     */
    public static final class RoadTemperature extends TemperatureAttribute {
        /**
         * Initializes a new instance of the RoadTemperature class.
         *
         * @param degreesCelsius Temperature
         */
        public RoadTemperature(int degreesCelsius) {
            super(KnownMeasurementAttributes.ROAD_TEMPERATURE, degreesCelsius);
        }
    }

    /**
     * Ambient temperature measurement.
     */
    public static final class AmbientTemperature extends TemperatureAttribute {
        /**
         * Initializes a new instance of the AmbientTemperature class.
         *
         * @param degreesCelsius Temperature
         */
        public AmbientTemperature(int degreesCelsius) {
            super(KnownMeasurementAttributes.AMBIENT_TEMPERATURE, degreesCelsius);
        }
    }

    static final class Identity {
        @SerializedName("sensorId")
        private final String sensorId;

        Identity(String sensorId) {
            this.sensorId = sensorId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Identity identity = (Identity) o;

            // sensorId is not checked for null, so an Identity with a null id throws in equals and
            // hashCode.
            return sensorId.equals(identity.sensorId);

        }

        @Override
        public int hashCode() {
            return sensorId.hashCode();
        }
    }

    /**
     * Vehicle state report definition
     */
    public static final class Report {
        @SerializedName("measurements")
        private List<Measurement> measurements;
        @SerializedName("identity")
        private Identity identity;

        public Report(String sensorId) {
            this.identity = new Identity(sensorId);
        }

        /**
         * Creates the list on first access so callers can add measurements to a report built from
         * a sensor id alone.
         */
        public List<Measurement> getMeasurements() {
            if (measurements == null) {
                measurements = new ArrayList<>();
            }
            return measurements;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Report report = (Report) o;

            // identity is always set by the constructor, but a report read by Gson without an
            // identity field leaves it null and this throws.
            if (!identity.equals(report.identity)) return false;
            return measurements != null ? measurements.equals(report.measurements) : report.measurements == null;

        }

        @Override
        public int hashCode() {
            int result = identity.hashCode();
            result = 31 * result + (measurements != null ? measurements.hashCode() : 0);
            return result;
        }
    }

    /**
     * Reads and writes a Measurement as one flat object: location, observationTime, and each
     * attribute as its own key.
     */
    private static final class MeasurementAdapter extends TypeAdapter<Measurement> {

        private static final String ATTR_SPEED_METRIC = "speedmetric";
        private static final String ATTR_SPEED = "speed";
        private static final String ATTR_HEADING = "heading";
        private static final String ATTR_COORDINATES = "coordinates";
        private static final String ATTR_LOCATION = "location";
        private static final String ATTR_OBSERVATION_TIME = "observationTime";

        public MeasurementAdapter() {
        }

        @Override
        public final void write(JsonWriter out, Measurement measurement) throws IOException {
            if (measurement == null) {
                out.nullValue();
                return;
            }

            out.beginObject();

            if (measurement.location != null) {
                out.name(ATTR_LOCATION);
                writeLocationInformation(out, measurement.location);
            }

            // observationTime is always written, even when null; the date util decides how null is
            // rendered.
            out.name(ATTR_OBSERVATION_TIME).value(JalterenDateUtils.getStringFromDateUtc(measurement.observationTime, true));

            // Null attributes are skipped, so a varargs array holding nulls still writes.
            for (MeasurementAttribute<?> attribute : measurement.attributes) {
                if (attribute == null) {
                    continue;
                }
                attribute.writeJson(out);
            }

            out.endObject();
        }

        private void writeLocationInformation(JsonWriter out, android.location.Location location) throws IOException {
            out.beginObject();

            out.name(ATTR_COORDINATES);
            out.beginArray();

            // Coordinates are written as latitude, longitude, altitude; readLocationInformation
            // depends on this order.
            out.value(location.getLatitude()).value(location.getLongitude()).value(location.getAltitude());

            out.endArray();

            out.name(ATTR_HEADING).value(location.getBearing());

            out.name(ATTR_SPEED).value(location.getSpeed());
            // Only meters per second is written; speed and bearing come from Location as floats.
            out.name(ATTR_SPEED_METRIC).value("MetersPerSecond");

            out.endObject();
        }


        @Override
        public final Measurement read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            List<MeasurementAttribute<?>> attributes = new ArrayList<>();
            android.location.Location location = null;
            Date observationTime = null;

            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case ATTR_LOCATION:
                        location = readLocationInformation(reader);
                        break;
                    case ATTR_OBSERVATION_TIME:
                        // A time that fails to parse leaves observationTime null instead of
                        // failing the whole measurement.
                        observationTime = null;
                        try {
                            observationTime = JalterenDateUtils.getDateFromString(reader.nextString(), true);
                        } catch (ParseException ignored) {
                        }
                        break;
                    default:
                        // Here name can be one of the String constants of KnownMeasurementAttributes
                        JsonToken token = reader.peek();
                        if (token != JsonToken.STRING && token != JsonToken.NUMBER) {
                            reader.skipValue();
                            break;
                        }
                        String rawValue = reader.nextString();
                        try {
                            MeasurementAttribute<?> attribute = MeasurementAttributeFactory.fromName(name, rawValue);
                            if (attribute != null) {
                                attributes.add(attribute);
                            }
                        } catch (Exception ignored) {
                        }
                }
            }
            reader.endObject();


            // Attributes come back in JSON key order, and equals on the list depends on that
            // order.
            return new Measurement(location, observationTime, attributes.toArray(new MeasurementAttribute<?>[attributes.size()]));
        }

        private android.location.Location readLocationInformation(JsonReader in) throws IOException {
            // The provider name is fixed because Location requires one; it plays no part in
            // equals.
            android.location.Location location = new android.location.Location("sdk");

            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // Any other key has its value skipped.
                switch (name) {
                    case ATTR_COORDINATES:
                        in.beginArray();

                        // Expects exactly three numbers in latitude, longitude, altitude order;
                        // any other length makes endArray throw.
                        location.setLatitude(in.nextDouble());
                        location.setLongitude(in.nextDouble());
                        location.setAltitude(in.nextDouble());

                        in.endArray();
                        break;
                    case ATTR_HEADING:
                        location.setBearing((float) in.nextDouble());
                        break;

                    case ATTR_SPEED:
                        location.setSpeed((float) in.nextDouble());
                        break;

                    // The unit is read and discarded; speed is always taken as meters per second.
                    case ATTR_SPEED_METRIC:
                        in.nextString();
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }

            in.endObject();

            return location;
        }
    }

    /**
     * Definition of a measurement
     */
    @JsonAdapter(MeasurementAdapter.class)
    public static final class Measurement {
        final android.location.Location location;
        final Date observationTime;
        final List<MeasurementAttribute<?>> attributes;

        /**
         * Initializes a new instance of the Measurement
         *
         * @param location        A {@link android.location.Location} instance with available data
         * @param observationTime Date and time of the measurement
         * @param attributes      MeasurementAttributes in the specific moment
         */
        public Measurement(android.location.Location location, Date observationTime, MeasurementAttribute<?>... attributes) {
            this.location = location;
            this.observationTime = observationTime;
            // Arrays.asList gives a fixed-size list backed by the caller's array: later changes to
            // that array show through, and add throws.
            this.attributes = attributes == null ? new ArrayList<MeasurementAttribute<?>>() : Arrays.asList(attributes);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Measurement that = (Measurement) o;

            // Only latitude, longitude, altitude, speed and bearing are compared; provider, time
            // and accuracy of the Location are ignored.
            if (location == null ? that.location != null
                    : (that.location == null
                    || Double.compare(location.getLatitude(), that.location.getLatitude()) != 0
                    || Double.compare(location.getLongitude(), that.location.getLongitude()) != 0
                    || Double.compare(location.getAltitude(), that.location.getAltitude()) != 0
                    || Float.compare(location.getSpeed(), that.location.getSpeed()) != 0
                    || Float.compare(location.getBearing(), that.location.getBearing()) != 0))
                return false;
            if (!attributes.equals(that.attributes)) return false;
            return observationTime != null ? observationTime.equals(that.observationTime) : that.observationTime == null;

        }

        @Override
        public final int hashCode() {
            int result = observationTime != null ? observationTime.hashCode() : 0;
            result = 31 * result + attributes.hashCode();
            if (location != null) {
                long temp = Double.doubleToLongBits(location.getLatitude());
                result = 31 * result + (int) (temp ^ (temp >>> 32));
                temp = Double.doubleToLongBits(location.getLongitude());
                result = 31 * result + (int) (temp ^ (temp >>> 32));
                temp = Double.doubleToLongBits(location.getAltitude());
                result = 31 * result + (int) (temp ^ (temp >>> 32));
                // Zero maps to 0, so 0.0f and -0.0f share a hash even though Float.compare treats
                // them as different.
                result = 31 * result + (location.getSpeed() != 0 ? Float.floatToIntBits(location.getSpeed()) : 0);
                result = 31 * result + (location.getBearing() != 0 ? Float.floatToIntBits(location.getBearing()) : 0);
            }

            return result;
        }
    }
}
