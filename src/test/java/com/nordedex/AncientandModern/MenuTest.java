/*
 * Opens four screens by their intent actions and checks that each one returns true when filling a
 * RoboMenu and also returns true when its settings item is selected, so the click is consumed
 * rather than passed to the superclass.
 */
package com.nordedex.AncientandModern;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Test
	public void everyScreenInflatesItsOptionsMenu() {
		for (String action : new String[] {"android.intent.action.Activation", "android.intent.action.WELCOME",
				"android.intent.action.Webpage", "android.intent.action.Card"}) {
			Activity screen = Device.open(new Intent(action));
			Menu menu = new RoboMenu(screen);
			assertTrue(action, screen.onCreateOptionsMenu(menu));
			assertTrue(action, screen.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
		}
	}
}
