package com.lordalia.stvgamesdk.plugin;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start: does the host game's part and no more. Creates the game's Activity and a
 * LaunchParameter, calls Launcher.launch, then Launcher.userLogin() as a game does, and prints
 * what launch returned and each callback the host hears.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    private HostGame game;

    @After
    public void tearDown() {
        game.stop();
    }

    @Test
    public void launchAndLogin() throws Exception {
        game = HostGame.start(true);
        System.out.println("backend stand-in on 127.0.0.1:" + game.backend.port());
        final Launcher launcher = game.launch();
        System.out.println("Launcher.launch returned " + launcher);
        assertNotNull(launcher);
        Launcher.userLogin();
        // The test fails here if the host does not hear callNativeLogin within waitForCall's
        // limit.
        assertTrue(game.waitForCall("callNativeLogin"));
        // The condition never holds, so this waits the full second and lets later callbacks reach
        // the host before the count is printed.
        HostGame.waitFor(1000, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return false;
            }
        });
        System.out.println("isLogin() = " + launcher.isLogin() + ", host heard " + game.calls.size() + " callbacks");
    }
}
