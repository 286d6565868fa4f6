package com.nordedex.AncientandModern;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start (mvn -B test -Dtest=Launch): opens the app from its launcher entry and prints the screen that the splash leads to. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		Device.launch();
		Activity screen = Device.next();
		System.out.println("Screen: " + screen.getTitle());
		// Starts at the content root, so only the app's own views are printed.
		print(screen.findViewById(android.R.id.content));
	}

	static void print(View view) {
		if (view instanceof TextView) {
			TextView words = (TextView) view;
			// An empty text prints the hint in brackets instead.
			System.out.println("  " + (words.getText().length() > 0 ? words.getText() : "[" + words.getHint() + "]"));
		}
		// Recurses through every nested group, so fields in any layout are reached.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
