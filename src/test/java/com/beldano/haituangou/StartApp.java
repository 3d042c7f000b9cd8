package com.beldano.haituangou;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): with the backend stand-in running, launches SplashActivity as the
 * launcher would, agrees to the privacy policy as a first-time user does, follows the app on to
 * MainActivity, prints the screen it reached and saves a PNG of it (target/start-screen.png).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws IOException {
        Activity current = launchApp();
        for (Activity next = current; next != null; next = follow()) {
            current = next;
            View agree = privacyView(current, R.id.tv_agree);
            if (agree != null) {
                agree.performClick();
                settle();
            }
        }
        System.out.println("Screen: " + current.getClass().getName());
        for (String text : visibleTexts(current)) {
            System.out.println("  " + text);
        }
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }
}
