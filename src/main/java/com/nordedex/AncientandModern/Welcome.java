/*
 * Shows the bundled contents.html page in a full-screen WebView and lets the page's JavaScript
 * play audio assets. The page calls ob.playhymn with an asset path, which passes it to playmusic
 * on the activity's single MediaPlayer. The completion listener stops and resets the player so the
 * next call can set a new data source, and onDestroy releases it.
 */
package com.nordedex.AncientandModern;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

public class Welcome extends Activity {
	MediaPlayer soundplayer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		final Retreivesound playsound = new Retreivesound();
		super.onCreate(savedInstanceState);
		WebView web = new WebView(this);
		web.loadUrl("file:///android_asset/www/contents.html");
		// Registers the object under the name ob, so page scripts call ob.playhymn(path); only
		// methods annotated with JavascriptInterface can be reached from the page.
		web.addJavascriptInterface(playsound, "ob");
		WebSettings localWebSettings = web.getSettings();

		localWebSettings.setBuiltInZoomControls(true);
		localWebSettings.setSupportZoom(true);
		localWebSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		localWebSettings.setJavaScriptEnabled(true);
		setContentView(web);
		soundplayer = new MediaPlayer();
		soundplayer
				.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer mp) {
						soundplayer.stop();
						soundplayer.reset();
					}
				});

	}

	@Override
	protected void onDestroy() {
		soundplayer.release();
		super.onDestroy();
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	
	public void playmusic(String str) {
		try {
			// A request that arrives while a sound is playing is ignored rather than queued or
			// used to switch tracks.
			if (!soundplayer.isPlaying()) {
				try {

					// str is a path relative to the assets folder. A missing file, or a player
					// that is not idle, lands in the inner catch and shows a toast.
					AssetFileDescriptor afd = getAssets().openFd(str); // Here we get the data source
					soundplayer.setDataSource(afd.getFileDescriptor(),
							afd.getStartOffset(), afd.getLength());
					afd.close();
					soundplayer.prepare();
					soundplayer.start(); // Here the sound checks have finished & starts playing
				} catch (Exception e) {
					Toast.makeText(this, "an error occurred",
							Toast.LENGTH_LONG).show();
				}
			}
		} catch (Exception e) {
			Toast.makeText(this, "an exception occurred", Toast.LENGTH_LONG)
					.show();
			e.printStackTrace();
		}

	}
	class Retreivesound {
		@JavascriptInterface
		public void playhymn(String str) {
		playmusic(str);

		}
	}
}
