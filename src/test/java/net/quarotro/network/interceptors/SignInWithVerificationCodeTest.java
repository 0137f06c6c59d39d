/*
 * Runs the app's phone-number sign-in end to end in Robolectric against a StubServer that is
 * started afresh for each test. setUp puts an in-memory DataStore under DataStorageHolderImpl and
 * layers TokenRepositoryImpl over it on a shared supervisor scope. It then builds the app's OkHttp
 * client with the refresh interceptor and 401 authenticator, whose refresher reaches the stub
 * through a second, bare Retrofit. Each test requests an SMS code, reads it back from the stub's
 * SMS gateway and logs in, and the tokens are then written into the store. The repository updates
 * its AuthState asynchronously, so the tests poll with five-second deadlines before asserting.
 */
package net.quarotro.network.interceptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.common.collect.ImmutableSet;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.moshi.Moshi;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import net.quarotro.android.ProfileStatusRepoImpl;
import net.quarotro.android.RuntimeConfiguration;
import net.quarotro.android.epclient.web.clients.AuthenticationClient;
import net.quarotro.android.epclient.web.data.ErrorResponse;
import net.quarotro.android.epclient.web.data.LoginResponse;
import net.quarotro.android.epclient.web.data.ProfileStatus;
import net.quarotro.android.epclient.web.data.phoneverification.LoginWithVerificationCodeRequest;
import net.quarotro.android.epclient.web.data.phoneverification.OtpMethodType;
import net.quarotro.android.epclient.web.data.phoneverification.VerificationCodeRequest;
import net.quarotro.android.epclient.web.interceptors.LoggingInterceptorFactory;
import net.quarotro.android.jwt.AuthState;
import net.quarotro.android.jwt.StateFactoryImpl;
import net.quarotro.android.jwt.TokenRepositoryImpl;
import net.quarotro.android.jwt.data.DataStorageHolderImpl;
import net.quarotro.android.jwt.data.TokenStorageObject;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;
import unnamed.AccessTokenParser;
import unnamed.AppBrandProvider;
import unnamed.AppRuntimeConfigProvider;
import unnamed.AuthInterceptorProvider;
import unnamed.ConfigProvidersStore;
import unnamed.ContextCoroutineScope;
import unnamed.CrashlyticsLogger;
import unnamed.MoshiModule;
import unnamed.ProfileStatusApi;
import unnamed.SharedPreferencesStore;
import unnamed.TokenRefreshApi;

/**
 * Signs a new phone number in with an SMS code against the server stand-in, through the app's own
 * Retrofit client, authentication interceptor, token authenticator, token refresher and token
 * store, wired as AppComponent wires them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInWithVerificationCodeTest {

    /**
     * The one number every test signs in with; the stub's SMS gateway is queried by it.
     */
    private static final String PHONE_NUMBER = "+46701234567";

    private StubServer server;
    /**
     * setUp rebuilds every field before each test; the tests read dataStore.state directly to see
     * what the token store wrote.
     */
    private MemoryDataStore dataStore;
    private DataStorageHolderImpl tokenStore;
    private TokenRepositoryImpl tokenRepository;
    private Retrofit retrofit;
    private Moshi moshi;
    private ContextCoroutineScope scope;

    @Before
    public void setUp() throws Exception {
        // Its URL goes into the app.server.url property before the configuration is created, and
        // tearDown clears the property again.
        server = new StubServer().start(0);
        System.setProperty("app.server.url", server.url());
        // Built with an empty list of providers; its main realm URL is the base URL of both
        // Retrofit instances below.
        RuntimeConfiguration configuration = AppRuntimeConfigProvider.createRuntimeConfiguration(
                new ConfigProvidersStore(ExtensionsKt.persistentListOf()));
        // A SupervisorJob keeps one failed child coroutine from cancelling the rest, and
        // coroutines launched in this scope run on the Default dispatcher unless they pick
        // another, so off the test thread.
        scope = new ContextCoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

        // AppComponent keeps the tokens in an encrypted file under a key of the Android key store,
        // which Robolectric lacks; here the store's DataStore is held in memory.
        dataStore = new MemoryDataStore();
        tokenStore = new DataStorageHolderImpl(new AccessTokenParser(), dataStore, crashReporter());
        // The repository derives its AuthState from the same token store the tests write through,
        // so a write there reaches tokenRepository.state() only a little later.
        tokenRepository = new TokenRepositoryImpl(tokenStore, new StateFactoryImpl(tokenStore, ImmutableSet.of(), new AppBrandProvider()), scope);

        moshi = MoshiModule.provideMoshi(MoshiModule.INSTANCE);
        // A client with no interceptors or authenticator, so the refresh call itself is never
        // intercepted, refreshed or retried on a 401.
        TokenRefreshApi tokenRefreshApi = new Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(new OkHttpClient.Builder().connectTimeout(8L, TimeUnit.SECONDS).readTimeout(8L, TimeUnit.SECONDS).writeTimeout(8L, TimeUnit.SECONDS).build())
                .baseUrl(configuration.getMainRealmUrl())
                .build()
                .create(TokenRefreshApi.class);
        // The refresher runs its work on the IO dispatcher; the provider hands out both the
        // refresh interceptor and the 401 authenticator built on it.
        AuthInterceptorProvider authentication = new AuthInterceptorProvider(
                new TokenRefresher(tokenRefreshApi, tokenRepository, tokenStore, Dispatchers.getIO()));
        // As AppComponent.createRetrofit builds it, but for the invocation interceptor (it reports
        // every call to Crashlytics, which has no Firebase app here) and the header and realm
        // interceptors, which this test leaves out.
        Cache cache = new Cache(new File(RuntimeEnvironment.getApplication().getCacheDir(), "http"), configuration.getCacheSize());
        // OkHttp runs application interceptors in the order they are added, so the refresh
        // interceptor sees each request before the logging interceptor; the authenticator is asked
        // only when a response comes back 401.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(8L, TimeUnit.SECONDS)
                .readTimeout(8L, TimeUnit.SECONDS)
                .writeTimeout(8L, TimeUnit.SECONDS)
                .addInterceptor(authentication.getRefresher())
                .authenticator(authentication.getTokenAuthenticator())
                .addInterceptor(LoggingInterceptorFactory.create(cache))
                .cache(cache)
                .build();
        // Retrofit asks call adapter factories in the order they are added, so RxJava 2 return
        // types such as AuthenticationClient's, consumed with blockingFirst, are matched by the
        // first one.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .baseUrl(configuration.getMainRealmUrl())
                .build();
    }

    @After
    public void tearDown() {
        // Stopping the server and clearing the property lets the next test's setUp start from a
        // new server and URL.
        server.stop();
        System.clearProperty("app.server.url");
    }

    @Test
    public void newPhoneNumberSignsInWithTheTextedCode() throws Exception {
        AuthenticationClient authenticationClient = retrofit.create(AuthenticationClient.class);

        Response<Void> requested = authenticationClient
                .requestVerificationCodeV2(new VerificationCodeRequest(PHONE_NUMBER, "", false, OtpMethodType.SMS))
                .blockingFirst();
        assertTrue(requested.isSuccessful());
        // Keeps only the digits of the last SMS sent to the number; for example, a text reading
        // code 123 456 gives 123456, which must be six digits long.
        String code = server.smsGateway().lastMessageTo(PHONE_NUMBER).replaceAll("\\D", "");
        assertEquals(6, code.length());

        Response<LoginResponse> login = authenticationClient
                .loginWithVerificationCodeV2(new LoginWithVerificationCodeRequest(PHONE_NUMBER, code, "SE", "install-1", "", OtpMethodType.SMS))
                .blockingFirst();
        assertTrue(login.isSuccessful());
        LoginResponse response = login.body();
        assertNotNull(response.sso.token);

        // What LegacyVerificationCodeRepository.migrateTokens does with the login response.
        boolean stored = (Boolean) runBlocking((scope, continuation) ->
                tokenStore.migrate(response.sso.token, response.sso.refreshToken, continuation));
        // migrate reports whether the tokens were stored.
        assertTrue(stored);
        // The memory store applies updates at once, so the new access token is already in its
        // state.
        assertEquals(response.sso.token, dataStore.state.getValue().getAccessToken());
        // The repository picks the change up asynchronously; awaitState waits for it.
        AuthState state = awaitState(AuthState.Authenticated.class);
        // The Authenticated tokens' title is the account's sso id as a string.
        assertEquals(String.valueOf(response.status.ssoId), ((AuthState.Authenticated) state).getTokens().getTitle());

        // The profile repository, as AppComponent builds it, fetches the profile once the account is
        // signed in (the call needs the account's token, which the authentication interceptor adds)
        // and keeps the user's phone number.
        SharedPreferencesStore local = new SharedPreferencesStore(RuntimeEnvironment.getApplication().getSharedPreferences("local", Context.MODE_PRIVATE));
        ProfileStatusRepoImpl profileStatusRepo = new ProfileStatusRepoImpl(scope, retrofit.create(ProfileStatusApi.class), crashReporter(), tokenRepository, local);
        // Polls every 20 ms for up to five seconds until the repository's current profile carries
        // the signed-in account's sso id; the assertion after the loop fails if that never
        // happens.
        long deadline = System.currentTimeMillis() + 5000;
        while (!Objects.equals(profileStatusRepo.getCurrent().getValue().ssoId, response.status.ssoId) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(response.status.ssoId, profileStatusRepo.getCurrent().getValue().ssoId);
        // The phone country is kept in lower case, although the login sent SE.
        assertEquals("se", local.getString("user.phone.country_iso"));
    }

    @Test
    public void aRefusedAccessTokenIsRefreshedWithTheRefreshToken() throws Exception {
        LoginResponse response = signIn();
        awaitState(AuthState.Authenticated.class);

        // An access token of the account that the server did not sign: the profile call is
        // answered 401, and the token authenticator gets a new one through login/proxy/refresh.
        long now = System.currentTimeMillis() / 1000;
        // Header and payload are URL-safe Base64 without padding, with times in seconds; the token
        // names the account, was issued now and stays valid for 600 s, so only the server's
        // refusal makes it bad.
        String unsigned = base64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "."
                + base64("{\"ssoUserId\":\"" + response.status.ssoId + "\",\"iat\":" + now + ",\"exp\":" + (now + 600) + "}") + ".c2lnbmF0dXJl";
        // The unsigned token goes into the store through removeToken; the loop then waits until
        // the repository's Authenticated tokens carry it as their access token.
        runBlocking((scope, continuation) -> tokenStore.removeToken(unsigned, continuation));
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline && !(tokenRepository.state().getValue() instanceof AuthState.Authenticated
                && unsigned.equals(((AuthState.Authenticated) tokenRepository.state().getValue()).getTokens().getDescription()))) {
            Thread.sleep(20);
        }

        ProfileStatusApi profileStatusApi = retrofit.create(ProfileStatusApi.class);
        // The first attempt is refused with 401; the authenticator refreshes the token and
        // retries, so the caller sees only the retried answer.
        Response<ProfileStatus> profile = (Response<ProfileStatus>) runBlocking((scope, continuation) ->
                profileStatusApi.fetchProfileStatus(continuation));
        assertEquals(200, profile.code());
        assertEquals(response.status.ssoId, profile.body().ssoId);
        String refreshed = dataStore.state.getValue().getAccessToken();
        assertNotNull(refreshed);
        // The stored access token has been replaced by the refreshed one, while the refresh token
        // is still the one from the login.
        assertFalse(unsigned.equals(refreshed));
        assertEquals(response.sso.refreshToken, dataStore.state.getValue().getRefreshToken());
    }

    @Test
    public void wrongCodeIsRefusedAndNoTokenIsStored() throws Exception {
        AuthenticationClient authenticationClient = retrofit.create(AuthenticationClient.class);
        authenticationClient
                .requestVerificationCodeV2(new VerificationCodeRequest(PHONE_NUMBER, "", false, OtpMethodType.SMS))
                .blockingFirst();
        String code = server.smsGateway().lastMessageTo(PHONE_NUMBER).replaceAll("\\D", "");
        // Picks a six-digit code that is sure to differ from the sent one: 000000, or 000001 when
        // the sent code is 000000.
        String wrongCode = code.equals("000000") ? "000001" : "000000";

        Response<LoginResponse> login = authenticationClient
                .loginWithVerificationCodeV2(new LoginWithVerificationCodeRequest(PHONE_NUMBER, wrongCode, "SE", "install-1", "", OtpMethodType.SMS))
                .blockingFirst();
        // The app reads the refusal's body as an ErrorResponse; any code but 403 (attestation)
        // shows its wrong-code message.
        assertFalse(login.isSuccessful());
        assertNull(login.body());
        // The refusal's body is read from errorBody, since body() is null for an unsuccessful
        // response.
        ErrorResponse error = moshi.adapter(ErrorResponse.class).fromJson(login.errorBody().string());
        assertEquals(400L, error.error.code);
        // Nothing is migrated after a refused login, so the store and the repository both stay
        // signed out.
        assertNull(dataStore.state.getValue().getAccessToken());
        assertTrue(tokenRepository.state().getValue() instanceof AuthState.UnAuthenticated);

        // Without a token the profile call is refused.
        ProfileStatusApi profileStatusApi = retrofit.create(ProfileStatusApi.class);
        Response<ProfileStatus> profile = (Response<ProfileStatus>) runBlocking((scope, continuation) ->
                profileStatusApi.fetchProfileStatus(continuation));
        // Signed out, the authenticator has no token to refresh, so the 401 reaches the caller.
        assertEquals(401, profile.code());
    }

    /** Requests a code for the number, reads it from the SMS gateway and logs in with it, storing the tokens. */
    private LoginResponse signIn() throws Exception {
        AuthenticationClient authenticationClient = retrofit.create(AuthenticationClient.class);
        authenticationClient
                .requestVerificationCodeV2(new VerificationCodeRequest(PHONE_NUMBER, "", false, OtpMethodType.SMS))
                .blockingFirst();
        String code = server.smsGateway().lastMessageTo(PHONE_NUMBER).replaceAll("\\D", "");
        LoginResponse response = authenticationClient
                .loginWithVerificationCodeV2(new LoginWithVerificationCodeRequest(PHONE_NUMBER, code, "SE", "install-1", "", OtpMethodType.SMS))
                .blockingFirst()
                .body();
        // Fails the test here if the tokens are not stored, before any caller relies on them.
        assertTrue((Boolean) runBlocking((scope, continuation) ->
                tokenStore.migrate(response.sso.token, response.sso.refreshToken, continuation)));
        return response;
    }

    private static String base64(String json) {
        // JWT segments use URL-safe Base64 without padding; for example, {} encodes to e30.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Polls the repository every 20 ms for up to five seconds, asserts that the last state seen
     * has the given type, and returns it.
     */
    private AuthState awaitState(Class<? extends AuthState> type) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        AuthState state = tokenRepository.state().getValue();
        while (!type.isInstance(state) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            state = tokenRepository.state().getValue();
        }
        assertTrue(type.isInstance(state));
        return state;
    }

    /**
     * Runs a suspending call to completion on the test thread with an empty coroutine context and
     * returns its result as Object, which the callers cast.
     */
    private static Object runBlocking(Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** The token store logs to Crashlytics only when its file cannot be read, which this memory store never fails. */
    private static CrashlyticsLogger crashReporter() throws Exception {
        // Calls the first declared constructor with null for every parameter; setAccessible lets
        // the test call it whatever its visibility.
        Constructor<?> constructor = FirebaseCrashlytics.class.getDeclaredConstructors()[0];
        constructor.setAccessible(true);
        return new CrashlyticsLogger((FirebaseCrashlytics) constructor.newInstance(new Object[constructor.getParameterCount()]));
    }

    /** The token store's DataStore, in memory. */
    static final class MemoryDataStore implements DataStorageHolderImpl.DataStore {
        /**
         * Starts with no access token and no refresh token, which is what the wrong-code test
         * expects to still find.
         */
        final MutableStateFlow<TokenStorageObject> state = StateFlowKt.MutableStateFlow(new TokenStorageObject(null, null));

        @Override
        public Flow<TokenStorageObject> getData() {
            // Returns the state flow itself, so collectors of getData see every value that
            // updateData sets.
            return state;
        }

        @Override
        public Object updateData(Function2<? super TokenStorageObject, ? super Continuation<? super TokenStorageObject>, ?> transform,
                                 Continuation<? super TokenStorageObject> continuation) {
            // Runs the transform at once with the caller's continuation; a transform that
            // suspended would have no result yet, so it is refused.
            Object next = transform.invoke(state.getValue(), continuation);
            if (next == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                throw new IllegalStateException("The token store's updates do not suspend");
            }
            // The new value is published before it is returned, so the caller and the collectors
            // see the same state.
            state.setValue((TokenStorageObject) next);
            return next;
        }
    }
}
