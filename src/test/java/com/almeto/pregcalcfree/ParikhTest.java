/*
 * Drives the Parikh tab, which also takes a cycle length from a spinner. Each test switches the
 * host to the second tab, sets the cycle and date, presses calculate, then checks the due date,
 * week and day labels, the picture button, and the stored spinner choice.
 */
package com.almeto.pregcalcfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ParikhTest {

	/**
	 * The controller is kept so a test can pause, stop and destroy this host.
	 */
	private final ActivityController<PregnancyCalcFreeActivity> host = Robolectric
			.buildActivity(PregnancyCalcFreeActivity.class).setup();

	/**
	 * Declared after host because field initializers run in order and this one needs the host
	 * already set up.
	 */
	private Activity parikh = parikhTab(host);

	/**
	 * Idling lets the tab switch start the Parikh activity before it is fetched as the current
	 * activity.
	 */
	private static Activity parikhTab(ActivityController<PregnancyCalcFreeActivity> host) {
		host.get().getTabHost().setCurrentTab(1);
		shadowOf(Looper.getMainLooper()).idle();
		return host.get().getCurrentActivity();
	}

	private String text(int id) {
		return ((TextView) parikh.findViewById(id)).getText().toString();
	}

	private void calculate(LocalDate date, String cycle) {
		Spinner spinner1 = (Spinner) parikh.findViewById(R.id.spinner1);
		// Spinner positions start at a 21-day cycle, so "30" maps to position 9 and "28" to
		// position 7.
		spinner1.setSelection(Integer.parseInt(cycle) - 21);
		((DatePicker) parikh.findViewById(R.id.datePicker1)).updateDate(
				date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
		// Runs work queued by the selection and date changes before the click, so it happens
		// first.
		shadowOf(Looper.getMainLooper()).idle();
		parikh.findViewById(R.id.button1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void calculatesDueDateFromCycleAndStartsShowPic() {
		LocalDate lmp = LocalDate.now().minusDays(45);
		calculate(lmp, "30");
		// -21 days + 30 days, then +9 months; a day past the month's end rolls over.
		LocalDate shifted = lmp.plusDays(9);
		// Nine months on from the first of the month, then the day is added back so overflow rolls
		// forward; 2025-04-01 with cycle 28 shifts to 04-08 and becomes 2026-01-08.
		LocalDate edd = shifted.withDayOfMonth(1).plusMonths(9)
				.plusDays(shifted.getDayOfMonth() - 1);
		assertEquals(String.format("\t\t%d-%s-%02d", edd.getYear(), edd.getMonth()
				.getDisplayName(TextStyle.FULL, Locale.ENGLISH), edd.getDayOfMonth()),
				text(R.id.tvEDD));
		assertEquals("\t\t Weeks:\t\t 6", text(R.id.tvwWeeks));
		assertEquals("\t\t Days:\t\t 3", text(R.id.tvwDays));

		View button2 = parikh.findViewById(R.id.button2);
		assertEquals(View.VISIBLE, button2.getVisibility());
		button2.performClick();
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ShowPic.class.getName(), started.getComponent().getClassName());
		// 45 days gives 6 whole weeks, which is passed on as weeksval.
		assertEquals(6, started.getIntExtra("weeksval", 0));
	}

	@Test
	public void keepsSpinnerPositionAcrossPauseAndResume() {
		((Spinner) parikh.findViewById(R.id.spinner1)).setSelection(9);
		// The activity is destroyed and a new one built, so the choice of "30" must be restored
		// from something that outlives the old instance.
		host.pause().stop().destroy();
		parikh = parikhTab(Robolectric.buildActivity(PregnancyCalcFreeActivity.class).setup());
		assertEquals("30", ((Spinner) parikh.findViewById(R.id.spinner1)).getSelectedItem());
	}

	@Test
	public void rulesAtYearEndAndPastFortyWeeks() {
		// Months 1 to 3 plus nine months stay in the same year; from April on they roll over.
		calculate(LocalDate.of(2026, 3, 10), "28");
		assertEquals("\t\t2026-December-17", text(R.id.tvEDD));
		calculate(LocalDate.of(2025, 4, 1), "28");
		assertEquals("\t\t2026-January-08", text(R.id.tvEDD));
		// 2013-05-31 would give February 31, which rolls over to March 3.
		calculate(LocalDate.of(2013, 5, 24), "28");
		assertEquals("\t\t2014-March-03", text(R.id.tvEDD));

		// Past forty weeks the count still shows, but the picture button is hidden.
		calculate(LocalDate.now().minusWeeks(41), "28");
		assertEquals("\t\t Weeks:\t\t 41", text(R.id.tvwWeeks));
		assertEquals(View.INVISIBLE, parikh.findViewById(R.id.button2).getVisibility());
	}
}
