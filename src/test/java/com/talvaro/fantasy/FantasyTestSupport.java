package com.talvaro.fantasy;

import android.app.Activity;

import com.google.gson.Gson;
import com.talvaro.fantasy.beanOutput.LoginResponseOut;
import com.talvaro.stub.server.GameServerStub;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import app.core.MainLooper;
import app.core.SessionManager;

/** What the fantasy screen tests share: the signed-in session, the launching screen, waiting for the server. */
public final class FantasyTestSupport {
    private FantasyTestSupport() {
    }

    /** Signs in fantasy user u{id} (SessionKey s{id}) the way the fantasy login stores it; u2001 is in the seed's contest. */
    public static void signIn(String id) {
        GameServerStub.start();
        SessionManager.setLoginResponse(new Gson().fromJson(
                "{\"ResponseCode\":200,\"Data\":{\"UserGUID\":\"u" + id + "\",\"SessionKey\":\"s" + id + "\"}}", LoginResponseOut.class));
    }

    /** The screen the app launches from (launch() needs an Activity: an application context cannot start one). */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Idles the main looper until the server's answers have been shown. */
    public static void await(BooleanSupplier done) {
        MainLooper.runUntil(done);
    }
}
