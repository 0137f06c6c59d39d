/*
 * Holds the payment choices offered at registration: optional wallet options, accepted card type
 * names and whether PayPal is accepted.
 */
package us.mitavik.api.rest.data;

public class RegistrationPaymentOptions extends RestData {

	private WalletOptions mitavikWallet;
	private String[] creditCardTypes;
	private boolean paypalAccepted;
	
	/**
	 * Sets the same values Java would default to, so until setters run the wallet and card types
	 * are null and PayPal is off.
	 */
	public RegistrationPaymentOptions() {
        this.mitavikWallet = null;
        this.creditCardTypes = null;
        this.paypalAccepted = false;
	}
	
	public WalletOptions getMitavikWallet() {
		return this.mitavikWallet;
	}
	
	public void setMitavikWallet(WalletOptions wallet) {
		this.mitavikWallet = wallet;
	}
	
	public String[] getCreditCardTypes() {
		return this.creditCardTypes;
	}
	
	public void setCreditCardTypes(String[] creditCardTypes) {
		this.creditCardTypes = creditCardTypes;
	}
	
	public boolean isPaypalAccepted() {
		return this.paypalAccepted;
	}
	
	public void setPaypalAccepted(boolean paypalAccepted) {
		this.paypalAccepted = paypalAccepted;
	}
}
