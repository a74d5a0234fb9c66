/*
 * Drives the Naegele tab as a user would: pick a last-period date, press calculate, then read the
 * result labels and the picture button. The expected due dates are computed independently in the
 * test, and fixed dates pin the month and year rollover cases.
 */
package com.almeto.pregcalcfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NaegeleTest {

	/**
	 * The tab host opens on its first tab, so the current child activity is the Naegele screen.
	 */
	private final Activity naegele = Robolectric
			.buildActivity(PregnancyCalcFreeActivity.class).setup().get()
			.getCurrentActivity();

	private String text(int id) {
		return ((TextView) naegele.findViewById(id)).getText().toString();
	}

	/**
	 * DatePicker months are zero-based, hence the minus one; idling the main looper runs any work
	 * the click posted before the labels are read.
	 */
	private void calculate(LocalDate date) {
		((DatePicker) naegele.findViewById(R.id.datePicker1)).updateDate(
				date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
		naegele.findViewById(R.id.button1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void calculatesDueDateAndTimeSinceAndClearsOnDateChange() {
		// 45 days is 6 weeks and 3 days, which the week and day labels must show.
		LocalDate lmp = LocalDate.now().minusDays(45);
		calculate(lmp);
		// +7 days, then -3 months and +1 year; a day past the month's end rolls over.
		LocalDate plus7 = lmp.plusDays(7);
		// Going through the first of the month lets a day past the month's end carry forward
		// instead of being clamped by minusMonths; for 2013-05-17, plus7 is 05-24, which becomes
		// 2014-02-24.
		LocalDate edd = plus7.withDayOfMonth(1).minusMonths(3).plusYears(1)
				.plusDays(plus7.getDayOfMonth() - 1);
		// Two tabs, the year, the full English month name and a two-digit day.
		assertEquals(String.format("\t\t%d-%s-%02d", edd.getYear(), edd.getMonth()
				.getDisplayName(TextStyle.FULL, Locale.ENGLISH), edd.getDayOfMonth()),
				text(R.id.tvEDD));
		assertEquals("\t\t Weeks:\t\t 6", text(R.id.tvwWeeks));
		assertEquals("\t\t Days:\t\t 3", text(R.id.tvwDays));

		((DatePicker) naegele.findViewById(R.id.datePicker1)).updateDate(2013, 4, 17);
		assertEquals("", text(R.id.tvEDD));
		assertEquals("", text(R.id.tvwWeeks));
		assertEquals("", text(R.id.tvwDays));
	}

	@Test
	public void showImageStartsShowPicUpTo40WeeksElseToasts() {
		calculate(LocalDate.now().minusWeeks(12));
		// At 12 weeks the button opens ShowPic with the week count in the weeksval extra.
		naegele.findViewById(R.id.btnShow).performClick();
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ShowPic.class.getName(), started.getComponent().getClassName());
		assertEquals(12, started.getIntExtra("weeksval", 0));

		// At 41 weeks the button stays visible, but pressing it starts nothing and only shows a
		// toast.
		calculate(LocalDate.now().minusWeeks(41));
		assertEquals(View.VISIBLE, naegele.findViewById(R.id.btnShow).getVisibility());
		naegele.findViewById(R.id.btnShow).performClick();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertEquals("No Image Available", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rulesAtYearEndAndUnderAWeek() {
		// 2025-12-28 + 7 days is 2026-01-04: January goes back to October of the same year.
		calculate(LocalDate.of(2025, 12, 28));
		assertEquals("\t\t2026-October-04", text(R.id.tvEDD));
		calculate(LocalDate.of(2013, 5, 17));
		assertEquals("\t\t2014-February-24", text(R.id.tvEDD));
		// 2013-05-31 would give February 31, which rolls over to March 3.
		calculate(LocalDate.of(2013, 5, 24));
		assertEquals("\t\t2014-March-03", text(R.id.tvEDD));

		// Under a week the label reads singular Week with 0, and the picture button is hidden.
		calculate(LocalDate.now().minusDays(3));
		assertEquals("\t\t Week:\t\t 0", text(R.id.tvwWeeks));
		assertEquals("\t\t Days:\t\t 3", text(R.id.tvwDays));
		assertEquals(View.INVISIBLE, naegele.findViewById(R.id.btnShow).getVisibility());
	}
}
