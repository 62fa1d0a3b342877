/*
 * Walks the app one screen at a time. It starts the launch intent's activity, idles the main
 * looper, draws the window's decor view into a PNG, lets five seconds of looper time pass, and
 * then follows whatever activity that screen started. The walk stops when no next intent comes,
 * when the next class cannot be loaded, or after ten screens.
 */
package com.ixvirel.adanielectricity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): runs the app from its launcher activity and saves a PNG of each
 * screen it reaches under target/screens/. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest's launcher entry. If it is null, the
        // loop ends before any screen.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File dir = new File("target/screens");
        // The result of mkdirs is ignored, so a folder that already exists is fine.
        dir.mkdirs();
        for (int n = 1; intent != null && intent.getComponent() != null && n <= 10; n++) {
            Class<? extends Activity> screen;
            try {
                // The class named by the intent is loaded and must be an Activity; asSubclass
                // throws ClassCastException for anything else.
                screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                // A component named in an intent but not on the test classpath ends the walk with
                // a printed note instead of a failure.
                System.out.println("next screen not in the build: " + intent.getComponent().getClassName());
                return;
            }
            // The intent that was started is passed on, so extras set by the previous screen reach
            // the next one.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Files are numbered in visit order, for example 1-SplashActivity.png for the first
            // screen.
            File png = new File(dir, n + "-" + screen.getSimpleName() + ".png");
            save(activity.getWindow().getDecorView(), png);
            System.out.println("screen " + n + ": " + screen.getSimpleName() + " -> " + png);
            // Five seconds of looper time runs delayed posts, such as a timer that moves to the
            // next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // The intent this activity started, or null, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /**
     * Renders a view tree into an ARGB_8888 bitmap and writes it out as PNG.
     */
    private static void save(View root, File png) throws Exception {
        // A window that has not been laid out reports width 0, and createBitmap rejects a zero
        // size. The view is therefore measured and laid out at exactly 1080 by 1920 first.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
