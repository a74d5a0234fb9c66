/*
 * Shows one image and a Week N label for the week count passed in the weeksval extra, which
 * Parikh's second button sends. Counts 1 to 40 each select the matching week drawable; any other
 * count leaves the view transparent. The options menu either opens About or passes the same count
 * on to Infomation when it lies between 1 and 42. Otherwise it shows a toast.
 */
package com.almeto.pregcalcfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class ShowPic extends Activity {

	private ImageView imageView1;
	/**
	 * Week count from the launching intent, kept for the options menu.
	 */
	private int Weeks = 0;
	private TextView tvWeeks;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showpic);
		
		imageView1 = (ImageView) findViewById(R.id.imageView1);
		tvWeeks = (TextView) findViewById(R.id.tvWeeks);
		
		// getExtras returns null for an intent with no extras, so this activity must be started
		// with a bundle. A missing weeksval key reads as 0.
		Bundle extras = getIntent().getExtras();
		Weeks = extras.getInt("weeksval");
		tvWeeks.setText("Week " + Integer.toString(Weeks));
	
		// Clearing first means a count with no matching drawable, such as 0 or 41, shows nothing.
		imageView1.setImageResource(android.R.color.transparent);
		
		// The checks are independent, but the values are distinct, so at most one of them sets an
		// image; a count of 12 sets week12 only.
		if (Weeks == 1)
		{
			imageView1.setImageResource(R.drawable.week1);
		}
		if (Weeks == 2)
		{
			imageView1.setImageResource(R.drawable.week2);
		}
		if (Weeks == 3)
		{
			imageView1.setImageResource(R.drawable.week3);
		}
		if (Weeks == 4)
		{
			imageView1.setImageResource(R.drawable.week4);
		}
		if (Weeks == 5)
		{
			imageView1.setImageResource(R.drawable.week5);
		}
		if (Weeks == 6)
		{
			imageView1.setImageResource(R.drawable.week6);
		}
		if (Weeks == 7)
		{
			imageView1.setImageResource(R.drawable.week7);
		}
		if (Weeks == 8)
		{
			imageView1.setImageResource(R.drawable.week8);
		}
		if (Weeks == 9)
		{
			imageView1.setImageResource(R.drawable.week9);
		}
		if (Weeks == 10)
		{
			imageView1.setImageResource(R.drawable.week10);
		}
		if (Weeks == 11)
		{
			imageView1.setImageResource(R.drawable.week11);
		}
		if (Weeks == 12)
		{
			imageView1.setImageResource(R.drawable.week12);
		}
		if (Weeks == 13)
		{
			imageView1.setImageResource(R.drawable.week13);
		}
		if (Weeks == 14)
		{
			imageView1.setImageResource(R.drawable.week14);
		}
		if (Weeks == 15)
		{
			imageView1.setImageResource(R.drawable.week15);
		}
		if (Weeks == 16)
		{
			imageView1.setImageResource(R.drawable.week16);
		}
		if (Weeks == 17)
		{
			imageView1.setImageResource(R.drawable.week17);
		}
		if (Weeks == 18)
		{
			imageView1.setImageResource(R.drawable.week18);
		}
		if (Weeks == 19)
		{
			imageView1.setImageResource(R.drawable.week19);
		}
		if (Weeks == 20)
		{
			imageView1.setImageResource(R.drawable.week20);
		}
		if (Weeks == 21)
		{
			imageView1.setImageResource(R.drawable.week21);
		}
		if (Weeks == 22)
		{
			imageView1.setImageResource(R.drawable.week22);
		}
		if (Weeks == 23)
		{
			imageView1.setImageResource(R.drawable.week23);
		}
		if (Weeks == 24)
		{
			imageView1.setImageResource(R.drawable.week24);
		}
		if (Weeks == 25)
		{
			imageView1.setImageResource(R.drawable.week25);
		}
		if (Weeks == 26)
		{
			imageView1.setImageResource(R.drawable.week26);
		}
		if (Weeks == 27)
		{
			imageView1.setImageResource(R.drawable.week27);
		}
		if (Weeks == 28)
		{
			imageView1.setImageResource(R.drawable.week28);
		}
		if (Weeks == 29)
		{
			imageView1.setImageResource(R.drawable.week29);
		}
		if (Weeks == 30)
		{
			imageView1.setImageResource(R.drawable.week30);
		}
		if (Weeks == 31)
		{
			imageView1.setImageResource(R.drawable.week31);
		}
		if (Weeks == 32)
		{
			imageView1.setImageResource(R.drawable.week32);
		}
		if (Weeks == 33)
		{
			imageView1.setImageResource(R.drawable.week33);
		}
		if (Weeks == 34)
		{
			imageView1.setImageResource(R.drawable.week34);
		}
		if (Weeks == 35)
		{
			imageView1.setImageResource(R.drawable.week35);
		}
		if (Weeks == 36)
		{
			imageView1.setImageResource(R.drawable.week36);
		}
		if (Weeks == 37)
		{
			imageView1.setImageResource(R.drawable.week37);
		}
		if (Weeks == 38)
		{
			imageView1.setImageResource(R.drawable.week38);
		}
		if (Weeks == 39)
		{
			imageView1.setImageResource(R.drawable.week39);
		}
		if (Weeks == 40)
		{
			imageView1.setImageResource(R.drawable.week40);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater inflater  = getMenuInflater();
		inflater.inflate(R.menu.matmenu, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// Item ids come from the matmenu resource inflated above.
		if (item.getItemId() == R.id.mnuAbout)
		{
			Intent intent = new Intent(this, About.class);
			startActivity(intent);
		} else if (item.getItemId() == R.id.mnuInfo)
		{
			// This is the same 1 to 42 range that Parikh checks before starting this screen.
			if(Weeks > 0 && Weeks < 43)
			{
				Intent intent = new Intent(this, Infomation.class);
				intent.putExtra("weeksval", Weeks);
				startActivity(intent);
			} else
			{
				Toast.makeText(this, "No Information Available", Toast.LENGTH_LONG).show();
			}
			
		}
		// Every item, handled or not, still goes to the superclass, and its result is returned.
		return super.onOptionsItemSelected(item);
	}
}
