/*
 * Captures a card JSON array together with the Braze card key provider, manager, card storage
 * provider and analytics object. On each invoke it forwards all of them, plus the incoming
 * argument, to com.braze.models.g.a and returns that result.
 */
package unnamed;

import com.braze.enums.CardKey;
import com.braze.storage.ICardStorageProvider;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

public final class CardSyncFunction implements Function1 {
    public final CardKey.Provider cardKeyProvider;
    public final com.braze.managers.c0 brazeManager;
    public final ICardStorageProvider cardStorageProvider;
    public final com.braze.analytics.c analytics;
    public final JSONArray jsonArray;

    /**
     * The array comes first here but is passed last to com.braze.models.g.a, after the analytics
     * object.
     */
    public CardSyncFunction(JSONArray jSONArray, CardKey.Provider provider, com.braze.managers.m manager, ICardStorageProvider iCardStorageProvider, com.braze.analytics.c analytics) {
        this.cardKeyProvider = provider;
        this.brazeManager = manager;
        this.cardStorageProvider = iCardStorageProvider;
        this.analytics = analytics;
        this.jsonArray = jSONArray;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return com.braze.models.g.a(this.cardKeyProvider, this.brazeManager, this.cardStorageProvider, this.analytics, this.jsonArray, obj);
    }
}
