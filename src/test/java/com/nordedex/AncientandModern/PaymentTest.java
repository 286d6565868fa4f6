/*
 * Follows the two ways of paying for a PIN: by credit card through PaymentMode to a shop page that
 * carries this phone's id, and by scratch card back to Activation.
 */
package com.nordedex.AncientandModern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
	@Test
	public void buyPinByCreditCardOpensTheShopForThisPhone() throws Exception {
		Device.launch();
		// For a new phone the splash leads to Activation, as HomeTest shows, and buypin is pressed
		// on that screen.
		Device.next().findViewById(R.id.buypin).performClick();
		Activity paymentMode = Device.next();
		assertTrue(paymentMode instanceof PaymentMode);
		paymentMode.findViewById(R.id.btn_credit_card).performClick();
		WebView shop = Device.next().findViewById(R.id.WebView);
		// The id in the URL is the device id that Device.launch gave the phone.
		assertEquals("http://pin-service.example/ourapp/buypin.php?phoneid=" + Device.PHONE_ID, shadowOf(shop).getLastLoadedUrl());
	}

	@Test
	public void scratchCardOpensActivationToEnterItsPin() {
		Device.open(new Intent("android.intent.action.Webpage")).findViewById(R.id.btn_scratch_card).performClick();
		assertTrue(Device.next() instanceof Activation);
	}
}
