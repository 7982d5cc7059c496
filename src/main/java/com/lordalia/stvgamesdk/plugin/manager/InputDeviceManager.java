/*
 * Reports whether any gamepad or joystick is present. getGamePadState registers once with the
 * system InputManager from Launcher.activity, with callbacks on the main looper, and then reports
 * the current state. Later additions and removals rescan every device and report again. Each
 * report goes to the single listener from setGamePadListener, if one is set.
 */
package com.lordalia.stvgamesdk.plugin.manager;

import android.content.Context;
import android.hardware.input.InputManager;
import android.os.Handler;
import android.os.Looper;
import android.view.InputDevice;

import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.utils.LOG;

/**
 * 手柄连接状态：先报告当前状态，之后设备增删时再报告
 */
public class InputDeviceManager implements InputManager.InputDeviceListener {
    private static final String TAG = "InputDeviceManager";
    private static InputDeviceManager instance;
    private GamePadListener gamePadListener;
    private InputManager inputManager;

    public interface GamePadListener {
        void isConnected(boolean isConnected);
    }

    public static synchronized InputDeviceManager getInstance() {
        if (instance == null) {
            instance = new InputDeviceManager();
        }
        return instance;
    }

    public void setGamePadListener(GamePadListener listener) {
        gamePadListener = listener;
    }

    /**
     * 报告当前是否有手柄，并开始监听设备变化
     */
    public void getGamePadState() {
        try {
            // Registration happens at most once; if Launcher.activity is null now, a later call
            // tries again.
            if (inputManager == null && Launcher.activity != null) {
                inputManager = (InputManager) Launcher.activity.getSystemService(Context.INPUT_SERVICE);
                if (inputManager != null) {
                    inputManager.registerInputDeviceListener(this, new Handler(Looper.getMainLooper()));
                }
            }
        } catch (Exception e) {
            // A failed registration is only logged, and the current state is still reported below.
            LOG.i(TAG, "input device listener unavailable: " + e.getMessage());
        }
        notifyState();
    }

    private void notifyState() {
        boolean connected = false;
        try {
            // Rescans every device rather than just the changed one, so the result covers the
            // whole set; the scan stops at the first match.
            for (int id : InputDevice.getDeviceIds()) {
                InputDevice device = InputDevice.getDevice(id);
                if (device != null && isGamePad(device.getSources())) {
                    connected = true;
                    break;
                }
            }
        } catch (Exception e) {
            // If listing fails, the value found up to that point, usually false, is still
            // reported.
            LOG.i(TAG, "input devices unavailable: " + e.getMessage());
        }
        LOG.i(TAG, "gamepad connected: " + connected);
        if (gamePadListener != null) {
            gamePadListener.isConnected(connected);
        }
    }

    /**
     * 输入源是否手柄或摇杆
     */
    public static boolean isGamePad(int sources) {
        // The full-mask comparison matters: SOURCE_GAMEPAD includes the button class bit that
        // keyboards also carry, so a keyboard's masked value is not equal to SOURCE_GAMEPAD and
        // does not match.
        return (sources & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD
                || (sources & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK;
    }

    @Override
    public void onInputDeviceAdded(int deviceId) {
        notifyState();
    }

    @Override
    public void onInputDeviceRemoved(int deviceId) {
        notifyState();
    }

    @Override
    public void onInputDeviceChanged(int deviceId) {
    }
}
