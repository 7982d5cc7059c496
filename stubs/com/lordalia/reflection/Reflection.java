// Stand-in for com.lordalia.reflection.Reflection, which lifts the hidden-API limits on a device.
// Nothing to lift here: a no-op.
package com.lordalia.reflection;

import android.content.Context;

public class Reflection {
    /**
     * @return 0 表示成功
     */
    public static int unseal(Context context) {
        return 0;
    }
}
