/*
 * Pairs a card status string with a VisaCardRecord.
 */
package us.mitavik.api.rest.data;

public class VisaCardRecords extends RestData {

    private String cardStatus;
    /**
     * Starts as a fresh instance, so the getter is non-null unless the setter was given null.
     */
    VisaCardRecord secureData = new VisaCardRecord();

    public VisaCardRecords(){}

    public VisaCardRecord getVisaCardRecords() {return this.secureData; }

    public void setVisaCardRecords(VisaCardRecord secureData) {this.secureData = secureData; }

    public String getCardStatus(){
        return cardStatus;
    }

    public void setCardStatus(CardStatus status) { this.cardStatus = status.toString(); }

    public enum CardStatus {
        Primary,
        Secondary
    }
}
