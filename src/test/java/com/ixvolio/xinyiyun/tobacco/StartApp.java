/*
 * Builds and sets up the login screen under Robolectric with native graphics, then draws its
 * laid-out window into a bitmap saved as a PNG under target. It then prints the backend base URL
 * and every visible text on the screen. It relies on the base class having pointed the app at a
 * backend before the screen loads.
 */
package com.ixvolio.xinyiyun.tobacco;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ixvolio.xinyiyun.tobacco.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The README's start command: launches the launcher screen against the backend stand-in, saves target/start-screen.png, prints its texts. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {
    @Test
    public void start() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The main looper is idled once before the condition is checked, so tasks the screen
        // posted during setup run before it is drawn.
        waitFor(() -> true);
        View root = activity.getWindow().getDecorView();
        // The decor view has a size only because setup laid it out; a zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("jyycs.baseurl=" + System.getProperty("jyycs.baseurl"));
        System.out.println("screen saved to target/start-screen.png; visible texts:");
        for (String t : texts(activity)) {
            System.out.println("  " + t);
        }
    }
}
