package us.mitavik.api.rest.data;

import java.util.ArrayList;

/**
 * Represents information retrieved from corporate system.
 * This information can be used to decide registration/login UI look and behavior
 * (such as what credit card fields to collect).
 */
public class SystemConfiguration {

	/** For example, "USD". */
	private String currencyCode = null; 

	/**
	 * Null until set; no default applies.
	 */
	private String helpdeskEmailAddress;
	
	/** The key for Visa Checkout API. */
    private String visaCheckoutApiKey = null;

	/** For example, "+1". */
    private String countryCodeExtension = null; 

	/** For example, "1". */
    private String phoneNumberTrunkPrefix = null; 

	/**
	 * Zero stands for "not set" here, as it does for the default country and membership type ids
	 * below.
	 */
	private int systemId = 0;
	
	/** This data center's name. */
	private String dataCenterName = null;

	/** Collect the credit card's address from registering user? */
	private boolean collectAddressOnCreditCard = false;

	/** Collect the credit card's CVV2 code from registering user? */
	private boolean collectCvv2CodeOnCreditCard = false;

	/** Collect the credit card's ZIP code from registering user? */
	private boolean collectZipcodeOnCreditCard = false;

	/**
	 * If true, hide/suppress the country selection that normally appears
	 * on registration page (and on any form that includes user's address info).
	 */
	private boolean hideCountrySelection = false;

	/**
	 * Like hideCountrySelection, this defaults to false, so the selection is shown unless the flag
	 * is set.
	 */
	private boolean hideStateSelection = false;
	
	/** The default country id. */
	private int systemDefaultCountryId = 0;

	/**
	 * Default membership type to use when registering.
	 */
	private int systemDefaultMembershipTypeId = 0;

	/**
	 User selectable countries.
	 */
	private ArrayList<Country> countries = null;

	/**
	 * Terms and conditions URL corresponding to this version.
	 */
	private String termsAndConditionsUrl;

	/**
	 * Privacy Policy URL.
	 */
	private String privacyPolicyUrl;

	/**
	 * Corporate website URL.
	 */
	private String corporateWebsite;

	/**
	 * Corporate website about page URL.
	 */
	private String aboutPageUrl;

	/**
	 * Corporate website ZenDesk URL.
	 */
	private String zenDeskUrl;

	/**
	 * Corporate website knowledge base URLs.
	 */
	private KnowledgeBaseLinks knowledgeBaseLinks;

	/**
	 * Null until set. Each entry pairs a length with a format, and nothing here checks that
	 * lengths are unique or in order.
	 */
	private PhoneNumberFormat[] phoneNumberFormat;

	
	public SystemConfiguration() {
		
	}

	
	/**
	 * The boolean getters use the get prefix rather than is, so any mapping by accessor name
	 * follows these exact names.
	 */
	public boolean getCollectAddressOnCreditCard() {
		return this.collectAddressOnCreditCard;
	}
	public void setCollectAddressOnCreditCard(boolean val) {
		this.collectAddressOnCreditCard = val;
	}
	
	public boolean getCollectCvv2CodeOnCreditCard() {
		return this.collectCvv2CodeOnCreditCard;
	}
	public void setCollectCvv2CodeOnCreditCard(boolean val) {
		this.collectCvv2CodeOnCreditCard = val;
	}
	
	public boolean getCollectZipcodeOnCreditCard() {
		return this.collectZipcodeOnCreditCard;
	}
	public void setCollectZipcodeOnCreditCard(boolean val) {
		this.collectZipcodeOnCreditCard = val;
	}

	public boolean getHideCountrySelection() {
		return this.hideCountrySelection;
	}
	public void setHideCountrySelection(boolean val) {
		this.hideCountrySelection = val;
	}

	public boolean getHideStateSelection() {
		return this.hideStateSelection;
	}
	public void setHideStateSelection(boolean val) {
		this.hideStateSelection = val;
	}
	
	public int getSystemDefaultCountryId() {
		return this.systemDefaultCountryId;
	}
	public void setSystemDefaultCountryId(int val) {
		this.systemDefaultCountryId = val;
	}

	public int getSystemDefaultMembershipTypeId() {
		return this.systemDefaultMembershipTypeId;
	}
	public void setSystemDefaultMembershipTypeId(int val) {
		this.systemDefaultMembershipTypeId = val;
	}
	
	public String getCurrencyCode() {
		return this.currencyCode;
	}
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	
	/**
	 * The lowercase "v" is part of the accessor name; any mapping by accessor name depends on it.
	 */
	public String getvisaCheckoutApiKey() {
		return this.visaCheckoutApiKey;
	}
	public void setvisaCheckoutApiKey(String visaCheckoutKey) { this.visaCheckoutApiKey = visaCheckoutKey; }
	
	public String getCountryCodeExtension() {
		return this.countryCodeExtension;
	}
	public void setCountryCodeExtension(String cce) {
		this.countryCodeExtension = cce;
	}
	
	public String getPhoneNumberTrunkPrefix() {
		return this.phoneNumberTrunkPrefix;
	}
	public void setPhoneNumberTrunkPrefix(String phoneNumberTrunkPrefix) {
		this.phoneNumberTrunkPrefix = phoneNumberTrunkPrefix;
	}
	
	public int getSystemId() {
		return this.systemId;
	}
	public void setSystemId(int systemId) {
		this.systemId = systemId;
	}
	
	public String getDataCenterName() {
		return this.dataCenterName;
	}


	public void setDataCenterName(String dataCenterName) {
		this.dataCenterName = dataCenterName;
	}

	
	/**
	 * Null until set, not an empty list.
	 */
	public ArrayList<Country> getCountries() {
		return this.countries;
	}

	
	public void setCountries(ArrayList<Country> countries) {
		this.countries = countries;
	}

	/**
	 * @return the URL to this version's terms and conditions.
	 */
	public String getTermsAndConditionsUrl() {
		return this.termsAndConditionsUrl;
	}

	/**
	 * Sets the URL of the terms and conditions that correspond to this version.
	 */
	public void setTermsAndConditionsUrl(String url) {
		this.termsAndConditionsUrl = url;
	}

	/**
	 * @return the URL to this version's privacy policy.
	 */
	public String getPrivacyPolicyUrl() {
		return this.privacyPolicyUrl;
	}

	/**
	 * Sets the URL of the privacy policy that corresponds to this version.
	 */
	public void setPrivacyPolicyUrl(String url) {
		this.privacyPolicyUrl = url;
	}

	/**
	 * @return the URL to this version's corporate website.
	 */
	public String getCorporateWebsite() {
		return this.corporateWebsite;
	}

	/**
	 * Sets the URL of the corporate website that corresponds to this version.
	 */
	public void setCorporateWebsite(String corporateWebsite) {
		this.corporateWebsite = corporateWebsite;
	}

	/**
	 * @return the URL to this version's about page.
	 */
	public String getAboutPageUrl() {
		return this.aboutPageUrl;
	}

	/**
	 * Sets the URL of the about page that corresponds to this version.
	 */
	public void setAboutPageUrl(String aboutPageUrl) {
		this.aboutPageUrl = aboutPageUrl;
	}

	/**
	 * @return the URL to this version's ZenDesk page.
	 */
	public String getZenDeskUrl() {
		return this.zenDeskUrl;
	}

	/**
	 * Sets the URL of the ZenDesk Page that corresponds to this version.
	 */
	public void setZenDeskUrl(String zenDeskUrl) {
		this.zenDeskUrl = zenDeskUrl;
	}


	public KnowledgeBaseLinks getKnowledgeBaseLinks() {
		return knowledgeBaseLinks;
	}

	public void setKnowledgeBaseLinks(KnowledgeBaseLinks knowledgeBaseLinks) { this.knowledgeBaseLinks = knowledgeBaseLinks; }

	/**
	 * Public fields with no accessors, each null until assigned.
	 */
	public static class KnowledgeBaseLinks{
		public String creditCardPaymentInfoUrl = null;
		public String visaCheckoutPaymentInfoUrl = null;
		public String paypalPaymentInfoUrl = null;
		public String mitavikWalletPaymentInfoUrl = null;
	}

	public static class PhoneNumberFormat{
		public int length;
		public String numberFormat;
	}

	public PhoneNumberFormat[] getPhoneNumberFormat() {
		return phoneNumberFormat;
	}

	public void setPhoneNumberFormat(PhoneNumberFormat[] phoneNumberFormat) {
		this.phoneNumberFormat = phoneNumberFormat;
	}

	public String getHelpdeskEmailAddress() {
		return helpdeskEmailAddress;
	}

	public void setHelpdeskEmailAddress(String helpdeskEmailAddress) {
		this.helpdeskEmailAddress = helpdeskEmailAddress;
	}
}
