/*
 * Main menu that opens the translate and add-word screens, showing an interstitial ad first when
 * one is loaded. It also shows a native ad in a container that stays invisible until an ad
 * arrives. One interstitial is requested in onCreate; the field holding it is cleared when an ad
 * is dismissed or fails to show, and a new load follows each navigation. Back asks for
 * confirmation in a dialog, and only the dialog's positive button finishes the activity.
 */
package com.fenrotia.english.cambodia.khmer.dictionary.translator.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

public class utamaMenu extends Activity implements View.OnClickListener {
	private AlertDialog.Builder exitDialog;

	/**
	 * Null while no ad is loaded, after a failed load, and after an ad is dismissed or fails to
	 * show. The click handler uses null to choose between showing the ad and opening the screen
	 * directly.
	 */
	private InterstitialAd mInterstitialAd;

	private void openAddWord() {
		Intent openTambahKata = new Intent(this, TambahKata.class);
		startActivity(openTambahKata);
	}

	private void openTranslate() {
		Intent openTranslate = new Intent(this, Translate.class);
		startActivity(openTranslate);
	}

	/**
	 * Only shows the ad; clearing the field and any follow-up are left to the full-screen callback
	 * attached to it.
	 */
	private void showInterstitialAd() {
		if (mInterstitialAd != null) {
			mInterstitialAd.show(utamaMenu.this);
		} else {
			Log.d("TAG", "The interstitial ad wasn't ready yet.");
		}
	}

	public void loadInterstitialAd() {
		// Each call starts a new request and sets the field on success. A failed load leaves it
		// null, so the next button press opens its screen with no ad.
		InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdFailedToLoad(LoadAdError adError) {
						Log.i("MyActivity", adError.getMessage());
						mInterstitialAd = null;
					}

					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						mInterstitialAd = interstitialAd;
						Log.i("MyActivity", "onAdLoaded");

						// Default callback that clears the field so a shown ad is not reused;
						// onClick replaces it with one that also opens a screen and loads again.
						interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

							@Override
							public void onAdDismissedFullScreenContent() {
								mInterstitialAd = null;
								Log.d("TAG", "The ad was dismissed.");
							}

							@Override
							public void onAdFailedToShowFullScreenContent(AdError adError) {
								mInterstitialAd = null;
								Log.d("TAG", "The ad failed to show.");
							}

							@Override
							public void onAdShowedFullScreenContent() {
								Log.d("TAG", "The ad was shown.");
							}
						});
									}
				});
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnTranslate:
			// With an ad loaded, navigation waits until the ad is dismissed, then a new ad is
			// loaded; if showing fails, the screen opens and a new ad is loaded at once.
			if (mInterstitialAd != null) {
				showInterstitialAd();
				mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {

						mInterstitialAd = null;
						Log.d("--iklanoff", "The ad was dismissed.");
						openTranslate();
						loadInterstitialAd();
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						mInterstitialAd = null;
						Log.d("--iklangagal", "The ad failed to show.");
						openTranslate();
						loadInterstitialAd();
					}

					@Override
					public void onAdShowedFullScreenContent() {
						Log.d("--iklanberhasil", "The ad was shown.");
					}
				});
				return;

			} else {
				openTranslate();
			}

			break;
		case R.id.btnAdd:
			// Same flow as the translate button, except that it ends in the add-word screen.
			if (mInterstitialAd != null) {
				showInterstitialAd();
				mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {

						mInterstitialAd = null;
						Log.d("--iklanoff", "The ad was dismissed.");
						openAddWord();
						loadInterstitialAd();
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						mInterstitialAd = null;
						Log.d("--iklangagal", "The ad failed to show.");
						openAddWord();
						loadInterstitialAd();
					}

					@Override
					public void onAdShowedFullScreenContent() {
						Log.d("--iklanberhasil", "The ad was shown.");
					}
				});
				return;

			} else {
				openAddWord();
			}

			break;
		// Any other view returns without requesting a new ad.
		default:
			return;
		}
		// Reached only when no ad was loaded: the screen is already open, and a new interstitial
		// is requested for the next press.
		loadInterstitialAd();

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.utamamenu_activity);

		final LinearLayout adContainer = findViewById(R.id.ad_native);
		// Hidden so that no empty space shows if the native ad never loads.
		adContainer.setVisibility(View.INVISIBLE);

		// Built once here and shown from onKeyDown; the negative button only dismisses the dialog.
		exitDialog = new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle(R.string.quit)
				.setMessage(R.string.really_quit)
				.setNegativeButton(R.string.no, null)
				.setPositiveButton(R.string.yes,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0, int arg1) {

								finish();

							}
						});

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		// Sets up the native-ad loader; its listener fills the template view with the loaded ad on
		// a light gray background.
		AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID");

		NativeAd.OnNativeAdLoadedListener listener = new NativeAd.OnNativeAdLoadedListener() {

			@Override
			public void onNativeAdLoaded(NativeAd ad) {
				// The container becomes visible only once an ad is ready.
				adContainer.setVisibility(View.VISIBLE);

			// Create a ColorDrawable object
				ColorDrawable backgroundColor = new ColorDrawable(Color.LTGRAY);

			// Apply the background color to the native template styles.
				NativeTemplateStyle.Builder newStyles = new NativeTemplateStyle.Builder();
				newStyles.withMainBackgroundColor(backgroundColor);
				NativeTemplateStyle styles = newStyles.build();
				TemplateView template = findViewById(R.id.my_template);
				template.setStyles(styles);
				template.setNativeAd(ad);
			}

			

		};
		builder.forNativeAd(listener);
		AdLoader adLoader = builder.build();
		AdRequest adRequest = new AdRequest.Builder().build();
		adLoader.loadAd(adRequest);


		// The first interstitial is requested before the buttons are wired, so it may already be
		// loaded by the first press.
		loadInterstitialAd();
		findViewById(R.id.btnTranslate).setOnClickListener(this);
		findViewById(R.id.btnAdd).setOnClickListener(this);
	
		
	}

	@Override
	public boolean onKeyDown(int keycode, KeyEvent e) {
		switch (keycode) {
		case KeyEvent.KEYCODE_BACK:
			// The dialog decides; the superclass would close the menu on key up.
			exitDialog.show();
			return true;
		}

		return super.onKeyDown(keycode, e);
	}

}
