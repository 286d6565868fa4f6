/*
 * Shows the PIN shop in a WebView, loading a page whose query string carries the phone id stored
 * under "thenumber" in the "id" preferences, or the word "false" when nothing has been stored
 * there yet. The options menu inflates the webpage menu resource, and a tap on its settings item
 * is consumed without doing anything.
 */
package com.nordedex.AncientandModern;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

public class Webpage extends Activity {
	WebView web;
	SharedPreferences pref2;
	String phoneid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webpage);
		web=(WebView)findViewById(R.id.WebView);
		pref2=getSharedPreferences("id",MODE_PRIVATE);
		phoneid=pref2.getString("thenumber","false");
		// PaymentTest expects this exact URL, ending in the device id that the splash stored.
		web.loadUrl("http://pin-service.example/ourapp/buypin.php?phoneid="+phoneid);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.webpage, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
