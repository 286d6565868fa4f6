/*
 * Checks both routes out of the launcher's splash: a new phone has its device id saved under
 * "thenumber" and is sent to Activation, while a phone whose id is already stored under "theid"
 * opens Welcome.
 */
package com.nordedex.AncientandModern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	@Test
	public void newPhoneStoresItsIdAndIsSentToActivation() throws Exception {
		Activity splash = Device.launch();
		assertTrue(splash.isFinishing());
		assertEquals(Device.PHONE_ID, splash.getSharedPreferences("id", 0).getString("thenumber", null));
		assertTrue(Device.next() instanceof Activation);
	}

	@Test
	public void activatedPhoneOpensTheHymnBook() throws Exception {
		Device.app().getSharedPreferences("mypreferences", 0).edit().putString("theid", Device.PHONE_ID).commit();
		Device.launch();
		assertTrue(Device.next() instanceof Welcome);
	}
}
