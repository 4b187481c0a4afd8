/*
 * Checks the add-word screen: a pair saved from its two fields is found by the Translate screen's
 * lookup, an empty field is refused with a toast, and back returns to the menu. Lookups use
 * TranslateTest's helpers on a new Translate activity with its network turned off, so any answer
 * can only come from stored words.
 */
package com.fenrotia.english.cambodia.khmer.dictionary.translator.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TambahKataTest {
	private final TambahKata screen = Robolectric.buildActivity(TambahKata.class).setup().get();

	private void save(String khmer, String english) {
		((EditText) screen.findViewById(R.id.tvIndo)).setText(khmer);
		((EditText) screen.findViewById(R.id.tvJawa)).setText(english);
		// Fills the Khmer field and the English field, then presses save.
		screen.findViewById(R.id.btnSimpan).performClick();
	}

	private static String translateOffline(String word) throws InterruptedException {
		// Going offline first means a non-empty result proves the word was stored; the helper
		// waits about five seconds and returns empty if nothing arrives.
		Translate translate = Robolectric.buildActivity(Translate.class).setup().get();
		TranslateTest.goOffline(translate);
		return TranslateTest.translate(translate, word);
	}

	@Test
	public void savedPairIsFoundByTranslateLocally() throws Exception {
		save("ផ្ទះ", "house");
		assertEquals("Save Successfully", ShadowToast.getTextOfLatestToast());
		assertEquals("house", translateOffline("ផ្ទះ"));
	}

	@Test
	public void anEmptyFieldShowsAToastAndSavesNothing() throws Exception {
		save("", "house");
		// Each empty field has its own toast text, and the later empty lookup shows neither
		// attempt stored the word.
		assertEquals("Kata Belum diisi", ShadowToast.getTextOfLatestToast());
		save("ផ្ទះ", "");
		assertEquals("Word Not filled", ShadowToast.getTextOfLatestToast());
		// An empty result only comes after the helper's full wait of about five seconds.
		assertEquals("", translateOffline("ផ្ទះ"));
	}

	@Test
	public void backReturnsToTheMenu() {
		// A back key down alone is enough here: the screen starts the menu and finishes itself.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(utamaMenu.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}
}
