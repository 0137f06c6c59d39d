/*
 * Mutable record of a load amount, a nested VisaCardRecord and a card status string, with plain
 * accessors.
 */
package us.mitavik.api.rest.data;

public class WalletVisaRecord extends RestData {

    private double loadAmount;
    private VisaCardRecord secureData = null;
    /**
     * Package-private, unlike the other fields, and null until setCardStatus is called.
     */
    String cardStatus;


    public double getLoadAmount() {
        return loadAmount;
    }

    public void setLoadAmount(double loadAmount) {
        this.loadAmount = loadAmount;
    }

    /**
     * Reads and writes the secureData field.
     */
    public VisaCardRecord getVisaRecords() {
        return secureData;
    }

    public void setVisaRecords(VisaCardRecord visaRecord) {
        this.secureData = visaRecord;
    }

    public String getCardStatus() {
        return cardStatus.toString();
    }

    public void setCardStatus(String status) {
        this.cardStatus = status;
    }

}
