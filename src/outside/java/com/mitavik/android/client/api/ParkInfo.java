/*
 * Holds the parking rules returned for a zone: whether parking is allowed and why not, time
 * blocks, limits, duration choices, promotions, payment options and an access-code setting. Values
 * are stored as given and read back through getters; showAccessCode is the only method that
 * derives anything. The class implements Serializable, so writing it with Java serialization also
 * needs every non-null field value, such as the TimeBlock and PromotionCode lists, to be
 * serializable.
 */
package com.mitavik.android.client.api;

import io.mitavik.payments.api.PaymentOptionsResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class ParkInfo implements Serializable {

    /**
     * The three values that showAccessCode compares accessCodeOption against; matching is exact
     * and case-sensitive.
     */
    public static final String ACCESS_CODE_OPTION_NOT_ACCEPTED = "NotAccepted";
    public static final String ACCESS_CODE_OPTION_OPTIONAL = "Optional";
    public static final String ACCESS_CODE_OPTION_REQUIRED = "Required";

    private String parkingNotAllowedReason;
    private boolean isParkingAllowed;
    private boolean isGroupParkingZone;
    private boolean canMoveStopTime;
    private boolean isStartDuration;
    private boolean isPayBySpace;
    private ArrayList<TimeBlock> timeBlocks;
    private ParkingTimeInfo maxParkingTime;
    private boolean isRequireSpaceValidation;
    /**
     * A boxed Boolean, unlike the other flags, so it is null when never set, and unboxing it
     * without a check throws NullPointerException.
     */
    private Boolean hasValidations;
    /**
     * Start and maximum stop times are kept as raw strings; nothing here parses or compares them.
     */
    private String startTimeLocal;
    private String maxStopTimeLocal;
    private boolean hasDurationSelections;
    /**
     * hasDurationSelections is a separate flag, and nothing here keeps it in step with whether
     * this object is null.
     */
    private DurationSelection durationSelections;
    private ArrayList<PromotionCode> promotion;
    private PaymentOptionsResponse paymentOptions;
    /**
     * Expected to hold one of the ACCESS_CODE_OPTION values; any other value, or null, makes
     * showAccessCode return false.
     */
    private String accessCodeOption;

    /**
     * @return The paymentOptions
     */
    public PaymentOptionsResponse getPaymentOptions() {
        return paymentOptions;
    }

    /**
     * @param paymentOptions The paymentOptions
     */
    public void setPaymentOptions(PaymentOptionsResponse paymentOptions) {
        this.paymentOptions = paymentOptions;
    }


    public boolean isStartDuration() {
        return isStartDuration;
    }

    public void setStartDuration(boolean startDuration) {
        isStartDuration = startDuration;
    }
    
    public boolean isCanMoveStopTime() {
        return canMoveStopTime;
    }

    public void setCanMoveStopTime(boolean canMoveStopTime) {
        this.canMoveStopTime = canMoveStopTime;
    }
    
    public boolean isParkingAllowed() {
        return isParkingAllowed;
    }

    public void setParkingAllowed(boolean parkingAllowed) {
        isParkingAllowed = parkingAllowed;
    }

    public boolean isGroupParkingZone() {
        return isGroupParkingZone;
    }

    public void setGroupParkingZone(boolean groupParkingZone) {
        isGroupParkingZone = groupParkingZone;
    }

    public String getParkingNotAllowedReason() {
        return parkingNotAllowedReason;
    }

    public void setParkingNotAllowedReason(String parkingNotAllowedReason) {
        this.parkingNotAllowedReason = parkingNotAllowedReason;
    }

    public boolean isPayBySpace() {
        return isPayBySpace;
    }
    
    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public ArrayList<TimeBlock> getTimeBlocks() {
        return timeBlocks;
    }

    public void setTimeBlocks(ArrayList<TimeBlock> timeBlocks) {
        this.timeBlocks = timeBlocks;
    }
    
    public void setPayBySpace(boolean payBySpace) {
        isPayBySpace = payBySpace;
    }

    public ParkingTimeInfo getMaxParkingTime() {
        return maxParkingTime;
    }

    public void setMaxParkingTime(ParkingTimeInfo maxParkingTime) {
        this.maxParkingTime = maxParkingTime;
    }
    
    public Boolean getHasValidations() {
        return hasValidations;
    }

    public void setHasValidations(Boolean hasValidations) {
        this.hasValidations = hasValidations;
    }

    public String getStartTimeLocal() {
        return startTimeLocal;
    }

    public void setStartTimeLocal(String startTimeLocal) {
        this.startTimeLocal = startTimeLocal;
    }
    
    public boolean isRequireSpaceValidation() {
        return isRequireSpaceValidation;
    }

    public void setRequireSpaceValidation(boolean requireSpaceValidation) {
        isRequireSpaceValidation = requireSpaceValidation;
    }

    public String getMaxStopTimeLocal() {
        return maxStopTimeLocal;
    }

    public void setMaxStopTimeLocal(String maxStopTimeLocal) {
        this.maxStopTimeLocal = maxStopTimeLocal;
    }
    
    public boolean isHasDurationSelections() {
        return hasDurationSelections;
    }

    public void setHasDurationSelections(boolean hasDurationSelections) {
        this.hasDurationSelections = hasDurationSelections;
    }
    
    public DurationSelection getDurationSelections() {
        return durationSelections;
    }

    public void setDurationSelections(DurationSelection durationSelections) {
        this.durationSelections = durationSelections;
    }
    
    public ArrayList<PromotionCode> getPromotion() {
        return promotion;
    }

    public void setPromotion(ArrayList<PromotionCode> promotion) {
        this.promotion = promotion;
    }

    public String getAccessCodeOption() {
        return accessCodeOption;
    }

    public void setAccessCodeOption(String accessCodeOption) {
        this.accessCodeOption = accessCodeOption;
    }

    /**
     * True only for Optional or Required. For example, Required gives true, while NotAccepted,
     * null or "required" in lower case all give false. Calling equals on the constant keeps a null
     * accessCodeOption from throwing.
     */
    public boolean showAccessCode() {
        return ACCESS_CODE_OPTION_OPTIONAL.equals(accessCodeOption)
                || ACCESS_CODE_OPTION_REQUIRED.equals(accessCodeOption);
    }
}
