/*
 * Offers two payment buttons and starts the matching screen by implicit intent action. The scratch
 * card button opens the Activation PIN screen, and the credit card button opens whatever screen is
 * registered for the Card action.
 */
package com.nordedex.AncientandModern;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

public class PaymentMode extends Activity implements View.OnClickListener{
	
	Button scratch_card,credit_card;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment__mode);
		scratch_card=(Button)findViewById(R.id.btn_scratch_card);
		credit_card=(Button)findViewById(R.id.btn_credit_card);
		credit_card.setOnClickListener(this);
		scratch_card.setOnClickListener(this);
		credit_card.setBackgroundColor(Color.rgb(154, 50, 205));
	    // The scratch card colour matches the activate button in Activation.
	    scratch_card.setBackgroundColor(Color.rgb(142, 56, 255));
	   
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.payment__mode, menu);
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
		
			 // These are two independent ifs rather than an else-if chain; a view has one id, so
			 // at most one branch runs per click.
			 if(v.getId()==R.id.btn_scratch_card){
				final Intent i=new Intent("android.intent.action.Activation");
				startActivity(i);
			}
				
			
				 if(v.getId()==R.id.btn_credit_card){
					final Intent j=new Intent("android.intent.action.Card");
					startActivity(j);
				 }
		
	}
}
