/*
 * Starts the main activity through Robolectric, running it through create, start and resume as on
 * a device. It prints each tab's title and the current tab tag, then draws the whole window into a
 * bitmap and writes it as a PNG. Native graphics mode makes the drawing produce real pixels.
 */
package com.almeto.pregcalcfree;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: runs the app as its users do, in its host (Robolectric), and saves the window to target/launch.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		PregnancyCalcFreeActivity activity = Robolectric
				.buildActivity(PregnancyCalcFreeActivity.class).setup().get();
		TabWidget tabs = activity.getTabHost().getTabWidget();
		for (int i = 0; i < tabs.getTabCount(); i++) {
			TextView title = (TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title);
			System.out.println("Tab " + (i + 1) + ": " + title.getText());
		}
		System.out.println("Current tab: " + activity.getTabHost().getCurrentTabTag());

		View window = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's measured size, so the window must already be laid out,
		// which setup does.
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		// Try-with-resources closes the stream; the target folder must exist before the write.
		try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Window saved to target/launch.png");
	}
}
