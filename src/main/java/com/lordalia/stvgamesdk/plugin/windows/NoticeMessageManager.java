package com.lordalia.stvgamesdk.plugin.windows;

import android.content.Intent;
import android.os.SystemClock;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.YTSRuntime;
import com.lordalia.stvgamesdk.plugin.bean.LoginResult;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息未读数：读取时返回当前值并在后台刷新（10 秒内不重复请求），数值变化时发红点广播
 */
public class NoticeMessageManager {
    private static final String TAG = "NoticeMessageManager";
    private static final long REFRESH_INTERVAL = 10 * 1000;
    private static NoticeMessageManager instance;
    private final NoticeMessageResult noticeMessageResult = new NoticeMessageResult();
    private long lastRequestTime;
    private String lastAccount;

    public static class NoticeMessageResult {
        public int haveUnRead;
    }

    public static synchronized NoticeMessageManager getInstance() {
        if (instance == null) {
            instance = new NoticeMessageManager();
        }
        return instance;
    }

    public NoticeMessageResult getNoticeMessageResult() {
        refresh();
        return noticeMessageResult;
    }

    private void refresh() {
        LoginResult account = YTSRuntime.getInstance().getCurrentLoginAccount();
        if (account == null) {
            noticeMessageResult.haveUnRead = 0;
            return;
        }
        long now = SystemClock.elapsedRealtime();
        boolean sameAccount = account.getXyAccount() != null && account.getXyAccount().equals(lastAccount);
        if (sameAccount && lastRequestTime != 0 && now - lastRequestTime < REFRESH_INTERVAL) {
            return;
        }
        if (!sameAccount) {
            noticeMessageResult.haveUnRead = 0;
        }
        lastRequestTime = now;
        lastAccount = account.getXyAccount();
        Map<String, String> params = new HashMap<>();
        params.put("xyAccount", account.getXyAccount());
        params.put("appId", String.valueOf(Launcher.mAppId));
        params.put("channel", Launcher.mChannel);
        Api.getUnReadMessageCount(params, new JsonCallback<String>() {
            @Override
            public void onResponse(String response) {
                int count;
                try {
                    count = new JSONObject(response).optInt("count", 0);
                } catch (Exception e) {
                    LOG.i(TAG, "unread parse error: " + e.getMessage());
                    return;
                }
                if (count != noticeMessageResult.haveUnRead) {
                    noticeMessageResult.haveUnRead = count;
                    if (Launcher.activity != null) {
                        Launcher.activity.sendBroadcast(new Intent(UserCenterDialog.ACTION_RED_POINT)
                                .setPackage(Launcher.activity.getPackageName()));
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                LOG.i(TAG, "unread error: " + e.getMessage());
            }
        });
    }
}
