/*
 * Lets the user type a Khmer word and its English meaning, and stores the pair as a new row in the
 * translation table. Translate checks that table before it goes online, so it can then find the
 * pair. The WordDatabase is opened in onCreate and closed in onDestroy, and the banner ad is
 * paused, resumed and destroyed along with the activity lifecycle. Pressing back returns to the
 * main menu instead of just leaving this screen.
 */
package com.fenrotia.english.cambodia.khmer.dictionary.translator.free;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Random;

public class TambahKata extends AppCompatActivity {
	
	
	private EditText khmerInput;
	private EditText englishInput;
	private Button saveButton;
	private Random random = new Random();
	
	/**
	 * Opened in onCreate and closed in onDestroy; each insert from the save button relies on it
	 * being open between those two calls.
	 */
	private WordDatabase database;

	private AdView adView;

	
	@Override
	public void onDestroy() {
		database.close();
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	@Override 
	  protected void onCreate(Bundle savedInstanceState) { 
	    super.onCreate(savedInstanceState); 
	    setContentView(R.layout.tambah_kata); 

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

	    adView = findViewById(R.id.adTambah);
		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);

	    
	    database = new WordDatabase(TambahKata.this);
		database.open();

		
		khmerInput = findViewById(R.id.tvIndo);
		englishInput = findViewById(R.id.tvJawa);
		saveButton = findViewById(R.id.btnSimpan);
		
		saveButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				String msg = "";
				int _id;
				String text_from;
				String text_to;
				
				// The row id is a random int and may be negative; the table has no key constraint,
				// so a repeated id is still inserted.
				_id = random.nextInt();
				
				if (TextUtils.isEmpty(khmerInput.getText().toString())) {
					msg = "Kata Belum diisi";
					Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
					return;
				}
				
				if (TextUtils.isEmpty(englishInput.getText().toString())) {
					msg = "Word Not filled";
					Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
					return;
				}
				
				text_from = khmerInput.getText().toString();
				text_to = englishInput.getText().toString();
				// The direction is fixed: source code km, target code en. That is the key
				// Translate searches with when its source spinner maps to km. Saving the same pair
				// twice adds a second row.
				database.insertWord(_id, "Cambodia-Khmer", "English", text_from, text_to, "km", "en");
				msg = "Save Successfully";
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
				
			}
		});
		
	}

	 
	 @Override 
	  public void onPause() { 
	    // Pause the AdView. 
	    if (adView != null) { 
	      adView.pause(); 
	    } 
	 
	    super.onPause(); 
	  } 
	 
	  @Override 
	  public void onResume() { 
	    super.onResume(); 
	 
	    // Resume the AdView. 
	    if (adView != null) { 
	      adView.resume(); 
	    } 
	  } 
	   

	@Override
	public boolean onKeyDown(int keycode, KeyEvent e) {
	    switch(keycode) {
	        case KeyEvent.KEYCODE_BACK:
	            // The two flags clear the task before the menu starts, and finish ends this
	            // screen. There is no return, so the key also reaches the superclass handler.
	            startActivity(new Intent(this, utamaMenu.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
	            finish();
	    }

	    return super.onKeyDown(keycode, e);
	}
	

}
