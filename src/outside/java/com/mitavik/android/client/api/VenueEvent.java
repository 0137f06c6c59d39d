/*
 * Maps one venue event from JSON through Gson: each exposed field's SerializedName gives the
 * snake_case key it is read from and written to, and the getters and setters pass values through
 * unchanged. Times such as start_at, parking_start_at and stop_selling_at stay strings, so parsing
 * and time-zone handling happen outside this class. The class is also Serializable, so a decoded
 * event can go through Java serialization with all its fields, including eventType, as long as
 * EventType is serializable too.
 */
package com.mitavik.android.client.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VenueEvent implements Serializable {

    /**
     * Expose only takes effect with a Gson built with excludeFieldsWithoutExposeAnnotation; such a
     * Gson neither reads nor writes fields that lack it.
     */
    @Expose
    @SerializedName("workflow_state")
    private String workflowState;

    /**
     * Boxed types such as Integer and Boolean stay null when the key is absent from the JSON, so
     * callers must null-check them before unboxing.
     */
    @Expose
    @SerializedName("venue_id")
    private Integer venueId;

    @Expose
    @SerializedName("use_venue_products")
    private Boolean useVenueProducts;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("detailed_description")
    private String detailedDescription;

    /**
     * Parking, selling and event times are separate string pairs; no check here orders start
     * before stop or ties parking times to the event times.
     */
    @Expose
    @SerializedName("parking_start_at")
    private String parkingStartAt;

    @Expose
    @SerializedName("parking_stop_at")
    private String parkingStopAt;

    @Expose
    @SerializedName("start_selling_at")
    private String startSellingAt;

    @Expose
    @SerializedName("stop_selling_at")
    private String stopSellingAt;

    /**
     * tbd and tbd_type are read independently; nothing ties a tbd_type value to tbd being true.
     */
    @Expose
    @SerializedName("tbd")
    private Boolean tbd;

    @Expose
    @SerializedName("permit_location_flag")
    private String permitLocationFlag;

    /**
     * tbd_type and use_single_barcode are declared as Object, so Gson fills them with whatever
     * JSON value arrives: a String, a Double for any number, a Boolean, a map or list for nested
     * JSON, or null.
     */
    @Expose
    @SerializedName("tbd_type")
    private Object tbdType;

    @Expose
    @SerializedName("is_multi_segment")
    private Boolean isMultiSegment;

    @Expose
    @SerializedName("use_single_barcode")
    private Object useSingleBarcode;

    /**
     * A nested JSON object decoded into an EventType, or null when the key is missing; nothing
     * here checks that it agrees with event_type_id.
     */
    @Expose
    @SerializedName("event_type")
    private EventType eventType;

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("slug")
    private String slug;

    @Expose
    @SerializedName("event_type_id")
    private Integer eventTypeId;

    @Expose
    @SerializedName("start_at")
    private String startAt;

    @Expose
    @SerializedName("stop_at")
    private String stopAt;

    /**
     * Without Expose this field is skipped by a Gson that requires the annotation, and is
     * otherwise matched by its own field name as the JSON key.
     */
    private String timeZoneAbbreviation = "";

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public Integer getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(Integer eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public String getStartAt() {
        return startAt;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public String getStopAt() {
        return stopAt;
    }

    public void setStopAt(String stopAt) {
        this.stopAt = stopAt;
    }

    public Integer getVenueId() {
        return venueId;
    }

    public void setVenueId(Integer venueId) {
        this.venueId = venueId;
    }

    public Boolean getUseVenueProducts() {
        return useVenueProducts;
    }

    public void setUseVenueProducts(Boolean useVenueProducts) {
        this.useVenueProducts = useVenueProducts;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWorkflowState() {
        return workflowState;
    }

    public void setWorkflowState(String workflowState) {
        this.workflowState = workflowState;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getDetailedDescription() {
        return detailedDescription;
    }

    public void setDetailedDescription(String detailedDescription) {
        this.detailedDescription = detailedDescription;
    }

    public String getParkingStartAt() {
        return parkingStartAt;
    }

    public void setParkingStartAt(String parkingStartAt) {
        this.parkingStartAt = parkingStartAt;
    }

    public String getParkingStopAt() {
        return parkingStopAt;
    }

    public void setParkingStopAt(String parkingStopAt) {
        this.parkingStopAt = parkingStopAt;
    }

    public String getStartSellingAt() {
        return startSellingAt;
    }

    public void setStartSellingAt(String startSellingAt) {
        this.startSellingAt = startSellingAt;
    }

    public String getStopSellingAt() {
        return stopSellingAt;
    }

    public void setStopSellingAt(String stopSellingAt) {
        this.stopSellingAt = stopSellingAt;
    }

    public Boolean getTbd() {
        return tbd;
    }

    public void setTbd(Boolean tbd) {
        this.tbd = tbd;
    }

    public String getPermitLocationFlag() {
        return permitLocationFlag;
    }

    public void setPermitLocationFlag(String permitLocationFlag) {
        this.permitLocationFlag = permitLocationFlag;
    }

    public Object getTbdType() {
        return tbdType;
    }

    public void setTbdType(Object tbdType) {
        this.tbdType = tbdType;
    }

    public Boolean getIsMultiSegment() {
        return isMultiSegment;
    }

    public void setIsMultiSegment(Boolean isMultiSegment) {
        this.isMultiSegment = isMultiSegment;
    }

    public Object getUseSingleBarcode() {
        return useSingleBarcode;
    }

    public void setUseSingleBarcode(Object useSingleBarcode) {
        this.useSingleBarcode = useSingleBarcode;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

}
