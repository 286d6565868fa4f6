/*
 * Tests the hymn book's audio through the JavaScript bridge its page uses, reaching the playhymn
 * method on the "ob" object by reflection as page script would.
 */
package com.nordedex.AncientandModern;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
	Welcome welcome;
	WebView page;

	@Before
	public void openHymnBook() {
		// Each media source is given a length of 1000 ms and no preparation delay, so every hymn
		// can start playing at once.
		ShadowMediaPlayer.setMediaInfoProvider(hymn -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		welcome = (Welcome) Device.open(new Intent("android.intent.action.WELCOME"));
		// Any call on the player made in the wrong state fails the test.
		shadowOf(welcome.soundplayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
		// The WebView is taken as the first child of the content view, so the layout must keep it
		// in that position.
		page = (WebView) ((ViewGroup) welcome.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Calls ob.playhymn as the page does: only a method marked for JavaScript can be called. */
	void playhymn(String path) throws Exception {
		Object ob = shadowOf(page).getJavascriptInterface("ob");
		Method playhymn = ob.getClass().getMethod("playhymn", String.class);
		assertNotNull(playhymn.getAnnotation(JavascriptInterface.class));
		playhymn.invoke(ob, path);
	}

	@Test
	public void everyHymnOnTheContentsPagePlaysOneAtATime() throws Exception {
		assertEquals("file:///android_asset/www/contents.html", shadowOf(page).getLastLoadedUrl());
		String contents = new String(welcome.getAssets().open("www/contents.html").readAllBytes(), UTF_8);
		// Finds every ob.playhymn('...') call in the page's HTML, so that each hymn path the page
		// offers is tried.
		Matcher hymn = Pattern.compile("ob\\.playhymn\\('([^']+)'\\)").matcher(contents);
		int hymns = 0;
		while (hymn.find()) {
			playhymn(hymn.group(1));
			assertTrue(hymn.group(1), welcome.soundplayer.isPlaying());
			// A second call with the same path must leave nothing playing once the looper has run
			// two seconds, longer than the 1000 ms each hymn lasts.
			playhymn(hymn.group(1));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
			assertFalse(welcome.soundplayer.isPlaying());
			hymns++;
		}
		assertTrue(hymns > 0);
		// Checks that no hymn on the contents page raised the error toast.
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void hymnWithNoAudioShowsAnError() throws Exception {
		playhymn("www/hymns/none.wav");
		assertEquals("an error occurred", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void closingTheHymnBookReleasesItsPlayer() {
		ActivityController<Welcome> book = Robolectric.buildActivity(Welcome.class).setup();
		book.destroy();
		// Destroying the screen must release its player, which leaves the player in the END state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(book.get().soundplayer).getState());
	}
}
