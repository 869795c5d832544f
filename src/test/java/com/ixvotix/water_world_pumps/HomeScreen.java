/*
 * Renders the home screen at a fixed 360 × 640 dp xhdpi configuration with native graphics, so the
 * decor view has real pixels to draw. It collects every text on screen before drawing the view
 * into an ARGB bitmap and writing it as a PNG.
 */
package com.ixvotix.water_world_pumps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ixvotix.water_world_pumps.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Started by StartApp (not a surefire test): opens the app as Android would, lets the splash pass,
 * prints the home screen's texts and saves a PNG of it to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeScreen {
    @Test
    public void showHome() throws IOException {
        MainActivity activity = Screens.startHome();
        // The decor view is used instead of the fragment's view, so the bar and any overlay end up
        // in both the text list and the image.
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        Screens.collectTexts(root, texts);
        texts.forEach(System.out::println);

        // The bitmap takes the decor view's laid-out size. A view of zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory. If target does not exist,
        // FileOutputStream throws and the test fails.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath());
    }
}
