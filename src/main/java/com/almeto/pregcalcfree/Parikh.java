/*
 * Turns a date picked on the calendar widget and a day offset chosen in the spinner into two
 * results: a derived date shown in tvEDD, and the whole weeks and days from the picked date to
 * now. The first button's handler does both calculations, stores the week count in _sWeeks, and
 * shows the second button only for 1 to 40 weeks. The second button passes _sWeeks on to ShowPic.
 * Changing the date clears every result and hides the second button. The spinner position is saved
 * on pause and restored on resume.
 */
package com.almeto.pregcalcfree;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Parikh extends Activity {

	private Button button2;
	private Spinner spinner1;
	/**
	 * Text of the selected spinner item. The first button parses it as a whole number of days, so
	 * every item must be an integer string. It stays null until the spinner reports a selection.
	 */
	private String spinVal;
	private TextView tvEDD, tvwWeeks, tvwDays;
	private DatePicker datePicker1;
	private Button button1;
	/**
	 * Fractional weeks from the last calculation; 10 days gives 1.428..., and only the whole part
	 * reaches _sWeeks.
	 */
	private double Weeks;
	/**
	 * Whole weeks from the last calculation, read later by the second button's handler to choose
	 * the week it opens.
	 */
	private int _sWeeks;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.parikh);
				
		tvwDays = (TextView) findViewById(R.id.tvwDays);
		tvwWeeks = (TextView) findViewById(R.id.tvwWeeks);
		button2 = (Button) findViewById(R.id.button2);
		spinner1 = (Spinner) findViewById(R.id.spinner1);
		tvEDD = (TextView) findViewById(R.id.tvEDD);
		button1 = (Button) findViewById(R.id.button1);
        datePicker1 = (DatePicker) findViewById(R.id.datePicker1);
        
        // Results start blank until the first button is pressed.
        tvEDD.setText("");
        tvwWeeks.setText("");
        tvwDays.setText("");
           
        Calendar cal = Calendar.getInstance();

         // The picker starts on today's date, and its listener wipes the results whenever the user
         // moves it.
         datePicker1.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
			
			@Override
			public void onDateChanged(DatePicker view, int year, int monthOfYear,
					int dayOfMonth) {
				
				// Hiding is posted to the button's handler, so it runs on a later pass of the UI
				// thread rather than inside the picker's callback.
				button2.getHandler().post(new Runnable(){
					@Override
					public void run() {
						button2.setVisibility(View.INVISIBLE);
					}
				});
				tvwWeeks.setText("");
				tvwDays.setText("");
				tvEDD.setText("");
			}
		});
        
        //Atach an item selected listener to the spinner
        spinner1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				Object item = parent.getItemAtPosition(pos);
				spinVal = item.toString();
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}});
        
        
        button1.setOnClickListener(new View.OnClickListener() {
			
			
			
			@Override
			public void onClick(View v) {
				
			  //first method to get the date and calculate it
			  String dt = Integer.toString(datePicker1.getYear()) + "-" + Integer.toString(datePicker1.getMonth()+ 1) + "-" + Integer.toString(datePicker1.getDayOfMonth());
			  // The picker's month is zero-based, hence the +1 above. The parser accepts unpadded
			  // parts such as a month of 3 and a day of 5.
			  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

			  Calendar c = Calendar.getInstance();
			  try {
			    // If parsing fails, the exception is only printed and c keeps the current time, so
			    // the calculations below start from now.
			    c.setTime(sdf.parse(dt));
			  } catch (ParseException e) {
			    e.printStackTrace();
			  }
			  	 
			  // The date moves back 21 days and then forward by the spinner's day count; an item
			  // of 28 gives a net shift of 7 days forward. parseInt throws if the item text is not
			  // a whole number.
			  c.add(Calendar.DATE, -21);  // number of days to add
			  c.add(Calendar.DATE, Integer.parseInt(spinVal));
			  dt = sdf.format(c.getTime());  // dt is now the new date
				  
				  // The formatter pads to yyyy-MM-dd, so the split yields year, month and day,
				  // which getCorrectDate then shifts by nine months.
				  String[] arrdt = dt.split("-");
				  tvEDD.setText(getCorrectDate(arrdt[0], arrdt[1], arrdt[2]));
			  
			  //2nd method to get the date
			  
			  dt = Integer.toString(datePicker1.getYear()) + "-" + Integer.toString(datePicker1.getMonth() + 1) + "-" + Integer.toString(datePicker1.getDayOfMonth());
			  sdf = new SimpleDateFormat("yyyy-MM-dd");

			  // The picked date is parsed again into a fresh calendar at the start of that day,
			  // since c was moved above.
			  c = Calendar.getInstance();
			  try {
			    c.setTime(sdf.parse(dt));
			  } catch (ParseException e) {
			    e.printStackTrace();
			  }
			  // The current moment, including today's time of day.
			  Calendar calcurdate = Calendar.getInstance();
			  
			  long milis1 = calcurdate.getTimeInMillis();
			  long milis2 = c.getTimeInMillis();

			  // Calculate difference in milliseconds
			  long diff = milis1 - milis2;

			  // Calculate difference in days
			  double Days = diff / (24 * 60 * 60 * 1000);
			  
			  // Days comes from long division, so partial days are dropped before the conversion
			  // to double. Above 7, the whole part of Days/7 gives the weeks, and the fraction
			  // times 7, rounded, gives the leftover days. For example, 10 days gives 1.428...;
			  // the remainder 0.428... times 7 is 3, so the result is 1 week and 3 days.
			  if (Days > 7) {
				  Weeks = Days / 7;
				  BigDecimal bd = BigDecimal.valueOf(Weeks);
				  BigDecimal[] result = bd.divideAndRemainder(BigDecimal.ONE);
				  double restValue = result[1].doubleValue() * 7;
				  Days = Math.round(restValue);
				  _sWeeks = (int) Weeks;
				  
			  }
			  else if (Days == 7) {
				  // Exactly 7 days counts as one week and no days.
				  Days = 0;
				  _sWeeks = 1;
			  }
			  else
			  {
				  // Under 7 days no weeks are counted, and Days is shown as it stands. This
				  // includes a picked date later than today, which makes Days negative.
				  _sWeeks = 0;
			  }
			  // Labels are plural only above 1, so a count of 0 shows as Week and Day.
			  tvwWeeks.setText("\t\t " + ((_sWeeks > 1 ) ? "Weeks" : "Week") 
					 + ":\t\t " + Integer.toString(_sWeeks));
			  tvwDays.setText("\t\t " + ((Days > 1) ? "Days" : "Day") + ":\t\t " + Integer.toString((int)Days));

			  // The second button appears only for 1 to 40 whole weeks.
			  if (_sWeeks > 0 && _sWeeks < 41)
			  {
				  button2.getHandler().post(new Runnable(){
					@Override
					public void run() {
						button2.setVisibility(View.VISIBLE);
					}
				  });
			  } else 
			  {
				  button2.getHandler().post(new Runnable(){
						@Override
						public void run() {
							button2.setVisibility(View.INVISIBLE);
						}
					  });
			  }
			}
		});
        
        button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// This check allows up to 42 weeks. A count outside 1 to 42 shows a toast instead
				// of opening ShowPic.
				if(_sWeeks > 0 && _sWeeks < 43)
				{
					Intent intent = new Intent(Parikh.this, ShowPic.class);
					// ShowPic reads this key to pick its image.
					intent.putExtra("weeksval", _sWeeks);
					startActivity(intent);
				} else
				{
					Toast.makeText(Parikh.this, "No Image Available", Toast.LENGTH_LONG).show();
				}
				
			}
		});
	}

	/**
	 * Adds nine months to the year, month and day strings from the formatter. Months 4 to 12 roll
	 * into the next year: month 5 becomes 14, minus 12 gives 2, so February of the next year.
	 * Months 1 to 3 become 10 to 12 in the same year. A day past the new month's end rolls over.
	 */
	private String getCorrectDate(String year, String month, String day) {
		  int iMonth = Integer.parseInt(month);
		  int iYear = Integer.parseInt(year);
		  if (iMonth >= 4)  // adjust year to the next year
		  {
		   iYear++;
		   iMonth += 9;
		   if (iMonth > 12)
		    iMonth = iMonth - 12;
		  }
		  else
		  {
		   iMonth += 9;
		   if (iMonth > 12)
		    iMonth = iMonth - 12;
		  }
		  // A day past the month's end, such as February 31, rolls over into the next month.
		  Calendar edd = Calendar.getInstance();
		  // Calendar months are zero-based, hence the -1.
		  edd.set(iYear, iMonth - 1, Integer.parseInt(day));
		  // Reading the month back picks up a rollover: month 2 with day 30 comes back as 3.
		  iMonth = edd.get(Calendar.MONTH) + 1;
		  // The day is formatted from the calendar as two digits, so day 30 in a 28-day February
		  // becomes 02.
		  day = new SimpleDateFormat("dd").format(edd.getTime());

		  // The month appears as its English name from convertMonthNumber.
		  return "\t\t" + Integer.toString(iYear) + "-" + convertMonthNumber(iMonth) + "-" + day;

		 }

		 /**
		  * Maps 1 to 12 to English month names; any other value gives an empty string.
		  */
		 private String convertMonthNumber(int month)
		 {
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


			@Override
			protected void onPause() {
				super.onPause();
				// getPreferences gives a store private to this activity, so the key only has to be
				// unique here.
				SharedPreferences pref = getPreferences(MODE_PRIVATE);
				SharedPreferences.Editor editor = pref.edit();
				// Only the spinner position is kept; the picked date and the results are not
				// saved. commit writes before returning.
				editor.putInt("spinner1", spinner1.getSelectedItemPosition());
				editor.commit();
				

			}

			@Override
			protected void onResume() {
				super.onResume();
				SharedPreferences pref = getPreferences(MODE_PRIVATE);
				// With nothing saved, position 0, the first item, is selected.
				int sValue = pref.getInt("spinner1", 0);
				spinner1.setSelection(sValue);
			}
}
