/*
 * Builds a tabbed screen with three tabs. Each tab has a label and an icon, and each hosts its own
 * activity started from an intent: Naegele, Parikh and GestationViewer.
 */
package com.almeto.pregcalcfree;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class PregnancyCalcFreeActivity extends TabActivity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // getTabHost relies on the layout set above holding a TabHost with the framework's tabhost
        // id.
        TabHost tabHost = getTabHost();

        // TAB 1
        TabHost.TabSpec tab1spec = tabHost.newTabSpec("Naegele");
        tab1spec.setIndicator("Naegele", getResources().getDrawable(R.drawable.ic_matwheel));
        Intent tab1Intent = new Intent(this, Naegele.class);
        tab1spec.setContent(tab1Intent);
        
        // TAB 2
        TabHost.TabSpec tab2spec = tabHost.newTabSpec("Parikh");
        tab2spec.setIndicator("Parikh", getResources().getDrawable(R.drawable.ic_matwheel));
        Intent tab2Intent = new Intent(this, Parikh.class);
        tab2spec.setContent(tab2Intent);
        
        //TAB 3
        TabHost.TabSpec tab3spec = tabHost.newTabSpec("Gestation Viewer");
        tab3spec.setIndicator("Gestation Viewer", getResources().getDrawable(R.drawable.ic_viewer));
        Intent tab3Intent = new Intent(this, GestationViewer.class);
        tab3spec.setContent(tab3Intent);
        
        // Tabs appear in the order they are added, so Naegele comes first and is shown at start.
        tabHost.addTab(tab1spec);
        tabHost.addTab(tab2spec);
        tabHost.addTab(tab3spec);
        
    }
    
    
}
