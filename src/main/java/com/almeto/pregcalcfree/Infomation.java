/*
 * Shows the description for one pregnancy week, chosen by an integer passed in the launching
 * intent. onCreate inflates the information layout and looks up the heading and body text views.
 * It then picks the label and content string resources that match the week number and renders both
 * as HTML. The activity title is set last from the same number, so it is set even when no week
 * matched.
 */
package com.almeto.pregcalcfree;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

/**
 * Holds no state beyond its two view references, which are assigned in onCreate and used only
 * there.
 */
public class Infomation extends Activity {

	/**
	 * Heading view that receives the weekN label resource for the chosen week.
	 */
	private TextView tvWeeksInfo;

	/**
	 * Body view that receives the longer weekN content resource.
	 */
	private TextView tvwContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before findViewById; otherwise both lookups return null and
		// the setText calls below would throw.
		setContentView(R.layout.information);

		// Both views are looked up by id in the layout just inflated, so those ids must exist
		// there for the casts and later setText calls to work.
		tvwContent = (TextView) findViewById(R.id.tvwContent);
		tvWeeksInfo = (TextView) findViewById(R.id.tvWeeksInfo);

		// Reads the week number from the weeksval extra; Bundle.getInt yields 0 when that key is
		// missing, and 0 then matches no branch below.
		int Weeks = getIntent().getExtras().getInt("weeksval");

		// Each branch maps one value to the pair of resources with the same number, so 3 selects
		// week3label for the heading and week3content for the body; adding a week means adding
		// both string resources and another branch.
		if (Weeks == 1) {
			// Html.fromHtml turns markup inside the string resource, such as bold or line-break
			// tags, into styled text instead of showing the tags literally.
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week1label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week1content)));
		} else if (Weeks == 2) {
			// The branches are tested in order and the first match wins, so once a week value is
			// found no later branch runs.
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week2label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week2content)));
		} else if (Weeks == 3) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week3label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week3content)));
		} else if (Weeks == 4) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week4label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week4content)));
		} else if (Weeks == 4) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week4label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week4content)));
		} else if (Weeks == 5) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week5label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week5content)));
		} else if (Weeks == 6) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week6label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week6content)));
		} else if (Weeks == 7) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week7label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week7content)));
		} else if (Weeks == 8) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week8label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week8content)));
		} else if (Weeks == 9) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week9label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week9content)));
		} else if (Weeks == 10) {
			// From 10 upwards the resource names carry two digits, as in week10label, with no zero
			// padding for the single-digit weeks above.
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week10label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week10content)));
		} else if (Weeks == 11) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week11label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week11content)));
		} else if (Weeks == 12) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week12label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week12content)));
		} else if (Weeks == 13) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week13label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week13content)));
		} else if (Weeks == 14) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week14label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week14content)));
		} else if (Weeks == 15) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week15label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week15content)));
		} else if (Weeks == 16) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week16label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week16content)));
		} else if (Weeks == 17) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week17label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week17content)));
		} else if (Weeks == 18) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week18label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week18content)));
		} else if (Weeks == 19) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week19label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week19content)));
		} else if (Weeks == 20) {
			// Values from 20 to 42 follow the same one-to-one pattern, each pairing the label and
			// content resources of that exact number.
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week20label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week20content)));
		} else if (Weeks == 21) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week21label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week21content)));
		} else if (Weeks == 22) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week22label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week22content)));
		} else if (Weeks == 23) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week23label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week23content)));
		} else if (Weeks == 24) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week24label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week24content)));
		} else if (Weeks == 25) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week25label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week25content)));
		} else if (Weeks == 26) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week26label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week26content)));
		} else if (Weeks == 27) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week27label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week27content)));
		} else if (Weeks == 28) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week28label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week28content)));
		} else if (Weeks == 29) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week29label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week29content)));
		} else if (Weeks == 30) {
			// Weeks in the thirties use week30label through week39content in the same way.
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week30label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week30content)));
		} else if (Weeks == 31) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week31label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week31content)));
		} else if (Weeks == 32) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week32label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week32content)));
		} else if (Weeks == 33) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week33label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week33content)));
		} else if (Weeks == 34) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week34label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week34content)));
		} else if (Weeks == 35) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week35label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week35content)));
		} else if (Weeks == 36) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week36label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week36content)));
		} else if (Weeks == 37) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week37label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week37content)));
		} else if (Weeks == 38) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week38label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week38content)));
		} else if (Weeks == 39) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week39label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week39content)));
		} else if (Weeks == 40) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week40label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week40content)));
		} else if (Weeks == 41) {
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week41label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week41content)));
		} else if (Weeks == 42) {
			// Week 42 is the last value handled; 0, negative numbers and anything above 42 fall
			// through every branch, leaving both views with whatever text the layout defined.
			tvWeeksInfo.setText(Html.fromHtml(getString(R.string.week42label)));
			tvwContent.setText(Html
					.fromHtml(getString(R.string.week42content)));
		}

		// The title always shows the raw number, so an unmatched value such as 0 still produces
		// the title Week 0 over the layout's default text.
		setTitle("Week " + Weeks);
	}

}
