/*
 * Shows a splash layout for four seconds, then decides whether the device is already activated.
 * onCreate reads the telephony device ID, saves it as thenumber in the id preferences for
 * Activation to send, and keeps it in uniqueID. A background thread then sleeps, and validateID
 * compares uniqueID with the theid value stored by a successful activation. loadactivity opens the
 * welcome screen on a match and the Activation screen otherwise, and finish closes the splash.
 */
package com.nordedex.AncientandModern;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Window;

public class home extends Activity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		pref = getSharedPreferences(prefenceidfilename, MODE_PRIVATE);
		nopref = getSharedPreferences(preferencenumberfilename,MODE_PRIVATE);
		BluetoothAdapter m_BluetoothAdapter = BluetoothAdapter
				.getDefaultAdapter();
		// This call needs nopref, which is set just above, to store the ID.
		uniqueID = getUniqueID(telephonyManager, m_BluetoothAdapter);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.home);
		
		Thread timer = new Thread() {
			public void run() {
				try {
					sleep(4000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				finally {
					// Because this is in finally, the check still runs if the sleep is
					// interrupted.
					checkid = validateID(uniqueID);
					loadactivity();

					finish();
				}
			}
		};
		timer.start();

	}

	public String getUniqueID(TelephonyManager tm, BluetoothAdapter ba) {
		String m_deviceId = tm.getDeviceId();
		String used_id = null;
		SharedPreferences.Editor nos = nopref.edit();
		System.out.print("worked 2");
		// When no device ID is available, nothing is stored and null is returned, so Activation
		// uses its "false" default.
		if(m_deviceId != null){
			used_id=m_deviceId;
			nos.putString("thenumber", used_id);
			nos.commit();
			System.out.print("worked 4");
		}
		
		return used_id;
	}

	public boolean validateID(String uniqueID) {

			try {
				
				// With no saved activation this is null and equals throws; the catch leaves result
				// false, which routes to Activation.
				String shareddata = pref.getString("theid", null);
				
				if (shareddata.equals(uniqueID)) {
					result = true;

				} else {
					result = false;
				}

			}

			catch (Exception e) {
				e.printStackTrace();
			}
		

		return result;

	}

	boolean checkid;
	SharedPreferences pref;
	SharedPreferences nopref;
	public static String prefenceidfilename = "mypreferences";
	public String uniqueID = null;
	boolean result = false;
	public static String preferencenumberfilename = "id";

	public void loadactivity() {
		if (checkid == false) {

			final Intent info = new Intent("android.intent.action.Activation");
			startActivity(info);

		}
		else if(checkid==true){

					final Intent info = new Intent(
							"android.intent.action.WELCOME");
					startActivity(info);
			
		}

	}
}
