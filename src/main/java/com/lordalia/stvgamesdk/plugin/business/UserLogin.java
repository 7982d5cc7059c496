/*
 * Drives the plugin's account login. initInfo seeds an InitInfo from the saved token and cloud
 * name, then swaps in the server's init info while keeping those local values. userLoginByCpp
 * picks a path. On third-login channels it opens the login view, and uploadThirdUserInfo finishes
 * later. Otherwise a saved token tries token login, falling back to visitor login when the server
 * rejects it. The int-argument callNativeLogin settles the logining and loginComplete flags,
 * starts certification and login-limit reporting, then tells the host and the completion listener.
 */
package com.lordalia.stvgamesdk.plugin.business;

import android.app.Activity;
import android.text.TextUtils;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.YTSRuntime;
import com.lordalia.stvgamesdk.plugin.bean.InitInfo;
import com.lordalia.stvgamesdk.plugin.bean.LoginInfo;
import com.lordalia.stvgamesdk.plugin.bean.LoginResult;
import com.lordalia.stvgamesdk.plugin.bean.ThirdLogin;
import com.lordalia.stvgamesdk.plugin.module.addication.AddictionDialog;
import com.lordalia.stvgamesdk.plugin.module.addication.CertificationHelper;
import com.lordalia.stvgamesdk.plugin.module.addication.PostStateThread;
import com.lordalia.stvgamesdk.plugin.module.login.YGameToken;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.net.exception.ResultException;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.utils.ToastUtil;
import com.lordalia.stvgamesdk.plugin.utils.UserLogoutObservable;
import com.lordalia.ysdk.bridge.SDKInterface;

/**
 * 用户登录：有保存的 token 时自动登录，否则游客登录；三方渠道由渠道登录后上传账号。
 * 登录结果交给 Launcher.callNativeLogin，处理完后回到 callNativeLogin(int, ...) 通知宿主。
 */
public class UserLogin {
    private static final String TAG = "UserLogin";
    /**
     * Static, so values set through setXYAccountName and setUserNickName outlive any one UserLogin
     * and are copied into initInfo when login completes.
     */
    private static String xyAccountName;
    private static String userNickName;

    private final Activity mActivity;
    /**
     * Null until initInfo() runs; getInitAccessToken and getInitUserName then return an empty
     * string.
     */
    private InitInfo initInfo;
    /**
     * Read here only for its XY account; while setAutoLoginResult has not been called it stays
     * null and the account used is an empty string.
     */
    private LoginResult autoLoginResult;
    /**
     * loginComplete becomes true only in callNativeLogin and false when a new login starts or the
     * server logout succeeds. logining blocks overlapping logins and is cleared on success or
     * failure.
     */
    private boolean loginComplete;
    private boolean logining;
    private UserLoginCompleteListener onCompleteListener;

    public interface UserLoginCompleteListener {
        void onComplete();
    }

    public interface ThirdUploadCompleteListener {
        void onComplete(boolean isSuccess);
    }

    public UserLogin(Activity activity) {
        mActivity = activity;
    }

    public static void setXYAccountName(String name) {
        xyAccountName = name;
    }

    public static void setUserNickName(String nickName) {
        userNickName = nickName;
    }

    /**
     * 初始化用户平台数据：先用本地保存的 token 和账号，再向服务器取设备初始化信息
     */
    public void initInfo() {
        initInfo = new InitInfo();
        initInfo.setAccessToken(InitInfo.getUserTk(mActivity));
        initInfo.setXyCloudUserName(InitInfo.getXyCloudUsername(mActivity));
        // The callback can arrive after login has finished, so it copies the local account and
        // token over the response instead of keeping the server's values.
        Api.getInitInfo(new JsonCallback<InitInfo>() {
            @Override
            public void onResponse(InitInfo response) {
                // A null response leaves the locally seeded initInfo in place.
                if (response == null) {
                    return;
                }
                // 账号和 token 以本地为准（登录可能已先完成）
                response.setUserName(initInfo.getUserName());
                response.setUserNickName(initInfo.getUserNickName());
                response.setAccessToken(initInfo.getAccessToken());
                response.setXyCloudUserName(initInfo.getXyCloudUserName());
                // Replaces the object, so a reference taken earlier from getInitInfo keeps the old
                // data.
                initInfo = response;
            }

            @Override
            public void onError(Exception e) {
                LOG.i(TAG, "initInfo error:" + e.getMessage());
            }
        });
    }

    public InitInfo getInitInfo() {
        return initInfo;
    }

    public String getInitAccessToken() {
        return initInfo == null ? "" : initInfo.getAccessToken();
    }

    public String getInitUserName() {
        return initInfo == null ? "" : initInfo.getUserName();
    }

    public void setOnCompleteListener(UserLoginCompleteListener listener) {
        onCompleteListener = listener;
    }

    public void setAutoLoginResult(LoginResult loginResult) {
        autoLoginResult = loginResult;
    }

    public boolean isLoginComplete() {
        return loginComplete;
    }

    /**
     * 游戏调用的登录。登录中再次调用直接忽略
     */
    public void userLoginByCpp() {
        // logining stays true from here until loginFailed or the int-argument callNativeLogin
        // clears it.
        if (logining) {
            LOG.i(TAG, "正在登录，忽略本次调用");
            return;
        }
        // 三方渠道：由渠道登录，虚拟层回调后上传账号（uploadThirdUserInfo）完成
        if (LoginInfo.isThirdLogin(mActivity)) {
            // Returns before logining is set, so each call on these channels shows the login view
            // again.
            Launcher.getInstance().showLoginTv();
            return;
        }
        logining = true;
        loginComplete = false;
        // An empty stored token, including one cleared by logout or by a rejected token login,
        // sends the call to visitor login.
        String token = InitInfo.getUserTk(mActivity);
        if (TextUtils.isEmpty(token)) {
            visitorLogin();
        } else {
            tokenLogin(token);
        }
    }

    /**
     * token 自动登录；服务器拒绝 token 时清除它并改为游客登录
     */
    private void tokenLogin(String token) {
        LOG.i(TAG, "tokenLogin isYGame:" + YGameToken.isYGame);
        JsonCallback<LoginResult> callback = new JsonCallback<LoginResult>() {
            @Override
            public void onResponse(LoginResult response) {
                onLoginResult(response);
            }

            @Override
            public void onError(Exception e) {
                // Only a ResultException counts as the server rejecting the token. The token is
                // wiped first, so the next userLoginByCpp skips it too, and then visitor login
                // runs with logining still true. Other errors keep the token and go to
                // loginFailed.
                if (e instanceof ResultException) {
                    LOG.i(TAG, "token 失效:" + e.getMessage());
                    InitInfo.saveUserTk(mActivity, "");
                    visitorLogin();
                } else {
                    loginFailed(e);
                }
            }
        };
        // YGameToken.isYGame picks the login endpoint; both endpoints share the same callback and
        // fallback.
        if (YGameToken.isYGame) {
            Api.yGamesLogin(token, callback);
        } else {
            Api.autoLogin(token, callback);
        }
    }

    private void visitorLogin() {
        LOG.i(TAG, "visitorLogin");
        Api.visitorLogin(new JsonCallback<LoginResult>() {
            @Override
            public void onResponse(LoginResult response) {
                onLoginResult(response);
            }

            @Override
            public void onError(Exception e) {
                loginFailed(e);
            }
        });
    }

    private void onLoginResult(LoginResult result) {
        // A null body is handled like a failure, so the flags and the loading view are reset.
        if (result == null) {
            loginFailed(new ResultException(-1, "登录数据为空"));
            return;
        }
        // logining stays set here; only the int-argument callNativeLogin clears it.
        Launcher.getInstance().callNativeLogin(result);
    }

    /**
     * 自动登录失败：提示后打开登录框由玩家手动登录
     */
    private void loginFailed(Exception e) {
        LOG.i(TAG, "login failed:" + e.getMessage());
        // Cleared before the login view opens, so a retry through userLoginByCpp is not ignored.
        logining = false;
        dismissLoading();
        ToastUtil.show(mActivity, "登录失败：" + e.getMessage());
        Launcher.getInstance().showLoginTv();
    }

    /**
     * Launcher 处理完登录结果后调用：记录登录完成，开始实名查询和防沉迷上报，通知宿主
     *
     * @param status 0 为成功
     */
    public void callNativeLogin(int loginType, String userName, String accessToken, int status) {
        logining = false;
        loginComplete = true;
        // Stores the final login values; the nickname and cloud name come from the static setters
        // and are null if those were never called.
        if (initInfo != null) {
            initInfo.setUserName(userName);
            initInfo.setAccessToken(accessToken);
            initInfo.setUserNickName(userNickName);
            initInfo.setXyCloudUserName(xyAccountName);
        }
        dismissLoading();
        // Uses autoLoginResult, not the userName argument, so certification and the login-limit
        // report get an empty account unless setAutoLoginResult ran first.
        String xyAccount = autoLoginResult == null ? "" : autoLoginResult.getXyAccount();
        CertificationHelper.getInstance().checkCertification(xyAccount);
        PostStateThread.getInstance().startLoginLimit(xyAccount);
        SDKInterface sdkInterface = Launcher.getInstance().getSdkInterface();
        // The host call is wrapped so that its exceptions cannot skip the completion listener
        // below.
        try {
            if (sdkInterface != null) {
                sdkInterface.callNativeLogin(loginType, userName, accessToken, status);
            }
        } catch (Throwable e) {
            LOG.i(TAG, "回调宿主登录异常:" + e.getMessage());
        }
        // Runs last, after state is updated and the host is notified.
        if (onCompleteListener != null) {
            onCompleteListener.onComplete();
        }
    }

    /**
     * 上传虚拟层返回的三方账号，换到插件账号后按普通登录完成
     */
    public void uploadThirdUserInfo(ThirdLogin thirdLogin, final ThirdUploadCompleteListener listener) {
        // thirdLogin must be non-null because it is dereferenced at once, and listener must be
        // non-null because every branch calls it.
        Api.tripartiteLogin(thirdLogin.getAccount(), thirdLogin.getChannel(), new JsonCallback<LoginResult>() {
            @Override
            public void onResponse(LoginResult response) {
                if (response == null) {
                    listener.onComplete(false);
                    return;
                }
                // The Launcher handles the result before the listener reports true; logining is
                // not touched on this path, since userLoginByCpp never sets it on third-login
                // channels.
                Launcher.getInstance().callNativeLogin(response);
                listener.onComplete(true);
            }

            @Override
            public void onError(Exception e) {
                LOG.i(TAG, "tripartiteLogin error:" + e.getMessage());
                listener.onComplete(false);
            }
        });
    }

    /**
     * 服务器注销：成功后清除本地登录状态，回调 logoutSuccess，失败回调 logoutFailed
     */
    public void userLogoutFromServer() {
        Api.userExitLogin(new JsonCallback<String>() {
            @Override
            public void onResponse(String response) {
                // Local state is cleared only after the server confirms. The observers and the
                // Launcher are notified last, so they see the cleared state.
                loginComplete = false;
                autoLoginResult = null;
                InitInfo.saveUserTk(mActivity, "");
                YTSRuntime.getInstance().setCurrentLoginAccount(null);
                PostStateThread.getInstance().stopLoginLimit();
                UserLogoutObservable.getInstance().notifyUserLogout();
                if (Launcher.getInstance() != null) {
                    Launcher.getInstance().logoutSuccess();
                }
            }

            @Override
            public void onError(Exception e) {
                // On failure nothing local is cleared, so the user stays logged in.
                LOG.i(TAG, "userExitLogin error:" + e.getMessage());
                if (Launcher.getInstance() != null) {
                    Launcher.getInstance().logoutFailed();
                }
            }
        });
    }

    /**
     * 咪咕认证返回后：重新查询账号实名状态，并给出防沉迷提示
     */
    public void showAddicitonDialog(String gameAccount) {
        // Re-checks certification with the XY account from autoLoginResult, while the dialog names
        // the game account passed in.
        CertificationHelper.getInstance().checkCertification(autoLoginResult == null ? "" : autoLoginResult.getXyAccount());
        new AddictionDialog(mActivity, "账号" + gameAccount + "已完成认证，未成年人游戏时间受防沉迷规定限制，请合理安排游戏时间。").show();
    }

    public void dismissLoading() {
        if (Launcher.getInstance() != null) {
            Launcher.getInstance().hideLoadingView();
        }
    }

    /**
     * 登录后不弹礼包框，没有要关闭的
     */
    public void dismissGift() {
        LOG.i(TAG, "dismissGift");
    }
}
