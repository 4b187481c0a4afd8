/*
 * Drives the main menu activity under Robolectric, checking its two buttons, the interstitial ad
 * that can delay opening a screen, the native ad slot and the quit dialog. The stub ad SDK answers
 * loads on the main looper only after MobileAds.LOAD_DELAY_MS, so a test decides whether an ad is
 * ready by idling the looper for that long or not at all. Screens that get opened are read off
 * Robolectric's queue of started activities.
 */
package com.fenrotia.english.cambodia.khmer.dictionary.translator.free;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own menu, already created,
	 * started and resumed by setup().
	 */
	private final utamaMenu menu = Robolectric.buildActivity(utamaMenu.class).setup().get();

	/**
	 * Takes the next started intent off Robolectric's queue, so two calls read two different
	 * starts; it throws a NullPointerException when nothing was started.
	 */
	private String nextScreen() {
		return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
	}

	private String clickAndOpen(int button) {
		menu.findViewById(button).performClick();
		return nextScreen();
	}

	private void waitForAds() {
		// Moves the main looper's clock past the stub load delay, which runs the posted ad-load
		// answers.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(MobileAds.LOAD_DELAY_MS));
	}

	@Test
	public void startsWithItsTwoButtons() {
		assertTrue(menu.findViewById(R.id.btnTranslate).isShown());
		assertTrue(menu.findViewById(R.id.btnAdd).isShown());
	}

	@Test
	public void withNoAdLoadedTheButtonsOpenTheirScreensAtOnce() {
		// No looper time has passed since setup, so no interstitial has arrived and each click
		// starts its screen directly, one queued start per click.
		assertEquals(Translate.class.getName(), clickAndOpen(R.id.btnTranslate));
		assertEquals(TambahKata.class.getName(), clickAndOpen(R.id.btnAdd));
	}

	@Test
	public void withAnAdLoadedTheScreenOpensWhenTheAdIsDismissed() {
		waitForAds();
		menu.findViewById(R.id.btnTranslate).performClick();
		// The stub's show only posts its shown-then-dismissed answer, so nothing has started yet;
		// idle() runs it and the screen opens on dismissal.
		assertNull(shadowOf(menu).getNextStartedActivity());
		shadowOf(getMainLooper()).idle();
		assertEquals(Translate.class.getName(), nextScreen());

		// Dismissal loaded the next ad, which the Add button shows first too.
		waitForAds();
		menu.findViewById(R.id.btnAdd).performClick();
		assertNull(shadowOf(menu).getNextStartedActivity());
		shadowOf(getMainLooper()).idle();
		assertEquals(TambahKata.class.getName(), nextScreen());
	}

	@Test
	public void nativeAdShowsInItsContainer() {
		View container = menu.findViewById(R.id.ad_native);
		// The container stays invisible until the native ad load answers, after which the template
		// carries the menu's grey background.
		assertEquals(View.INVISIBLE, container.getVisibility());
		waitForAds();
		assertEquals(View.VISIBLE, container.getVisibility());
		assertEquals(0xFFCCCCCC, ((ColorDrawable) menu.findViewById(R.id.my_template).getBackground()).getColor());
	}

	/**
	 * Sends a full back press, down then up, which should raise the quit dialog without finishing;
	 * idling after the click runs the dialog's handler.
	 */
	private void pressBackAndAnswer(int button) {
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertFalse(menu.isFinishing());
		dialog.getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void backAsksBeforeQuitting() {
		pressBackAndAnswer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(menu.isFinishing());
		// The second press raises a new dialog, read again as the latest one, and its positive
		// answer finishes the menu.
		pressBackAndAnswer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
	}
}
