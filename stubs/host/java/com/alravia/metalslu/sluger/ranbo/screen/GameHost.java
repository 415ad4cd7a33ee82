/*
 * Stand-in for the Android device, for the Robolectric host only: it starts MainActivity, plays
 * the GL thread's part (a frame each 1/60 s), taps the touchscreen and presses keys. Run with a
 * command file (see README); the tests drive the game through it as well.
 */
package com.alravia.metalslu.sluger.ranbo.screen;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.alravia.metalslu.sluger.ranbo.MainActivity;
import com.alravia.metalslu.sluger.ranbo.control.Levelv6;
import com.alravia.metalslu.sluger.ranbo.control.Scorev6;
import com.alravia.metalslu.sluger.ranbo.control.StatusGamev6;
import com.alravia.metalslu.sluger.ranbo.control.StatusRambov6;
import com.alravia.metalslu.sluger.ranbo.control.Sungv6;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class GameHost {
    public static final float FRAME = 1 / 60f;
    public ActivityController<MainActivity> controller;
    public MainActivity activity;
    AndroidGraphics graphics;
    Field lastFrameTime;
    volatile boolean pumping;
    int toasts;
    /**
     * Every GL10 call does nothing here: calls returning a String give "OpenGL ES 2.0", int calls
     * give 0 and the rest null, where a device's GL would draw and report its own values.
     */
    final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
            (proxy, method, args) -> method.getReturnType() == String.class ? "OpenGL ES 2.0"
                    : method.getReturnType() == int.class ? 0 : null);

    public void start() throws ReflectiveOperationException {
        lastFrameTime = AndroidGraphics.class.getDeclaredField("lastFrameTime");
        lastFrameTime.setAccessible(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        graphics = (AndroidGraphics) activity.getGraphics();
        graphics.onSurfaceCreated(gl, null);
        // The surface is always 800x480 here, whatever a device's screen would measure.
        graphics.onSurfaceChanged(gl, 800, 480);
        frame();
    }

    /** One frame of 1/60 s, whatever time it takes here. */
    public void frame() {
        try {
            // Moving lastFrameTime back by 16,666,667 ns makes onDrawFrame compute a delta of
            // about 1/60 s however long the host took, unlike a device, whose delta is the real
            // time between frames.
            lastFrameTime.setLong(graphics, System.nanoTime() - 16_666_667);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        graphics.onDrawFrame(gl);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void frames(float seconds) {
        for (int i = Math.round(seconds / FRAME); i > 0; i--)
            frame();
    }

    public Screen screen() {
        return ((Game) Gdx.app.getApplicationListener()).getScreen();
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        graphics.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** x and y on the 800x480 screen, y down. */
    public void hold(float x, float y, float seconds) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frames(seconds);
        touch(MotionEvent.ACTION_UP, x, y);
        frame();
    }

    public void tap(float x, float y) {
        hold(x, y, FRAME);
    }

    public void key(int keycode, float seconds) {
        graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keycode));
        frames(Math.max(seconds, FRAME));
        graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keycode));
        frame();
    }

    public AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public void dialog(int button) {
        if (dialog() == null)
            throw new IllegalStateException("no dialog is shown");
        dialog().getButton(button).performClick();
        frame();
    }

    public void restart() throws ReflectiveOperationException, InterruptedException {
        stop();
        start();
    }

    /** Stops the activity as Android does when the game is left. */
    public void stop() throws InterruptedException {
        activity.finish();
        Thread pump = new Thread(() -> {
            while (pumping)
                graphics.onDrawFrame(gl);
        });
        pumping = true;
        pump.start();
        controller.pause().stop().destroy();
        pumping = false;
        pump.join();
    }

    public String line() {
        Screen screen = screen();
        StringBuilder line = new StringBuilder(screen == null ? "-" : screen.getClass().getSimpleName());
        AlertDialog dialog = dialog();
        if (dialog != null) {
            CharSequence text = shadowOf(dialog).getTitle();
            line.append(" dialog=\"").append(text.length() > 0 ? text : shadowOf(dialog).getMessage()).append('"');
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            line.append(" toast=\"").append(ShadowToast.getTextOfLatestToast()).append('"');
        }
        line.append(String.format(Locale.ROOT,
                " level=%d score=%d coin=%d mang=%d mau=%d dansung2=%d dansung3=%d xe=%d sung=%d",
                Levelv6.state, Scorev6.totalScore, StatusGamev6.coin, StatusRambov6.mang, StatusRambov6.mau,
                Sungv6.Dansung2, Sungv6.Dansung3, Sungv6.numberXe, Sungv6.state));
        if (screen instanceof PlayGamev5) {
            line.append(String.format(Locale.ROOT, " x=%.2f state=\"%s\"", ((PlayGamev5) screen).world.rChan.position.x,
                    new String[]{"running", "paused", "shop", "level end", "game over"}[PlayGamev5.state]));
            if (StatusGamev6.checkXe)
                line.append(" rides the vehicle");
        }
        line.append(activity.getSignedInGPGS() ? " signed in" : " not signed in");
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started != null && started.requestCode == 10000)
            line.append(" leaderboard shown: id=").append(started.intent.getStringExtra(Games.Leaderboards.EXTRA_LEADERBOARD))
                    .append(" best=").append(started.intent.getLongExtra(Games.Leaderboards.EXTRA_SCORE, 0));
        if (activity.isFinishing())
            line.append(" game closed");
        return line.toString();
    }

    void run(String command) throws ReflectiveOperationException, InterruptedException {
        String[] w = command.trim().split("\\s+");
        switch (w[0]) {
            case "tap":
                tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
                break;
            case "hold":
                hold(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]));
                break;
            case "key":
                key(KeyEvent.keyCodeFromString(w[1].equals("BACK") ? "KEYCODE_BACK" : "KEYCODE_DPAD_" + w[1]), w.length > 2 ? Float.parseFloat(w[2]) : 0);
                break;
            case "wait":
                frames(Float.parseFloat(w[1]));
                break;
            case "dialog":
                dialog(w[1].equals("no") ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE);
                break;
            case "restart":
                restart();
                break;
            default:
                throw new IllegalArgumentException("unknown command: " + command);
        }
    }

    @Test
    public void run() throws Exception {
        start();
        System.out.println("start | " + line());
        for (String command : Files.readAllLines(Paths.get(System.getProperty("commands")))) {
            if (command.isBlank() || command.startsWith("#"))
                continue;
            run(command);
            System.out.println(command.trim() + " | " + line());
        }
    }
}
