/*
 * Shows a static about screen: after inflating the about layout, it fills its two text views with
 * a fixed version string and a developer label, each prefixed with tabs.
 */
package com.almeto.pregcalcfree;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class About extends Activity {

	private TextView tvDeveloper;
	private TextView tvVersion;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);

		tvDeveloper = (TextView) findViewById(R.id.tvDeveloper);
		tvVersion = (TextView) findViewById(R.id.tvVersion);

		tvVersion.setText("\t\t\t v 1.2 ");
		tvDeveloper.setText("\t\t\t Sample Studio");

	}

}
