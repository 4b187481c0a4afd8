/*
 * Tests the Translate screen against TranslatePageServer, a local HTTP server whose address goes
 * into the translate.url property that OnlineTranslator reads, so online lookups hit its small
 * word list. A lookup runs off the main thread and posts its result back, so the translate helper
 * polls the result view while idling the main looper; TambahKataTest reuses it and goOffline. A
 * word found online is stored, so a later offline lookup of it is answered locally.
 */
package com.fenrotia.english.cambodia.khmer.dictionary.translator.free;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import translatepage.TranslatePageServer;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
	/**
	 * Shared by every test of the class: started once before the first and stopped after the last.
	 */
	private static TranslatePageServer page;

	private final Translate screen = Robolectric.buildActivity(Translate.class).setup().get();
	private final EditText input = screen.findViewById(R.id.etKata);
	private final View card = screen.findViewById(R.id.cvHasil);

	@BeforeClass
	public static void startPage() throws Exception {
		page = new TranslatePageServer();
		// Set before any lookup, since OnlineTranslator reads the property on each call; clearing
		// it afterwards lets later classes use the default address.
		System.setProperty("translate.url", page.url());
	}

	@AfterClass
	public static void stopPage() {
		page.stop();
		System.clearProperty("translate.url");
	}

	/** Types the word, presses Translate and waits for an online lookup to finish. */
	static String translate(Translate screen, String word) throws InterruptedException {
		((EditText) screen.findViewById(R.id.etKata)).setText(word);
		TextView result = screen.findViewById(R.id.tvHasil);
		// Cleared so that text from an earlier lookup can't end the wait below at once.
		result.setText("");
		screen.findViewById(R.id.translate1).performClick();
		// Up to 500 rounds of 10 ms, about five seconds, idling the main looper each round so the
		// posted result can land; an empty return means nothing arrived in time.
		for (int i = 0; i < 500 && result.length() == 0; i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		return result.getText().toString();
	}

	static void goOffline(Translate screen) {
		// With no active network the screen skips the online lookup and, as the tests show,
		// answers only from stored words.
		shadowOf(screen.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
	}

	@Test
	public void wordNotStoredIsLookedUpOnlineThenFoundLocally() throws Exception {
		assertEquals("hello", translate(screen, "សួស្តី"));
		assertEquals(View.VISIBLE, card.getVisibility());
		goOffline(screen);
		// The local answer ends with a newline and the online one doesn't, which tells the two
		// paths apart.
		assertEquals("hello\n", translate(screen, "សួស្តី"));
	}

	@Test
	public void leavingDuringAnOnlineLookupDoesNotCrash() throws Exception {
		// A controller of its own lets the test take the activity down to destroy while its lookup
		// is still running.
		ActivityController<Translate> controller = Robolectric.buildActivity(Translate.class).setup();
		((EditText) controller.get().findViewById(R.id.etKata)).setText("សួស្តី");
		controller.get().findViewById(R.id.translate1).performClick();
		controller.pause().stop().destroy();
		// The lookup runs on the serial executor, so this runs once its result is posted.
		CountDownLatch lookupDone = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(lookupDone::countDown);
		// The await's result is ignored, so a lookup slower than five seconds just lets the test
		// go on; idle() then runs the posted result against the destroyed activity, and the test
		// passes if nothing throws.
		lookupDone.await(5, TimeUnit.SECONDS);
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void offlineOrEmptyInputOnlyShowsAToast() throws Exception {
		goOffline(screen);
		// Offline, a word never stored gives no result and a connection toast; the empty-input
		// check then gives its own toast, and the card stays hidden throughout.
		assertEquals("", translate(screen, "ទឹក"));
		assertEquals(screen.getString(R.string.connection_faild), ShadowToast.getTextOfLatestToast());
		assertEquals("", translate(screen, ""));
		assertEquals("Kata Belum diisi", ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, card.getVisibility());
	}

	@Test
	public void swapExchangesTheLanguages() {
		Spinner from = screen.findViewById(R.id.fromSpin);
		Spinner to = screen.findViewById(R.id.toSpin);
		// The spinners start with Khmer as source and English as target, so one swap reverses
		// them.
		screen.findViewById(R.id.swap).performClick();
		assertEquals("English", from.getSelectedItem());
		assertEquals("Cambodia-Khmer", to.getSelectedItem());
	}

	@Test
	public void copyPutsTheResultOnTheClipboard() {
		// The test writes the activity's result view directly, since copy, share and voice act on
		// its text.
		screen.resultView.setText("book");
		screen.findViewById(R.id.iBtnCopy).performClick();
		ClipboardManager clipboard = screen.getSystemService(ClipboardManager.class);
		assertEquals("book", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copy Text", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheResultAsPlainText() {
		screen.resultView.setText("book");
		screen.findViewById(R.id.iBtnShare).performClick();
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Share wraps an ACTION_SEND intent in a chooser, so the send intent is read from the
		// chooser's EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("book", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void voiceSpeaksTheResult() {
		screen.resultView.setText("hello");
		screen.findViewById(R.id.iBtnVoice).performClick();
		ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		assertEquals("hello", speech.getLastSpokenText());
		// QUEUE_FLUSH means speaking drops anything still queued before it.
		assertEquals(TextToSpeech.QUEUE_FLUSH, speech.getQueueMode());
	}

	@Test
	public void clearEmptiesTheScreenAndKeepsStoredWords() throws Exception {
		assertEquals("hello", translate(screen, "សួស្តី"));
		// Clear is an options menu item: it empties input and result and hides the card, while the
		// database check shows the word stored by the online lookup stays.
		shadowOf(screen).clickMenuItem(R.id.clear);
		assertEquals("", input.getText().toString());
		assertEquals("", screen.resultView.getText().toString());
		assertEquals(View.INVISIBLE, card.getVisibility());
		assertFalse(new WordDatabase(screen).searchWord("សួស្តី", "km").isEmpty());
	}

	@Test
	public void sourceLanguageSetsTheInputHint() {
		assertEquals("Cambodia-Khmer", input.getHint().toString());
		((Spinner) screen.findViewById(R.id.fromSpin)).setSelection(0);
		// idle() lets the posted selection change reach the screen before the hint is read; item 0
		// is English.
		shadowOf(getMainLooper()).idle();
		assertEquals("English", input.getHint().toString());
	}
}
