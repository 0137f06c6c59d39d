/*
 * Holds one price quotation as plain fields: parking and service-fee amounts, each with an ex-VAT
 * amount, VAT amount and VAT percentage, their discounts, a total, a showVat flag, billing type,
 * card source and the names of applied discounts. Every method only reads or writes one field, and
 * nothing here computes the total, VAT or discounts from the other values, so whoever fills the
 * object must keep them consistent. It extends RestData without overriding getDescriptionPrintout,
 * so that method returns null here.
 */
package us.mitavik.api.rest.data;

import java.util.ArrayList;

/** 
 * Represents a price quotation returned by the REST API.
 */
public class PriceDetail extends RestData {
	
	/**
	 * Numeric amounts left unset stay 0.0 and strings stay null, since the constructor assigns
	 * nothing.
	 */
	private double parkingPrice;
	private double parkingPriceExVatAmount;
	private double parkingVat;
	private double parkingVatPercentage;
	private boolean showVat;
	private double serviceFee;
	private double serviceFeeExVatAmount;
	private double serviceFeeVat;
	private double serviceFeeVatPercentage;
	private double serviceFeeDiscount;
	private double parkingDiscount;
	/**
	 * Stored as given; it is not checked against the parking price, service fee or discounts.
	 */
	private double totalPrice;
	private String billingType;
	private String externalCreditCardSource;
	/**
	 * Starts as an empty list, so getAppliedDiscounts returns a non-null list unless
	 * setAppliedDiscounts was given null.
	 */
	private ArrayList<String> appliedDiscounts = new ArrayList<String>();

	
	public PriceDetail() {
	}
	

	public double getParkingPrice() {
		return this.parkingPrice;
	}
	
	public void setParkingPrice(double price) {
		this.parkingPrice = price;
	}

	public double getParkingVat() {
		return this.parkingVat;
	}
	
	public void setParkingVat(double vat) {
		this.parkingVat = vat;
	}
	
	public double getParkingVatPercentage() {
		return this.parkingVatPercentage;
	}
	
	public void setParkingVatPercentage(double vatPercent) {
		this.parkingVatPercentage = vatPercent;
	}
	
	public double getServiceFee() {
		return this.serviceFee;
	}
	
	public void setServiceFee(double fee) {
		this.serviceFee = fee;
	}
	
	public double getServiceFeeVat() {
		return this.serviceFeeVat;
	}
	
	public void setServiceFeeVat(double vat) {
		this.serviceFeeVat = vat;
	}
	
	public double getServiceFeeVatPercentage() {
		return this.serviceFeeVatPercentage;
	}
	
	public void setServiceFeeVatPercentage(double vatPercent) {
		this.serviceFeeVatPercentage = vatPercent;
	}
	
	public boolean isShowVat() {
		return this.showVat;
	}
	
	public void setShowVat(boolean shouldShowVat) {
		this.showVat = shouldShowVat;
	}
	
	public double getTotalPrice() {
		return this.totalPrice;
	}
	
	public void setTotalPrice(double total) {
		this.totalPrice = total;
	}
	
	
	public String getBillingType() {
		return this.billingType;
	}

	public void setBillingType(String billingType) {
		this.billingType = billingType;
	}

	public String getExternalCreditCardSource() {
		return this.externalCreditCardSource;
	}

	public void setExternalCreditCardSource(String externalCreditCardSource) {
		this.externalCreditCardSource = externalCreditCardSource;
	}

	public double getServiceFeeExVatAmount() {
		return this.serviceFeeExVatAmount;
	}

	public void setServiceFeeExVatAmount(double serviceFeeExVatAmount) {
		this.serviceFeeExVatAmount = serviceFeeExVatAmount;
	}

	public double getParkingPriceExVatAmount() {
		return this.parkingPriceExVatAmount;
	}

	public void setParkingPriceExVatAmount(double parkingPriceExVatAmount) {
		this.parkingPriceExVatAmount = parkingPriceExVatAmount;
	}

	public double getParkingDiscount() {
		return this.parkingDiscount;
	}

	public void setParkingDiscount(double parkingDiscount) {
		this.parkingDiscount = parkingDiscount;
	}

	public double getServiceFeeDiscount() {
		return this.serviceFeeDiscount;
	}

	public void setServiceFeeDiscount(double serviceFeeDiscount) {
		this.serviceFeeDiscount = serviceFeeDiscount;
	}

	/**
	 * Returns the held list itself, so adding to or clearing it changes this quotation.
	 */
	public ArrayList<String> getAppliedDiscounts() {
		return this.appliedDiscounts;
	}

	/**
	 * Keeps the caller's list reference in place of the initial empty list; later changes to that
	 * list show up here.
	 */
	public void setAppliedDiscounts(ArrayList<String> appliedDiscounts) {
		this.appliedDiscounts = appliedDiscounts;
	}
}
