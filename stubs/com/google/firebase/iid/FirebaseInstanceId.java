// Stand-in for Firebase Instance ID (not available here): hands out this install's push token.
// The token is a random UUID made on first use and kept in the app's SharedPreferences, so it stays
// the same across starts; before the Application exists it is kept in memory only.
package com.google.firebase.iid;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final String PREFS_NAME = "firebase_stand_in";
    private static final String KEY_TOKEN = "push_token";

    private static FirebaseInstanceId instance;

    private String token;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public synchronized String getToken() {
        if (token == null) {
            token = loadOrCreateToken();
        }
        return token;
    }

    public Task<InstanceIdResult> getInstanceId() {
        final String current = getToken();
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getToken() {
                return current;
            }
        });
    }

    private static String loadOrCreateToken() {
        Application application = currentApplication();
        if (application == null) {
            return UUID.randomUUID().toString();
        }
        SharedPreferences prefs = application.getSharedPreferences(PREFS_NAME, Application.MODE_PRIVATE);
        String stored = prefs.getString(KEY_TOKEN, null);
        if (stored == null) {
            stored = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_TOKEN, stored).apply();
        }
        return stored;
    }

    // The callers pass no Context, so the running Application is looked up from the framework.
    private static Application currentApplication() {
        try {
            Object application = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
            return (Application) application;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
