package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.talvaro.fantasy.beanOutput.LoginResponseOut;

/**
 * Holds the fantasy session: the login response that the dashboard stores once the fantasy
 * session check succeeds (setLoginResponse), kept in the app's preferences so that every screen
 * of the fantasy module reads the same session key and user. The callers use several names for
 * the same reads: getSession, getLoginResponse, getUserData, getSessionResponse and
 * getLoginSession all return the stored response, and load, refresh, init, initSession,
 * initialize and checkSession all reload it from the preferences.
 */
public final class SessionManager {
    private static final String PREFS = "fantasy_session";
    private static final String KEY = "login_response";

    private static SessionManager instance;
    private static LoginResponseOut loginResponse;

    /** Share text with the referral link, set when a contest screen fetches it. */
    public String shareMessage;
    /** The fantasy user's profile once it is loaded; null until then. */
    public LoginResponseOut userDetails;
    private int sportId = 1;

    private SessionManager() {
    }

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
            load();
        }
        return instance;
    }

    private static SharedPreferences prefs() {
        return AppContext.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Reloads the stored response; an unreadable or missing entry leaves no session. */
    public static void load() {
        try {
            String json = prefs().getString(KEY, null);
            loginResponse = json == null ? null : new Gson().fromJson(json, LoginResponseOut.class);
        } catch (Throwable e) {
            loginResponse = null;
        }
    }

    public static void refresh() {
        load();
    }

    public static void init() {
        load();
    }

    public static void initSession() {
        load();
    }

    public static void initialize() {
        load();
    }

    public static void checkSession() {
        load();
    }

    public static void setLoginResponse(LoginResponseOut response) {
        loginResponse = response;
        prefs().edit().putString(KEY, response == null ? null : new Gson().toJson(response)).apply();
    }

    public static LoginResponseOut getLoginResponse() {
        return loginResponse;
    }

    public static LoginResponseOut getSession() {
        return loginResponse;
    }

    public static LoginResponseOut getUserData() {
        return loginResponse;
    }

    public LoginResponseOut getSessionResponse() {
        return loginResponse;
    }

    public LoginResponseOut getLoginSession() {
        return loginResponse;
    }

    /** The user data of the session; throws when there is no session, like getSession().getData(). */
    public LoginResponseOut.DataBean getData() {
        return loginResponse.getData();
    }

    /** 1 while a session answered with code 200 is held, else 0. */
    public static int getLoginState() {
        return loginResponse != null && loginResponse.getResponseCode() == 200 ? 1 : 0;
    }

    public int getSportId() {
        return sportId;
    }

    /** Drops the stored session. */
    public static void clear() {
        setLoginResponse(null);
    }

    public void logout() {
        clear();
        userDetails = null;
        shareMessage = null;
    }
}
