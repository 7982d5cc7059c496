// Stand-in for the QQ open SDK's com.tencent.tauth.Tencent (QQ sign-in). No QQ app is present,
// so no QQ login result ever comes back through onActivityResult.
package com.tencent.tauth;

import android.content.Intent;

public class Tencent {
    /**
     * QQ 登录页的结果交给 listener；这里没有 QQ 登录页，返回 false
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
