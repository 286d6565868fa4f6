/*
 * Runs the PIN activation screen that controls entry to the welcome screen. Clicks are routed
 * through onClick: the buy button opens a web page, and the demo button grants one entry that is
 * recorded in the demo preferences. The get-pin button runs Getpin to fetch a PIN for this phone's
 * ID, and the activate button runs authenticate to check the typed PIN. Both tasks write the
 * server's first reply line into the shared text field on a background thread, then read it in
 * onPostExecute. A successful activation stores the phone ID under theid in mypreferences, which
 * home compares on later launches.
 */
package com.nordedex.AncientandModern;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class Activation extends Activity
implements View.OnClickListener{
	String postReceiverUrl="http://localhost/shop/buy/test.php";
	String pin;
	String version;
	Button activate;
	EditText enter_pin;
	Getpin classgetpin;
	/**
	 * Holds the last reply from either task and starts as a single space, so if a request fails
	 * before a line is read, onPostExecute sees a value that is neither 0 nor 1.
	 */
	String text=" ";
	Button buypin;
	String id;
	String phoneid;
	SharedPreferences pref2;
	SharedPreferences paid;
	/**
	 * This is the same file name home reads theid from, so a saved activation is visible there on
	 * the next launch.
	 */
	String prefenceidfilename="mypreferences";
	TextView viewpin;
	Button getpin;
	Button demo;
	SharedPreferences preference_demo;
	public static String preferencedemo="demofile";
	int demotime;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation);
        activate=(Button)findViewById(R.id.activate);
        buypin=(Button)findViewById(R.id.buypin);
        enter_pin=(EditText)findViewById(R.id.editpin);
        demo=(Button)findViewById(R.id.demo);
        getpin=(Button)findViewById(R.id.getpin);
        getpin.setBackgroundColor(Color.rgb(154, 50, 205));
        activate.setBackgroundColor(Color.rgb(142, 56, 255));
        buypin.setBackgroundColor(Color.rgb(255, 0, 255));
        demo.setBackgroundColor(Color.rgb(205, 0, 0));
        getpin.setAlpha(0.8F);
        activate.setAlpha(0.8F);
        buypin.setAlpha(0.8F);
        getpin.setOnClickListener(this);
        demo.setOnClickListener(this);
        pref2=getSharedPreferences("id",MODE_PRIVATE);
        paid=getSharedPreferences(prefenceidfilename,MODE_PRIVATE);
        preference_demo=getSharedPreferences(preferencedemo,MODE_PRIVATE);
        activate.setTextColor(Color.WHITE);
        buypin.setTextColor(Color.WHITE);
        getpin.setTextColor(Color.WHITE);
        demo.setTextColor(Color.WHITE);
        activate.setOnClickListener(this);
        buypin.setOnClickListener(this);
        // Reads the device ID that home stored under thenumber in the id file. If home found no
        // device ID, this falls back to the literal "false", and that value is then sent to the
        // server.
        phoneid=pref2.getString("thenumber","false");
        // Any non-zero count means the single demo entry was already used; the button stays
        // clickable, but its click then does nothing.
        demotime=preference_demo.getInt("usedtime", 0);
        if(demotime!=0){
        	demo.setText("DEMO TIME EXPIRED");
        }
           }

	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activation, menu);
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

	@Override
	public void onClick(View v) {
		// The buypin check is a separate if, so the else-if chain below starts from the demo
		// check.
		if(v.getId()==R.id.buypin){
			final Intent startingpoint=new Intent("android.intent.action.Webpage");
			startActivity(startingpoint);
		}
		if(v.getId()==R.id.demo){
			// demotime is read only in onCreate; it is set to 1 before leaving and finish() closes
			// this screen, so a later visit sees the demo as used.
			if(demotime==0){
			SharedPreferences.Editor edit2=preference_demo.edit();
			edit2.putInt("usedtime", 1);
			edit2.commit();
			final Intent startingpoint=new Intent("android.intent.action.WELCOME");
			startActivity(startingpoint);
			finish();
			}
		}
		else if(v.getId()==R.id.activate){
			pin = enter_pin.getText().toString();
			version = "1.0";
			
			
			 // Only a completely empty field is refused here; a PIN made of spaces is sent to the
			 // server as typed.
			 if(pin.equals("")){
			        
			        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			        alertDialog.setTitle("PIN ACTIVATION");
			        alertDialog.setMessage("FIELD CANNOT BE EMPTY BUY PIN");
			        alertDialog.setIcon(4);
			            

			        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			            public void onClick(DialogInterface dialog, int which) {
			            	
			            	return;
			            } });

			        alertDialog.show(); 
					
			       
				}
			 else{
			// A new task object is made on each click, because an AsyncTask instance can be
			// executed only once.
			new authenticate().execute();
			 }
			
			
		}
		else if(v.getId()==R.id.getpin){
			new Getpin().execute();
		}
		
	}
	public class Getpin extends AsyncTask<String, String, String>{

		@Override
		protected String doInBackground(String... params) {
			// phoneid is appended without URL encoding. The return value is always null, so
			// onPostExecute works from the text field rather than from result.
			String weburl = "http://pins-service.example/ourapp/getpin.php?phoneid="+phoneid;
		
			try {
				URL url;
				url = new URL(weburl);
				HttpURLConnection con=(HttpURLConnection) url.openConnection();
				con.setRequestMethod("GET");
				con.connect();
				BufferedReader bf;
				bf=new BufferedReader(new InputStreamReader(con.getInputStream()));
				text=bf.readLine();
				System.out.print(text);
				
			} catch (MalformedURLException e) {
				// Failures only print a stack trace and leave text as it was before the request.
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}
		@Override
		protected void onPreExecute(){
			super.onPreExecute();
		}
		@Override
		protected void onPostExecute(String result){
			super.onPostExecute(result);
			// A reply of 0 means no PIN exists for this phone. Any other value, including one left
			// over from an earlier request, is put into the PIN box so the user can activate with
			// it.
			if(text.equalsIgnoreCase("0")){
				
				 AlertDialog alertDialog = new AlertDialog.Builder(Activation.this).create();
			        alertDialog.setTitle("EMPTY FIELD");
			        alertDialog.setMessage("PLEASE BUY PIN TO ACTIVATE");
			        alertDialog.setIcon(4);
			            

			        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			            public void onClick(DialogInterface dialog, int which) {
			            	
			            	return;
			            } });

			        alertDialog.show(); 
				
			}
			else{
				
				enter_pin.setText(text);
				
			}
	
		}
				
		}
		
	public class authenticate extends AsyncTask<String, String, String>{

		@Override
		protected String doInBackground(String... params) {
			// pin, version and phoneid are the activity fields set on the UI thread just before
			// execute was called.
			String weburl = "http://pin-service.example/ourapp/activatepin.php?pin="+pin+"&version="+version+"&phoneid="+phoneid;
		
			try {
				URL url;
				url = new URL(weburl);
				HttpURLConnection con=(HttpURLConnection) url.openConnection();
				// The parameters travel in the query string; no request body is written.
				con.setRequestMethod("POST");
				con.connect();
				BufferedReader bf;
				bf=new BufferedReader(new InputStreamReader(con.getInputStream()));
				text=bf.readLine();
				System.out.print(text);
				
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}
		@Override
		protected void onPreExecute(){
			super.onPreExecute();
		}
		@Override
		protected void onPostExecute(String result){
			super.onPostExecute(result);
			SharedPreferences.Editor e=paid.edit();
			// A reply of 1 means accepted: the phone ID is committed before the welcome screen
			// starts, so home's next check passes. A reply of 0 shows an error, and any other
			// reply, such as the initial space after a failed request, gives no feedback.
			if(text.equalsIgnoreCase("1")){
				Intent startingpoint=new Intent("android.intent.action.WELCOME");
				e.putString("theid", phoneid);
				e.commit();
				startActivity(startingpoint);
				finish();
			}
			else if(text.equalsIgnoreCase("0")){
				AlertDialog alertDialog = new AlertDialog.Builder(Activation.this).create();
		        alertDialog.setTitle("PIN ACTIVATION");
		        alertDialog.setMessage("THE PIN IS INCORRECT");
		        alertDialog.setIcon(4);
		            

		        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int which) {
		            	
		            	return;
		            } });

		        alertDialog.show(); 
			}
	
		}
				
		}

}
