package com.nordedex.AncientandModern;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The phone's part in the tests and the start: it opens what the manifest gives for an intent. */
class Device {
	static final String PHONE_ID = "356938035643809";

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Starts the activity that answers this intent, as startActivity would. */
	static Activity open(Intent intent) {
		// MATCH_DEFAULT_ONLY finds only activities whose intent filter has the DEFAULT category.
		ResolveInfo answer = app().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
		assertNotNull("nothing answers " + intent, answer);
		try {
			// setup runs create, start and resume, and the views are bound after it.
			return Robolectric.buildActivity(Class.forName(answer.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Opens the one screen that the app has started since the last call. */
	static Activity next() {
		Intent started = shadowOf(app()).getNextStartedActivity();
		assertNotNull("no screen was started", started);
		// Peeking checks that no second intent is queued behind the one just taken.
		assertNull("more than one screen was started", shadowOf(app()).peekNextStartedActivity());
		return open(started);
	}

	/** Opens the launcher's entry on a phone with a device id, and waits out the splash. */
	static Activity launch() throws InterruptedException {
		// The device id must be set before the splash reads it.
		shadowOf(app().getSystemService(TelephonyManager.class)).setDeviceId(PHONE_ID);
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
		// The resolved launcher class is set on the intent so that open gets an explicit intent.
		Activity splash = open(main.setClassName(app(), app().getPackageManager().resolveActivity(main, 0).activityInfo.name));
		// Waits at most 100 × 100 ms = 10 s for the splash to finish on its own.
		for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
			Thread.sleep(100);
		}
		// Runs the tasks posted to the main thread, such as the start of the next screen.
		shadowOf(Looper.getMainLooper()).idle();
		return splash;
	}

	/** Runs the main looper until the work in the background has shown a dialog. */
	static AlertDialog dialog() throws InterruptedException {
		// Waits at most 10 s. The result is null if no dialog appeared by then.
		for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ShadowAlertDialog.getLatestAlertDialog();
	}
}
