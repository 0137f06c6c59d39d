/*
 * Mutable holder for the payment methods a zone accepts, exposed through plain getters and setters
 * that do no validation.
 */
package us.mitavik.api.rest.data;

public class ZonePaymentOptions extends RestData
{

    /**
     * Both flags start false, so nothing is accepted until set.
     */
    private boolean walletAccepted = false;
    private boolean paypalAccepted = false;
    /**
     * Null until set; the array reference is stored and returned as is, not copied.
     */
    private String[] creditCardTypesAccepted = null;

    public boolean isWalletAccepted()
    {
        return walletAccepted;
    }

    public void setWalletAccepted(boolean walletAccepted)
    {
        this.walletAccepted = walletAccepted;
    }

    public boolean isPaypalAccepted()
    {
        return paypalAccepted;
    }

    public void setPaypalAccepted(boolean paypalAccepted)
    {
        this.paypalAccepted = paypalAccepted;
    }

    public String[] getCreditCardTypesAccepted()
    {
        return creditCardTypesAccepted;
    }

    public void setCreditCardTypesAccepted(String[] creditCardTypesAccepted)
    {
        this.creditCardTypesAccepted = creditCardTypesAccepted;
    }
}
