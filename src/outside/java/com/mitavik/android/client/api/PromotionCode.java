/*
 * Describes one promotion code with its title, dates, discount type, validation prompt, usage
 * count and error details, and defines value equality over them. equals and hashCode cover the
 * same fifteen fields, comparing strings with ObjectHelper.areTheSame and the error details with
 * Objects.equals. The discountDetails list is in neither, so two codes that differ only there are
 * equal and hash alike. The class implements Serializable, so Java serialization of it also needs
 * the AddPromoErrors and DiscountDetails values it holds to be serializable.
 */
package com.mitavik.android.client.api;

import io.mitavik.utils.utils.ObjectHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class PromotionCode implements Serializable {


    private boolean isActive = false;
    private String promoCode;
    private String promotitle;
    private String description;
    private String claimTimeUtc;
    private String startDate;
    private String endDate;
    private String discountType;
    private String infoUrl;
    private String validationConfirmMessage;
    private boolean showValidationConfirm;
    /**
     * A primitive int that takes part in equality, so two otherwise identical codes with different
     * usage counts are not equal.
     */
    private int usageCount;
    private String internalZoneCode;
    private AddPromoErrors addPromoErrors;
    private boolean isValidation;
    /**
     * Left out of equals and hashCode, so changing this list never changes the equality or hash of
     * the code.
     */
    private ArrayList<DiscountDetails> discountDetails;

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getPromotitle() {
        return promotitle;
    }

    public void setPromotitle(String promotitle) {
        this.promotitle = promotitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getClaimTimeUtc() {
        return claimTimeUtc;
    }

    public void setClaimTimeUtc(String claimTimeUtc) {
        this.claimTimeUtc = claimTimeUtc;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public String getValidationConfirmMessage() {
        return validationConfirmMessage;
    }

    public void setValidationConfirmMessage(String validationConfirmMessage) {
        this.validationConfirmMessage = validationConfirmMessage;
    }

    public boolean isShowValidationConfirm() {
        return showValidationConfirm;
    }

    public void setShowValidationConfirm(boolean showValidationConfirm) {
        this.showValidationConfirm = showValidationConfirm;
    }

    public int getUsageCount() {
        return usageCount;
    }

    public void setUsageCount(int usageCount) {
        this.usageCount = usageCount;
    }

    public String getInternalZoneCode() {
        return internalZoneCode;
    }

    public void setInternalZoneCode(String internalZoneCode) {
        this.internalZoneCode = internalZoneCode;
    }

    public boolean isValidation() {
        return isValidation;
    }

    public void setValidation(boolean validation) {
        isValidation = validation;
    }

    public ArrayList<DiscountDetails> getDiscountDetails() {
        return discountDetails;
    }

    public void setDiscountDetails(ArrayList<DiscountDetails> discountDetails) {
        this.discountDetails = discountDetails;
    }

    public AddPromoErrors getAddPromoErrors() {
        return addPromoErrors;
    }

    public void setAddPromoErrors(AddPromoErrors addPromoErrors) {
        this.addPromoErrors = addPromoErrors;
    }

    @Override
    public boolean equals(Object o) {
        // Same-reference shortcut: an object always equals itself without any field comparison.
        if (this == o)
            return true;
        // null gives false. Comparing getClass rather than using instanceof means a subclass
        // instance never equals a PromotionCode, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass())
            return false;
        PromotionCode that = (PromotionCode) o;
        // Primitive fields are compared first, and && stops at the first mismatch, so the string
        // and AddPromoErrors comparisons run only when all four primitives match.
        return showValidationConfirm == that.showValidationConfirm &&
                usageCount == that.usageCount &&
                isValidation == that.isValidation &&
                isActive == that.isActive &&
                ObjectHelper.areTheSame(promoCode, that.promoCode) &&
                ObjectHelper.areTheSame(promotitle, that.promotitle) &&
                ObjectHelper.areTheSame(description, that.description) &&
                ObjectHelper.areTheSame(claimTimeUtc, that.claimTimeUtc) &&
                ObjectHelper.areTheSame(startDate, that.startDate) &&
                ObjectHelper.areTheSame(endDate, that.endDate) &&
                ObjectHelper.areTheSame(discountType, that.discountType) &&
                ObjectHelper.areTheSame(infoUrl, that.infoUrl) &&
                ObjectHelper.areTheSame(validationConfirmMessage, that.validationConfirmMessage) &&
                ObjectHelper.areTheSame(internalZoneCode, that.internalZoneCode) &&
                Objects.equals(addPromoErrors, that.addPromoErrors);
    }

    @Override
    public int hashCode() {
        // Objects.hash takes the same fields that equals compares, with null fields contributing
        // 0, so a field added to one method must go into the other. Every field is mutable, so
        // changing one while the object sits in a HashSet or as a HashMap key leaves it in the
        // wrong bucket.
        return Objects.hash(promoCode, promotitle, description, claimTimeUtc, startDate,
                endDate, discountType, infoUrl, validationConfirmMessage, showValidationConfirm,
                usageCount, internalZoneCode, addPromoErrors, isValidation, isActive);
    }
}
