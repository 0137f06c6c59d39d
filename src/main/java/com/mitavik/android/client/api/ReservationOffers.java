/*
 * Holds one reservation offer as a plain data bean: every getter and setter stores or returns its
 * field unchanged, with no validation, parsing or derived values. It implements Serializable, so a
 * whole offer, with all sixteen fields, can be written and read back through Java serialization.
 */
package com.mitavik.android.client.api;

import java.io.Serializable;

public class ReservationOffers implements Serializable {

    private int productId;
    private String description;
    /**
     * The three prices are kept as strings exactly as set; nothing here rounds price into
     * roundPrice or compares it with normalPrice, so any numeric work must parse them first.
     */
    private String price;
    private String roundPrice;
    private String normalPrice;
    private int lotId;
    /**
     * The start and stop times appear twice, plain and local, next to a time zone string; the
     * class converts none of them into another and does not check that they agree.
     */
    private String reservationStart;
    private String reservationStop;
    private String reservationStartLocal;
    private String reservationStopLocal;
    private String localTimeZone;
    /**
     * used and total are strings too, so comparing or subtracting them needs parsing; an unset
     * value is null, not zero.
     */
    private String used;
    private String total;
    /**
     * False by default; earlyBirdConditions is set on its own and is not cleared or checked when
     * this flag changes.
     */
    private boolean earlyBird;
    private String earlyBirdConditions;
    private String offerType;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRoundPrice() {
        return roundPrice;
    }

    public void setRoundPrice(String roundPrice) {
        this.roundPrice = roundPrice;
    }

    public String getNormalPrice() {
        return normalPrice;
    }

    public void setNormalPrice(String normalPrice) {
        this.normalPrice = normalPrice;
    }

    public int getLotId() {
        return lotId;
    }

    public void setLotId(int lotId) {
        this.lotId = lotId;
    }

    public String getReservationStart() {
        return reservationStart;
    }

    public void setReservationStart(String reservationStart) {
        this.reservationStart = reservationStart;
    }

    public String getReservationStop() {
        return reservationStop;
    }

    public void setReservationStop(String reservationStop) {
        this.reservationStop = reservationStop;
    }

    public String getReservationStartLocal() {
        return reservationStartLocal;
    }

    public void setReservationStartLocal(String reservationStartLocal) {
        this.reservationStartLocal = reservationStartLocal;
    }

    public String getReservationStopLocal() {
        return reservationStopLocal;
    }

    public void setReservationStopLocal(String reservationStopLocal) {
        this.reservationStopLocal = reservationStopLocal;
    }

    public String getLocalTimeZone() {
        return localTimeZone;
    }

    public void setLocalTimeZone(String localTimeZone) {
        this.localTimeZone = localTimeZone;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public boolean isEarlyBird() {
        return earlyBird;
    }

    public void setEarlyBird(boolean earlyBird) {
        this.earlyBird = earlyBird;
    }

    public String getEarlyBirdConditions() {
        return earlyBirdConditions;
    }

    public void setEarlyBirdConditions(String earlyBirdConditions) {
        this.earlyBirdConditions = earlyBirdConditions;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }
}
