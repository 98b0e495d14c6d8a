package com.brilelin.traveller;

import android.content.Context;
import android.os.Looper;

import com.brilelin.traveller.mvp.login.entity.LoginEntity;
import com.brilelin.traveller.utils.DataCachingHelper;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: run the main looper until the app shows what the server answered; a signed-in user. */
public final class Await {
    private Await() {
    }

    public static void until(BooleanSupplier done) {
        until(null, done);
    }

    /** Runs the main looper, for ten seconds at the most, until done holds (answers come from other threads). */
    public static void until(String what, BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(what, done.getAsBoolean());
    }

    public static Map<String, Object> signIn(StandInServer server, Context context, String phone) {
        Map<String, Object> user = new HashMap<>();
        user.put("Phone", phone);
        user.put("Token", "token-" + phone);
        server.users.put(phone, user);
        DataCachingHelper.getInstance().saveLoginData(context, new Gson().fromJson(new Gson().toJson(user), LoginEntity.class));
        return user;
    }
}
