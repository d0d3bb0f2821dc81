/*
 * Reaches the main screen through `LaunchTest.launchToMain`, draws the window's decor view into a
 * bitmap, and writes it as a PNG; server start and stop are handed to LaunchTest's static hooks.
 * Native graphics mode is what lets `draw` paint real pixels into the bitmap.
 */
package com.garbevia.freebook.ui.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.garbevia.freebook.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): the book server on loopback, the app from its launcher under Robolectric to
 * the main screen, whose screenshot goes to the file that -Dstart.screenshot names. Not a test:
 * surefire runs it only when asked with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @BeforeClass
    public static void startServer() throws Exception {
        LaunchTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        LaunchTest.stopServer();
    }

    @Test
    public void start() throws Exception {
        MainActivity main = LaunchTest.launchToMain();
        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; ARGB_8888 keeps full colour and alpha.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // With no property set, the file name is taken relative to the working directory; it is
        // made absolute so the printed path can be opened directly.
        File file = new File(System.getProperty("start.screenshot", "start-screen.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TabLayout tabs = main.findViewById(R.id.main_tablayout);
        // The printed line names the screen reached and the selected tab out of the tab count.
        System.out.println("Reached " + main.getClass().getSimpleName() + ", tab "
                + tabs.getSelectedTabPosition() + " of " + tabs.getTabCount() + "; screenshot: " + file);
    }
}
