/*
 * Plays the game side for the tests. start builds a Robolectric Activity, writes DAT as the config
 * file into its files directory and starts the backend from a JSON sample. launch passes a
 * LaunchParameter carrying this object to Launcher, and each SDKInterface callback becomes a text
 * line in calls. waitFor, pump and waitForCall drive the main looper while real threads answer,
 * and count and called search the recorded lines by prefix. login must follow launch.
 */
package com.lordalia.stvgamesdk.plugin;

import android.app.Activity;
import android.os.Looper;

import com.lordalia.ysdk.bridge.LaunchParameter;
import com.lordalia.ysdk.bridge.SDKInterface;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import java.util.Observable;
import stub.backend.BackendStub;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host game's part, as the start example and the tests play it: its Activity, the dat config
 * it ships, the backend stand-in, a LaunchParameter and an SDKInterface that records (and prints)
 * every callback the plug-in sends.
 */
public class HostGame implements SDKInterface {
    public static final int APP_ID = 1045;
    public static final String CHANNEL = "xiaoy";
    public static final String DAT = "{\"domainType\":1,\"platform\":\"0\",\"appName\":\"DEMO\",\"orientation\":\"landscape\"}";

    /**
     * The wrapper synchronizes single calls such as add; count and called still lock it while
     * looping.
     */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    public boolean print;
    public Activity activity;
    public BackendStub backend;
    public ActivityController<Activity> controller;

    public static HostGame start(boolean print) throws Exception {
        Launcher.instance = null; // a new game process: no plug-in launched yet
        HostGame game = new HostGame();
        game.print = print;
        // The path is relative to the working directory the tests run in.
        game.backend = BackendStub.start(new File("stubs/stub/backend/sample-data.json"));
        // setup drives the Activity through its start-up lifecycle to a resumed, visible state.
        game.controller = Robolectric.buildActivity(Activity.class).setup();
        game.activity = game.controller.get();
        File dat = new File(game.activity.getFilesDir(), "stvgame_config.dat");
        try (FileOutputStream out = new FileOutputStream(dat)) {
            out.write(DAT.getBytes(StandardCharsets.UTF_8));
        }
        return game;
    }

    public Launcher launch() {
        LaunchParameter parameter = new LaunchParameter(activity, APP_ID, CHANNEL,
                HostGame.class.getClassLoader(), new Object[]{new Observable(), this});
        return Launcher.launch(parameter);
    }

    /** Runs the main looper (and lets the HTTP threads answer) until the condition holds or the time is up. */
    public static boolean waitFor(long millis, Callable<Boolean> condition) throws Exception {
        // The deadline is wall-clock time. Each pass advances the main looper by 50 ms of
        // scheduler time, then sleeps 20 ms of real time for the HTTP threads. The do-while checks
        // at least once, so waitFor(0, c) still idles once and tests c. A 5000 ms wait makes at
        // most about 250 passes.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** After a launch: waits for start-up to make the login, logs in as the game does, then forgets the calls so far. */
    public void login() throws Exception {
        if (!waitFor(10000, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Launcher.getInstance().getUserLogin() != null;
            }
        })) {
            throw new AssertionError("start-up made no login");
        }
        Launcher.userLogin();
        if (!waitForCall("callNativeLogin")) {
            throw new AssertionError("no callNativeLogin");
        }
        // Extra time for callbacks that follow the native login, so they are cleared below rather
        // than seen by the test.
        pump(500);
        // Tests then see only the calls made after login.
        calls.clear();
    }

    /** Runs the main looper (and lets the HTTP threads answer) for this long. */
    public static void pump(long millis) throws Exception {
        // The condition never holds, so waitFor runs for the whole time and its false result is
        // ignored.
        waitFor(millis, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return false;
            }
        });
    }

    /** How many recorded calls start with the prefix. */
    public int count(String prefix) {
        int n = 0;
        // Manual lock on the synchronized list while iterating, as Collections.synchronizedList
        // requires.
        synchronized (calls) {
            for (String call : calls) {
                // Prefix match, so count("callNativeLogin") counts every such call whatever its
                // arguments.
                n += call.startsWith(prefix) ? 1 : 0;
            }
        }
        return n;
    }

    public boolean waitForCall(final String prefix) throws Exception {
        // Waits up to ten seconds for any recorded call with the prefix.
        return waitFor(10000, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return called(prefix) != null;
            }
        });
    }

    public String called(String prefix) {
        synchronized (calls) {
            for (String call : calls) {
                if (call.startsWith(prefix)) {
                    return call;
                }
            }
        }
        return null;
    }

    public void stop() {
        // Only the backend is stopped here; the Activity controller is left as it is.
        if (backend != null) {
            backend.stop();
        }
    }

    private void record(String call) {
        calls.add(call);
        if (print) {
            System.out.println("host <- " + call);
        }
    }

    @Override
    public void callNativeLogin(int loginType, String userName, String accessToken, int status) {
        // The arguments are joined into one line, for example callNativeLogin(1, name, token, 0),
        // which count and called match by prefix.
        record("callNativeLogin(" + loginType + ", " + userName + ", " + accessToken + ", " + status + ")");
    }

    @Override
    public void thirdLogin(int fastLogin, String accessToken, int vMacNum, int uuidInt, int userType, String userName, String nickName) {
        record("thirdLogin(" + userName + ")");
    }

    @Override
    public void thirdLoginComplete(boolean isSuccess) {
        record("thirdLoginComplete(" + isSuccess + ")");
    }

    @Override
    public void payCallBack(int type, int code, String msg) {
        record("payCallBack(" + type + ", " + code + ", " + msg + ")");
    }

    @Override
    public void logoutSuccess() {
        record("logoutSuccess()");
    }

    @Override
    public void logoutFailed() {
        record("logoutFailed()");
    }

    @Override
    public void onExit() {
        record("onExit()");
    }

    @Override
    public void onPluginMessage(String message) {
        record("onPluginMessage(" + message + ")");
    }

    @Override
    public void onEventValue(String eventId, String eventLabel, Map<String, String> params, int du) {
        // The duration argument is not recorded.
        record("onEventValue(" + eventId + ", " + eventLabel + ", " + params + ")");
    }
}
