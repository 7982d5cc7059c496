// Stand-in for com.lordalia.auto.SdkCallTracker: records which SDK entry points the game called.
package com.lordalia.auto;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class SdkCallTracker {
    private static final String TAG = "SdkCallTracker";
    private static final Map<String, String> CALLS = new LinkedHashMap<>();

    public static void markCalled(String name) {
        markCalled(name, "");
    }

    public static synchronized void markCalled(String name, String detail) {
        CALLS.put(name, detail);
        Log.i(TAG, "called: " + name + " " + detail);
    }
}
