/*
 * Holds a balance, its currency, a top-up amount, the auto top-up flag, any remaining bonus reward
 * and the top-up amounts offered.
 */
package net.quarotro.android.epclient.web.data;

import java.util.List;

import net.quarotro.android.epclient.utils.MoshiFactory;

import com.squareup.moshi.Json;

public class TopupBalance {

    @Json(name = "balance") public double balance;

    /** Optional top-up amount */
    @Json(name = "topUpAmount") @MoshiFactory.NullToNone public double amount;

    @Json(name = "currency") public String currency;
    @Json(name = "autoTopUp") public boolean  allowAutoTopUp;
    /**
     * Boxed, so unlike the other numbers it can hold null; it starts at 0.
     */
    @Json(name = "remainingBonusReward") public Double remainingBonusReward = 0D;
    @Json(name = "availableTopUpAmounts") public List<Integer> availableTopUpAmounts;

    /**
     * Shared instance with every field at its default: balance 0, amount 0, null currency and
     * amounts list, and a bonus reward of 0.
     */
    public final static TopupBalance EMPTY = new TopupBalance();
}
