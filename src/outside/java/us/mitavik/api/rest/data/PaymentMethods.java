/*
 * Holds a user's stored payment methods: an optional PayPal record, card array, visaCheckout
 * record and wallet, each null when absent. getDescriptionPrintout turns their presence into a
 * multi-line debug text. The nested CardInfo keeps its status as a string and converts it to and
 * from the CardStatus enum on each get and set, while WalletInfo holds a balance and a
 * replenishment amount.
 */
package us.mitavik.api.rest.data;

public class PaymentMethods extends RestData {

	private PaypalRecord payPal;
	private CardInfo[] cards;
	private VisaCardRecords visaCheckout;
	private WalletInfo wallet;

	public PaymentMethods() {
		this.cards = null;
		this.wallet = null;
        this.payPal = null;
        this.visaCheckout = null;
    }
	
	/**
	 * Each account line depends only on whether the reference is null, not on its contents. A null
	 * cards array prints "User has no credit cards on file.", while an empty array prints only the
	 * "User's cards:" header with no lines below it.
	 */
	@Override
	public String getDescriptionPrintout() {
		StringBuilder text = new StringBuilder();
		
		if (this.payPal != null) {
	        text.append("User has a PayPal account.\n");
		} else {
	        text.append("User has NO PayPal account.\n");
		}

		if (this.wallet != null) {
	        text.append("User has a Wallet account.\n");
		} else {
	        text.append("User has NO Wallet account.\n");
		}

        if (this.visaCheckout != null) {
            text.append("User has a visaCheckout account.\n");
        } else {
            text.append("User has NO visaCheckout account.\n");
        }
		
		if (this.cards != null) {
			text.append("User's cards:\n");
			for (int i = 0; i < this.cards.length; i++) {
				// Each card gives one line such as "Primary b ending in 1234." for status Primary,
				// brand b and last digits 1234; a status text matching neither enum value appends
				// "null". Reading cardBrand directly works because CardInfo is nested in this
				// class.
				text.append(this.cards[i].getCardStatus()).append(" ")
					.append(this.cards[i].cardBrand).append(" ending in ")
					.append(this.cards[i].getLast4Digits()).append(".\n");
			}
		} else {
			text.append("User has no credit cards on file.\n");
		}
		
		return text.toString();
	}
	
	public PaypalRecord getPayPal() {
		return this.payPal;
	}
	
	public void setPayPal(PaypalRecord payPal) {
		this.payPal = payPal;
	}

    public VisaCardRecords getVisaCheckouts() {return this.visaCheckout;}

    public void setVisaCheckout(VisaCardRecords visaCheckout) {this.visaCheckout = visaCheckout;}
	public CardInfo[] getCards() {
		return this.cards;
	}
	
	public void setCards(CardInfo[] cards) {
		this.cards = cards;
	}
	
	public WalletInfo getWallet() {
		return this.wallet;
	}
	
	public void setWallet(WalletInfo wallet) {
		this.wallet = wallet;
	}

	
	
	public static class CardInfo {
		private String externalSourceType;
		private String cardBrand = null;
		private String last4Digits = null;
		private int expiryMonth = 0;
		private int expiryYear = 0;
		private String cardStatus = null;

		public enum CardStatus {
			Primary("Primary"),
			Secondary("Secondary");

			private String val = null; 
			private CardStatus(String val) { this.val = val; }
			public String toString() { return this.val; }

			/**
			 * Matches text case-insensitively against each value's label, so "primary" yields
			 * Primary and any other text yields null. The text must not be null, since
			 * equalsIgnoreCase is called on it.
			 */
			public static CardStatus fromString(String text) {
				return (
						text.equalsIgnoreCase(CardStatus.Primary.toString()) ? CardStatus.Primary : (
								text.equalsIgnoreCase(CardStatus.Secondary.toString()) ? CardStatus.Secondary :
								null
								)
					);
			}
		}
		
		public String getExternalSourceType() {
			return this.externalSourceType;
		}
		public void setExternalSourceType(String externalSourceType) {
			this.externalSourceType = externalSourceType;
		}
		
		public String getCardBrand() {
			return this.cardBrand;
		}
		public void setCardBrand(String cardBrand) {
			this.cardBrand = cardBrand;
		}
		
		public String getLast4Digits() {
			return this.last4Digits;
		}
		public void setLast4Digits(String last4Digits) {
			this.last4Digits = last4Digits;
		}
			
		public int getExpiryMonth() {
			return this.expiryMonth;
		}
		public void setExpiryMonth(int expiryMonth) {
			this.expiryMonth = expiryMonth;
		}
		
		public int getExpiryYear() {
			return this.expiryYear;
		}
		public void setExpiryYear(int expiryYear) {
			this.expiryYear = expiryYear;
		}
		
		public CardStatus getCardStatus() {
			return CardStatus.fromString(this.cardStatus);
		}
		public void setCardStatus(CardStatus cardStatus) {
			// Stores the label string, so the enum argument must not be null.
			this.cardStatus = cardStatus.toString();
		}
	}
	

	public static class WalletInfo {
		private double balance;
		private double replenishmentAmount;
		
		public double getBalance() {
			return this.balance;
		}
		
		public void setBalance(double balance) {
			this.balance = balance;
		}
		
		public double getReplenishmentAmount() {
			return this.replenishmentAmount;
		}
		
		public void setReplenishmentAmount(double amount) {
			this.replenishmentAmount = amount;
		}
	}
}
