package com.evbetix.swvurtu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, its host here: each launcher screen of the manifest, with its
 * title and the label of every button. Not a test: run it with mvn -q test -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Each launcher entry of the manifest gives one screen, built through create, start and
        // resume.
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(launcher, 0)) {
            // An entry that is not an Activity fails here with a ClassCastException, and an
            // unknown class with the declared ClassNotFoundException.
            Class<? extends Activity> screen =
                    Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            System.out.println("== " + activity.getTitle());
            // Searching from android.R.id.content lists only the screen's own buttons, not the
            // window decor.
            for (Button button : VerbTablesTest.buttons(
                    activity.findViewById(android.R.id.content), new ArrayList<>())) {
                System.out.println("  [" + button.getText() + "]");
            }
        }
    }
}
