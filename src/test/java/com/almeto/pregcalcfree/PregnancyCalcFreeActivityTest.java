/*
 * Checks the tab host screen: its three tab labels in order, which child activity each tab runs,
 * and that choosing a gallery item on the third tab shows the matching week picture. Each test
 * builds a fresh host activity through setup.
 */
package com.almeto.pregcalcfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PregnancyCalcFreeActivityTest {

	private final PregnancyCalcFreeActivity activity = Robolectric
			.buildActivity(PregnancyCalcFreeActivity.class).setup().get();

	private final TabHost tabHost = activity.getTabHost();

	@Test
	public void startShowsThreeTabsWithNaegeleRunning() {
		assertEquals(3, tabHost.getTabWidget().getTabCount());
		// The tab order is fixed: index 0 Naegele, 1 Parikh, 2 Gestation Viewer.
		String[] labels = { "Naegele", "Parikh", "Gestation Viewer" };
		for (int i = 0; i < 3; i++) {
			TextView title = (TextView) tabHost.getTabWidget()
					.getChildTabViewAt(i).findViewById(android.R.id.title);
			assertEquals(labels[i], title.getText().toString());
		}
		Activity current = activity.getCurrentActivity();
		// Without a tab switch, the first tab's activity is the one running.
		assertEquals(Naegele.class, current.getClass());
		assertNotNull(current.findViewById(R.id.datePicker1));
		assertNotNull(current.findViewById(R.id.button1));
	}

	@Test
	public void gestationViewerShowsTheChosenWeek() {
		tabHost.setCurrentTab(2);
		Activity viewer = activity.getCurrentActivity();
		assertEquals(GestationViewer.class, viewer.getClass());
		Gallery gallery = (Gallery) viewer.findViewById(R.id.gallery);
		ImageView imageView1 = (ImageView) viewer.findViewById(R.id.imageView1);
		assertEquals(40, gallery.getAdapter().getCount());

		// A null view is enough because the listener only uses the position; position 4 selects
		// mImageIds[4], the week5 picture.
		gallery.performItemClick(null, 4, 4);
		assertEquals(R.drawable.week5,
				shadowOf(imageView1.getDrawable()).getCreatedFromResId());
		// The last index, 39, checks the top end of the picture array.
		gallery.performItemClick(null, 39, 39);
		assertEquals(R.drawable.week40,
				shadowOf(imageView1.getDrawable()).getCreatedFromResId());
	}
}
