/*
 * Estimates a due date and the elapsed pregnancy time from a day picked on a date picker. Picking
 * a day clears the results and hides the show button. The compute button formats the due date
 * through getCorrectDate and convertMonthNumber and splits the time since the picked day into
 * weeks and days. The week count is stored in a field for the show button handler, which therefore
 * depends on an earlier compute.
 */
package com.almeto.pregcalcfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.DatePicker.OnDateChangedListener;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Naegele extends Activity {

	private TextView tvEDD;

	/**
	 * Whole weeks elapsed; it stays 0 until the first compute, so an earlier press of the show
	 * button only shows the toast.
	 */
	private int _sWeeks;

	private double Weeks;

	private TextView tvwDays;

	private TextView tvwWeeks;

	private DatePicker datePicker1;

	private Button button1;

	private Button btnShow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.naegele);

		tvwDays = (TextView) findViewById(R.id.tvwDays);
		tvwWeeks = (TextView) findViewById(R.id.tvwWeeks);
		btnShow = (Button) findViewById(R.id.btnShow);
		tvEDD = (TextView) findViewById(R.id.tvEDD);
		button1 = (Button) findViewById(R.id.button1);
		datePicker1 = (DatePicker) findViewById(R.id.datePicker1);

		tvEDD.setText("");
		tvwWeeks.setText("");
		tvwDays.setText("");

		Calendar cal = Calendar.getInstance();
		datePicker1.init(cal.get(Calendar.YEAR),
				cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH),
				new OnDateChangedListener() {

					@Override
					public void onDateChanged(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						btnShow.getHandler().post(new Runnable() {

							@Override
							public void run() {
								btnShow.setVisibility(View.INVISIBLE);
							}
						});
						// Results shown for the previous day would be stale, so they are cleared.
						tvwWeeks.setText("");
						tvwDays.setText("");
						tvEDD.setText("");
					}
				});

		button1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View target) {
				// DatePicker months are zero-based, hence the +1; unpadded parts such as month 3
				// still parse.
				String dt = Integer.toString(datePicker1.getYear()) + "-"
						+ Integer.toString(datePicker1.getMonth() + 1) + "-"
						+ Integer.toString(datePicker1.getDayOfMonth());

				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				Calendar c = Calendar.getInstance();
				try {
					c.setTime(sdf.parse(dt));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// Calendar handles rollover, so day 28 of a 31-day month becomes day 4 of the next
				// month.
				c.add(Calendar.DATE, 7);
				dt = sdf.format(c.getTime());
				String[] arrdt = dt.split("-");
				tvEDD.setText(getCorrectDate(arrdt[0], arrdt[1], arrdt[2]));

				// The date is parsed again because c was moved forward seven days above.
				dt = Integer.toString(datePicker1.getYear()) + "-"
						+ Integer.toString(datePicker1.getMonth() + 1) + "-"
						+ Integer.toString(datePicker1.getDayOfMonth());

				sdf = new SimpleDateFormat("yyyy-MM-dd");
				c = Calendar.getInstance();
				try {
					c.setTime(sdf.parse(dt));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				Calendar calcurdate = Calendar.getInstance();
				long milis1 = calcurdate.getTimeInMillis();
				long milis2 = c.getTimeInMillis();
				long diff = milis1 - milis2;
				// Long division truncates before the widening to double, so 10.5 days becomes 10;
				// a future day gives a negative count.
				double Days = diff / (24 * 60 * 60 * 1000);
				int _days;
				// For 45 days, Weeks is 6.428..., and the remainder times 7 rounds to 3, giving 6
				// weeks and 3 days.
				if (Days > 7) {
					Weeks = Days / 7d;
					// fractional part of the week count
					BigDecimal fractionalPart = BigDecimal.valueOf(Weeks)
							.divideAndRemainder(BigDecimal.ONE)[1];

					_days = (int) Math.round(fractionalPart.doubleValue() * 7);
					_sWeeks = (int) Weeks;
				} else if (Days == 7) {
					_days = 0;
					_sWeeks = 1;
				} else {
					_days = (int) Days;
					_sWeeks = 0;
				}

				tvwWeeks.setText("\t\t " + (_sWeeks > 1 ? "Weeks" : "Week")
						+ ":\t\t " + _sWeeks);
				tvwDays.setText("\t\t " + (_days > 1 ? "Days" : "Day")
						+ ":\t\t " + _days);

				// The button is shown for 1 to 42 weeks.
				if ((_sWeeks > 0) && (_sWeeks < 43)) {
					btnShow.getHandler().post(new Runnable() {

						@Override
						public void run() {
							btnShow.setVisibility(View.VISIBLE);
						}
					});
				} else {
					btnShow.getHandler().post(new Runnable() {

						@Override
						public void run() {
							btnShow.setVisibility(View.INVISIBLE);
						}
					});
				}
			}
		});

		btnShow.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View target) {
				// Only 1 to 40 weeks open ShowPic with the count in weeksval; 41 and 42 show the
				// toast.
				if ((_sWeeks > 0) && (_sWeeks < 41)) {
					Intent intent = new Intent(Naegele.this, ShowPic.class);
					intent.putExtra("weeksval", _sWeeks);
					startActivity(intent);
				} else {
					Toast.makeText(Naegele.this, "No Image Available",
							Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	// Naegele's rule: go back three months and forward one year
	private String getCorrectDate(String year, String month, String day) {
		// The year is raised first and months 1 to 3 take it back, so month 1 becomes 10 of the
		// same year while month 5 becomes 2 of the next year.
		int iMonth = Integer.parseInt(month);
		int iYear = Integer.parseInt(year) + 1;

		if (iMonth == 1) {
			iYear = iYear - 1;
			iMonth = 10;
		} else if (iMonth == 2) {
			iYear = iYear - 1;
			iMonth = 11;
		} else if (iMonth == 3) {
			iYear = iYear - 1;
			iMonth = 12;
		} else {
			iMonth = iMonth - 3;
		}
		// A day past the month's end, such as February 31, rolls over into the next month.
		Calendar edd = Calendar.getInstance();
		// For example, day 31 with target month 2 lands on day 3 of month 3 in a non-leap year.
		edd.set(iYear, iMonth - 1, Integer.parseInt(day));
		// The year cannot roll over, because December, the only month without a successor in its
		// year, has 31 days.
		iMonth = edd.get(Calendar.MONTH) + 1;
		day = new SimpleDateFormat("dd").format(edd.getTime());
		return "\t\t" + Integer.toString(iYear) + "-" + convertMonthNumber(iMonth) + "-" + day;
	}

	/**
	 * Any value outside 1 to 12 yields an empty string.
	 */
	private String convertMonthNumber(int month) {
		String mValue = "";
		if (month == 1)
			mValue = "January";
		else if (month == 2)
			mValue = "February";
		else if (month == 3)
			mValue = "March";
		else if (month == 4)
			mValue = "April";
		else if (month == 5)
			mValue = "May";
		else if (month == 6)
			mValue = "June";
		else if (month == 7)
			mValue = "July";
		else if (month == 8)
			mValue = "August";
		else if (month == 9)
			mValue = "September";
		else if (month == 10)
			mValue = "October";
		else if (month == 11)
			mValue = "November";
		else if (month == 12)
			mValue = "December";

		return mValue;
	}
}
