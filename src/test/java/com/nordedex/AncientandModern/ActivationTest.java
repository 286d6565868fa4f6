/*
 * Drives the screen that answers the Activation action through its activate, getpin and demo
 * buttons. The results appear in dialogs shown by work done off the main thread, so each check
 * waits for one through Device.dialog. A refusal is shown by an empty "theid" entry and by no new
 * screen being started.
 */
package com.nordedex.AncientandModern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
	/**
	 * Each call builds a fresh activity from the manifest's mapping, while the app's preferences
	 * persist within a test, so later screens see what earlier clicks stored.
	 */
	static Activity activation() {
		return Device.open(new Intent("android.intent.action.Activation"));
	}

	static String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void emptyPinAsksToBuyOne() throws Exception {
		activation().findViewById(R.id.activate).performClick();
		assertEquals("FIELD CANNOT BE EMPTY BUY PIN", message(Device.dialog()));
	}

	@Test
	public void pinServerRefusesThePin() throws Exception {
		Activity screen = activation();
		((EditText) screen.findViewById(R.id.editpin)).setText("1234");
		screen.findViewById(R.id.activate).performClick();
		assertEquals("THE PIN IS INCORRECT", message(Device.dialog()));
		// "theid" in "mypreferences" is the entry whose value HomeTest uses to send a phone
		// straight to the hymn book, so a refused PIN must leave it unset.
		assertNull(screen.getSharedPreferences("mypreferences", 0).getString("theid", null));
		assertNull(shadowOf(Device.app()).getNextStartedActivity());
	}

	@Test
	public void getPinIsRefusedForAnUnpaidPhone() throws Exception {
		// Seeds the phone id under the same key that HomeTest shows the splash writes, so getpin
		// has a phone to ask about.
		Device.app().getSharedPreferences("id", 0).edit().putString("thenumber", Device.PHONE_ID).commit();
		activation().findViewById(R.id.getpin).performClick();
		assertEquals("PLEASE BUY PIN TO ACTIVATE", message(Device.dialog()));
	}

	@Test
	public void demoOpensTheHymnBookOnlyOnce() {
		Activity screen = activation();
		screen.findViewById(R.id.demo).performClick();
		assertTrue(screen.isFinishing());
		assertTrue(Device.next() instanceof Welcome);

		// The second screen reads the state left by the first demo click: its button text has
		// changed, and a click neither starts a screen nor finishes this one.
		Activity again = activation();
		Button demo = again.findViewById(R.id.demo);
		assertEquals("DEMO TIME EXPIRED", demo.getText().toString());
		demo.performClick();
		assertNull(shadowOf(Device.app()).getNextStartedActivity());
		assertFalse(again.isFinishing());
	}
}
