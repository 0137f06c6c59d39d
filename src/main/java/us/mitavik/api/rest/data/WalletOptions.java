/*
 * Mutable holder for wallet settings with plain getters and setters that do no checks, so any
 * value, including a negative threshold or a null array, is stored as given.
 */
package us.mitavik.api.rest.data;

public class WalletOptions extends RestData {

    /**
     * Null until set; the setter keeps the caller's array reference rather than a copy, so later
     * edits to that array show through the getter.
     */
    private double[] rebuildOptions = null;
    private double replenishmentThreshold = 0;
    /**
     * Both flags start false and stay so until their setters are called.
     */
    private boolean walletActivationEnabled = false;
    private boolean loadWalletOnCreation = false;

    public double[] getRebuildOptions() {
        return rebuildOptions;
    }

    public void setRebuildOptions(double[] rebuildOptions) {
        this.rebuildOptions = rebuildOptions;
    }

    public double getReplenishmentThreshold() {
        return replenishmentThreshold;
    }

    public void setReplenishmentThreshold(double replenishmentThreshold) {
        this.replenishmentThreshold = replenishmentThreshold;
    }

    public boolean isWalletActivationEnabled() {
        return walletActivationEnabled;
    }

    public void setWalletActivationEnabled(boolean walletActivationEnabled) {
        this.walletActivationEnabled = walletActivationEnabled;
    }

    public boolean isLoadWalletOnCreation() {
        return loadWalletOnCreation;
    }

    public void setLoadWalletOnCreation(boolean loadWalletOnCreation) {
        this.loadWalletOnCreation = loadWalletOnCreation;
    }
}
