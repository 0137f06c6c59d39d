/*
 * Holds an account's registered payment methods: PayPal, a list of credit card records, wallet and
 * visaCheckout records, plus a card status string. Getters and setters pass references through
 * without conversion.
 */
package us.mitavik.api.rest.data;

import java.util.ArrayList;

/**
 * Represents an account's registered payment methods.
 */
public class RegistrationPaymentMethods extends RestData {

	private String cardStatus;
    private PaypalRecord payPal;

    private ArrayList<CreditCardRecord> cards;

	private WalletRecord wallet;
    private VisaCardRecords visaCheckout;

	public RegistrationPaymentMethods() {
		// The card list starts empty rather than null, so getCards can be iterated straight away
		// unless setCards stores null; the other records start null.
		this.cards = new ArrayList<CreditCardRecord>();
		this.wallet = null;
		this.payPal = null;
        this.visaCheckout = null;
	}
	
	public ArrayList<CreditCardRecord> getCards() {
		return this.cards;
	}

    public VisaCardRecords getVisaCards() { return this.visaCheckout; }
	
	public void setCards(ArrayList<CreditCardRecord> cards) {
		this.cards = cards;
	}

    public void setVisaCheckout(VisaCardRecords visaCheckout) { this.visaCheckout = visaCheckout; }
	
	public WalletRecord getWallet() {
		return this.wallet;
	}
	
	public void setWallet(WalletRecord wallet) {
		this.wallet = wallet;
	}
	
	public PaypalRecord getPayPal() {
		return this.payPal;
	}
	
	public void setPayPal(PaypalRecord payPal) {
		this.payPal = payPal;
	}

	public String getCardStatus(){
		return cardStatus;
	}

	public void setCardStatus(String status) { this.cardStatus = status; }
}
