package com.almeto.pregcalcfree;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/** Empty shadows that replace Robolectric's fake TabHost/TabSpec/TabActivity/ActivityGroup shadows, so the real framework code runs. */
public final class RealTabShadows {
    /**
     * With no methods implemented here, calls on TabHost reach the real framework code.
     */
    @Implements(TabHost.class) public static class RealTabHost extends ShadowViewGroup {}
    @Implements(TabHost.TabSpec.class) public static class RealTabSpec {}
    @Implements(ActivityGroup.class) public static class RealActivityGroup extends ShadowActivity {}
    /**
     * Extends the ActivityGroup shadow just as TabActivity extends ActivityGroup, keeping the
     * shadow hierarchy aligned with the class hierarchy.
     */
    @Implements(TabActivity.class) public static class RealTabActivity extends RealActivityGroup {}
    /** ActivityThread.performLaunchActivity (API 34+) asks this with a null system context and an unsupported IPackageManager call. */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false, minSdk = 34)
    public static class NoSdkSandbox {
        /**
         * Always answering false makes every launch an ordinary activity intent.
         */
        @Implementation protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) { return false; }
    }
}
