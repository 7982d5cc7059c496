// Stand-in for com.xy51.litepal.LitePal (the LitePal ORM): only initialize, which keeps the
// application context.
package com.xy51.litepal;

import android.content.Context;

public class LitePal {
    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }
}
