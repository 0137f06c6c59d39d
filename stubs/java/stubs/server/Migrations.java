package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the migration of an account from one of the legacy apps,
 * the app's WelcomeClient
 *   GET  android/api/countries/{cc}/welcome?migrationId=            (getMigrationWelcomeScreenData -> WelcomeResponse
 *                                                                     {title, body, termsInfo, termsText, creditsText,
 *                                                                     marketingConsent, externalSystemName})
 *   POST android/api/countries/{cc}/welcome/complete?migrationId=   (setMigrationWelcomeScreenComplete: body
 *                                                                     MarketingConsentRequest {receiveMarketingCommunication}
 *                                                                     -> MigrationCompletedResponse {action})
 * State in memory. A migration is registered for an account by the legacy app's side (StubServer.registerMigration, with
 * the legacy app's name); it gets its own id. Its welcome page is served to its own account only (403 otherwise; 404 for
 * an unknown id, 410 once completed): the legacy app's name, the market's terms and the marketing opt-in while the
 * account has not consented. Its completion records the account's marketing choice and ends the migration; the answer
 * carries no further action.
 */

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Migrations {

    /** A legacy app's account handed over to an account of this app. */
    private static final class Migration {
        final StubServer.Account account;
        final String externalSystemName;
        boolean completed;

        Migration(StubServer.Account account, String externalSystemName) {
            this.account = account;
            this.externalSystemName = externalSystemName;
        }
    }

    private final Map<String, Migration> byId = new LinkedHashMap<>();

    String register(StubServer.Account account, String externalSystemName) {
        String id = UUID.randomUUID().toString();
        byId.put(id, new Migration(account, externalSystemName));
        return id;
    }

    boolean completed(String migrationId) {
        Migration migration = byId.get(migrationId);
        return migration != null && migration.completed;
    }

    Map<String, Object> welcome(StubServer.Account account, Markets.Market market, String migrationId) throws StubServer.Refusal {
        Migration migration = open(account, migrationId);
        String country = market.name();
        Map<String, Object> marketingConsent = new LinkedHashMap<>();
        marketingConsent.put("shouldShowMarketOptIn", !account.marketingConsent);
        marketingConsent.put("toggleStatus", account.marketingConsent);
        marketingConsent.put("toggleText", "Send me news and offers about parking in " + country);
        List<String> body = new ArrayList<>();
        body.add("Your " + migration.externalSystemName + " account now parks with this app.");
        body.add("Sign in with the same phone number as before.");
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("title", "Welcome from " + migration.externalSystemName);
        page.put("body", body);
        page.put("termsInfo", "Terms of use and privacy policy for " + country);
        page.put("termsText", "By continuing you accept the terms of use and the privacy policy for " + country + ".");
        page.put("creditsText", null);
        page.put("marketingConsent", marketingConsent);
        page.put("externalSystemName", migration.externalSystemName);
        return page;
    }

    Map<String, Object> complete(StubServer.Account account, String migrationId, Object request) throws StubServer.Refusal {
        Migration migration = open(account, migrationId);
        if (!(request instanceof Map) || !((Map<?, ?>) request).containsKey("receiveMarketingCommunication")) {
            throw new StubServer.Refusal(400, "receiveMarketingCommunication is required");
        }
        account.marketingConsent = Boolean.TRUE.equals(((Map<?, ?>) request).get("receiveMarketingCommunication"));
        migration.completed = true;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("action", null);
        return answer;
    }

    private Migration open(StubServer.Account account, String migrationId) throws StubServer.Refusal {
        if (migrationId == null || migrationId.isBlank()) {
            throw new StubServer.Refusal(400, "migrationId is required");
        }
        Migration migration = byId.get(migrationId);
        if (migration == null) {
            throw new StubServer.Refusal(404, "Unknown migration: " + migrationId);
        }
        if (migration.account != account) {
            throw new StubServer.Refusal(403, "Not the account's migration");
        }
        if (migration.completed) {
            throw new StubServer.Refusal(410, "The migration is completed");
        }
        return migration;
    }
}
