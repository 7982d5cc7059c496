// Stand-in for com.lordalia.auto.FloatSdkTipsView: the floating view that shows SDK call tips
// during integration testing. Here it is only created for the activity, never shown.
package com.lordalia.auto;

import android.app.Activity;
import android.util.Log;

public class FloatSdkTipsView {
    private static FloatSdkTipsView instance;
    private final Activity activity;

    private FloatSdkTipsView(Activity activity) {
        this.activity = activity;
    }

    public static FloatSdkTipsView instance(Activity activity) {
        if (instance == null || instance.activity != activity) {
            instance = new FloatSdkTipsView(activity);
            Log.i("FloatSdkTipsView", "created for " + activity);
        }
        return instance;
    }
}
