/*
 * Each pass builds the activity the current intent names, idles its main looper for four seconds
 * and prints its visible texts. It then drains the services that activity started and takes the
 * next started activity as the next intent, until none is left.
 */
package com.telrono.safeperiod;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as the launcher would and prints each screen it opens, runs the services it
 * asks for and prints a dialog they show. The start, not a test: run it with the README's start
 * command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // Four seconds covers delayed work such as the splash screen's routing, which the
            // tests expect within 3.1 seconds.
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            System.out.println("== " + activity.getClass().getName());
            printTexts(activity.getWindow().getDecorView());
            for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
                TestSupport.runService(service);
                ShadowLooper.idleMainLooper();
                // Only the latest dialog is checked, so a dialog still showing after a later
                // service is printed again.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("== dialog");
                    printTexts(dialog.getWindow().getDecorView());
                }
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped along with all its children; text is printed
        // depth-first in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; buttons print too, because they are TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
