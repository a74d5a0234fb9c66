/*
 * Checks the per-week screens opened with a weeksval extra: the picture screen, its options menu,
 * the formatted information screen and the about screen. Helpers build each screen with the extra,
 * read which resource an image came from, take the next started intent, and trigger menu items
 * through the window.
 */
package com.almeto.pregcalcfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeekScreensTest {

	/**
	 * Setup runs the screen through create, start and resume, so its views are populated before
	 * the test reads them.
	 */
	private static <T extends Activity> T start(Class<T> screen, int weeks) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		return Robolectric.buildActivity(screen, intent.putExtra("weeksval", weeks)).setup().get();
	}

	private static int picture(Activity showPic) {
		ImageView imageView1 = (ImageView) showPic.findViewById(R.id.imageView1);
		// Yields the resource id the displayed drawable was created from, so pictures can be
		// compared by id.
		return shadowOf(imageView1.getDrawable()).getCreatedFromResId();
	}

	private static Intent nextStarted() {
		// Takes the next recorded start and returns null when nothing was started.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static void choose(Activity screen, int menuItem) {
		// Invokes the options menu item directly through the window, without opening the menu.
		screen.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, menuItem, 0);
	}

	@Test
	public void showPicShowsTheWeekPictureOnlyForWeeks1To40() {
		ShowPic showPic = start(ShowPic.class, 12);
		assertEquals("Week 12", ((TextView) showPic.findViewById(R.id.tvWeeks)).getText().toString());
		assertEquals(R.drawable.week12, picture(showPic));
		// Weeks outside 1 to 40, such as 41 or 0, show a transparent color instead of a picture.
		assertEquals(android.R.color.transparent, picture(start(ShowPic.class, 41)));
		assertEquals(android.R.color.transparent, picture(start(ShowPic.class, 0)));
	}

	@Test
	public void showPicMenuOpensInformationAndAbout() {
		ShowPic showPic = start(ShowPic.class, 12);
		choose(showPic, R.id.mnuInfo);
		Intent started = nextStarted();
		assertEquals(Infomation.class.getName(), started.getComponent().getClassName());
		assertEquals(12, started.getIntExtra("weeksval", 0));
		choose(showPic, R.id.mnuAbout);
		assertEquals(About.class.getName(), nextStarted().getComponent().getClassName());

		// For week 0 the information item starts nothing and shows a toast instead.
		choose(start(ShowPic.class, 0), R.id.mnuInfo);
		assertNull(nextStarted());
		assertEquals("No Information Available", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void infomationShowsTheWeekTextFormatted() {
		Infomation info = start(Infomation.class, 12);
		CharSequence label = ((TextView) info.findViewById(R.id.tvWeeksInfo)).getText();
		assertEquals("Week 12", label.toString());
		// The label must carry a bold style span; with none, bold[0] would throw.
		StyleSpan[] bold = ((Spanned) label).getSpans(0, label.length(), StyleSpan.class);
		assertEquals(Typeface.BOLD, bold[0].getStyle());
		CharSequence content = ((TextView) info.findViewById(R.id.tvwContent)).getText();
		assertEquals("Week 12 is in the first trimester.", content.toString());
		assertEquals("Week 12", info.getTitle().toString());
	}

	@Test
	public void aboutShowsVersionAndDeveloper() {
		About about = Robolectric.buildActivity(About.class).setup().get();
		// The texts are trimmed because the layout text may carry surrounding whitespace.
		assertEquals("v 1.2", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString().trim());
		assertEquals("Sample Studio", ((TextView) about.findViewById(R.id.tvDeveloper)).getText().toString().trim());
	}
}
