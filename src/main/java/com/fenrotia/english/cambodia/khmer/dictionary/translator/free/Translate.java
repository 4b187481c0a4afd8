/*
 * Translates typed text between English and Khmer, first from rows saved in the local WordDatabase
 * and, when none match, online through an OnlineTranslator run in a background AsyncTask. The
 * translate button searches the table by input text and source-language code. A hit is shown at
 * once; a miss starts TranslateTask when a network is reachable, and that task writes its result
 * back into the table so the same input and source language is answered locally next time. The
 * result text view feeds the copy, share and text-to-speech buttons, and the menu's clear item
 * resets input, result and card. The database, speech engine and banner ad are released in
 * onDestroy.
 */
package com.fenrotia.english.cambodia.khmer.dictionary.translator.free;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class Translate extends AppCompatActivity {
    private WordDatabase database;
    /**
     * Replaced by each local search; only its first entry is displayed.
     */
    private ArrayList<Translation> results = new ArrayList<Translation>();
    private EditText inputText;
    public TextView resultView;
    private Spinner fromSpinner;
    private Spinner toSpinner;
    private Button translateButton;
    private ImageButton copyButton;
    private ImageButton shareButton;
    private ImageButton voiceButton;
    private ImageView swapButton;
    private Context context;

    /**
     * Passed unchanged to OnlineTranslator with every request; both markers are set once in
     * onCreate.
     */
    private String startMarker;
    private String endMarker;
    /**
     * Maps spinner labels to the language codes stored in the table; a label with no entry here
     * makes get return null.
     */
    private Map<String, String> languageCodes = new HashMap<String, String>();

    private void initLanguageCodes() {
        languageCodes.put("English", "en");
        languageCodes.put("Cambodia-Khmer", "km");
    }

    private Random random = new Random();

    private TextToSpeech textToSpeech;

    private AdView adView;

    @Override
    public void onDestroy() {
        database.close();
        // Releases the speech engine created in onCreate.
        textToSpeech.shutdown();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // A connection that is still being set up counts as available; with no active network,
        // getActiveNetworkInfo returns null and the method returns false.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting())
            return true;

        return false;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baru_activity_translate);
        final CardView cardView = findViewById(R.id.cvHasil);
        // The result card stays hidden until a lookup shows something, and the clear menu item
        // hides it again.
        cardView.setVisibility(View.INVISIBLE);
        startMarker = "class=\"t0\">";
        endMarker = "class=\"o1\">";
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = findViewById(R.id.ad);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);


        database = new WordDatabase(this);
        database.open();

        context = this;
        initLanguageCodes();

        fromSpinner = findViewById(R.id.fromSpin);
        toSpinner = findViewById(R.id.toSpin);
        inputText = findViewById(R.id.etKata);

        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(
                    AdapterView<?> parent, View view, int pos, long id) {

                // The hint shows the chosen source-language label, so the user sees which language
                // to type.
                inputText.setHint(fromSpinner.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }

        });

        // Both spinners share one adapter over the same label array, so a position means the same
        // language in each; the swap button relies on this.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.lang_array, R.layout.spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fromSpinner.setAdapter(adapter);
        toSpinner.setAdapter(adapter);

        fromSpinner.setSelection(0);
        // The second call wins, so the source spinner ends at position 1, while the target spinner
        // keeps its default first position.
        fromSpinner.setSelection(1);

        resultView = findViewById(R.id.tvHasil);

        translateButton = findViewById(R.id.translate1);
        translateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast toast;

                if (!TextUtils.isEmpty(inputText.getText().toString())) {
                    // This is an exact match on input text and source code. For example, a word
                    // saved by TambahKata with code km is found only when the source spinner label
                    // maps to km.
                    results = database.searchWord(inputText.getText().toString(), languageCodes.get(fromSpinner.getSelectedItem().toString()));
                    if (!results.isEmpty()) {
                        resultView.setText(results.get(0).translatedText);
                        cardView.setVisibility(View.VISIBLE);

                    } else {
                        if (isNetworkAvailable()) {
                            // The card is shown before the task finishes; its text is filled in
                            // onPostExecute.
                            new TranslateTask().execute();
                            cardView.setVisibility(View.VISIBLE);

                        } else {
                            // Without a network, the result view and card keep their previous
                            // state.
                            toast = Toast.makeText(getApplicationContext(), R.string.connection_faild, Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }

                } else {
                    toast = Toast.makeText(getApplicationContext(), "Kata Belum diisi", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });

        copyButton = findViewById(R.id.iBtnCopy);
        shareButton = findViewById(R.id.iBtnShare);
        voiceButton = findViewById(R.id.iBtnVoice);


        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies whatever the result view holds now, which may be empty or an earlier
                // result.
                ClipData clipData = ClipData.newPlainText("text", resultView.getText().toString());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(v.getContext(), "Copy Text", Toast.LENGTH_SHORT).show();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, resultView.getText().toString());
                sendIntent.setType("text/plain");

                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(sendIntent, "Share Text"));

            }
        });

        // The engine initializes asynchronously and reports back through onInit, which then sets
        // the speaking language.
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    if (languageCodes.get(toSpinner.getSelectedItem().toString()) == "en") {
                        int result = textToSpeech.setLanguage(Locale.ENGLISH);
                        if (result == TextToSpeech.LANG_MISSING_DATA
                                || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Log.e("TTS", "The Language is not supported!");
                        } else {
                            Log.i("TTS", "Language Supported.");
                        }

                    } else {
                        int result = textToSpeech.setLanguage(Locale.ENGLISH);
                        if (result == TextToSpeech.LANG_MISSING_DATA
                                || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Log.e("TTS", "The Language is not supported!");
                        } else {
                            Log.i("TTS", "Language Supported.");
                        }


                    }
                    Log.i("TTS", "Initialization success.");
                } else {
                    Toast.makeText(context, "TTS Initialization failed!",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });


        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = resultView.getText().toString();
                Log.i("TTS", "button clicked: " + text);

                // QUEUE_FLUSH drops any utterance still playing, so only the current result is
                // spoken.
                int speechStatus = textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);

                if (speechStatus == TextToSpeech.ERROR) {
                    Log.e("TTS", "Error in converting Text to Speech!");
                }

            }
        });



        swapButton =  findViewById(R.id.swap);
        swapButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // Keeps the old source position before it is overwritten, then gives each spinner
                // the other's position; the source listener then refreshes the input hint.
                int from = fromSpinner.getSelectedItemPosition();
                fromSpinner.setSelection(toSpinner.getSelectedItemPosition(), true);
                toSpinner.setSelection(from, true);
            }


        });

    }


    /**
     * Fetches an online translation in doInBackground, then in onPostExecute shows it and saves it
     * as a new table row.
     */
    private class TranslateTask extends AsyncTask<Void, Void, Void> {
        /**
         * Holds the raw response at first, then only the part before the first '+'.
         */
        String translation;
        String sourceText;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {


            // The target code is passed before the source code; both are looked up from the
            // spinner labels at the moment the task runs.
            translation = new OnlineTranslator().translate(inputText.getText().toString(), languageCodes.get(toSpinner.getSelectedItem().toString()), languageCodes.get(fromSpinner.getSelectedItem().toString()), startMarker, endMarker);

            // The result holds the translation and the source text joined by '+'
            String result[] = translation.split("\\+");
            Log.i("spliting", result[0] + " " + result[1]);

            // For a response of the form a+b, split gives two parts: index 0 is kept as the
            // translation and index 1 as the source text.
            sourceText = result[1];
            translation = result[0];


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // onDestroy has closed the database, so a result that arrives after it is dropped.
            if (isDestroyed()) return;

            String Result = "";

            try {
                // If anything here throws, Result stays empty, so an empty translation is shown
                // and stored.
                Result = translation.toString();
                Log.i("source", sourceText.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }

            int _id = random.nextInt();
            resultView.setText(Result);
            // The row uses the spinner labels and codes as they are now, and the text gets a
            // trailing newline. A later local hit for the same input and source code shows that
            // text.
            database.insertWord(_id, fromSpinner.getSelectedItem().toString(), toSpinner.getSelectedItem().toString(), inputText.getText().toString(), Result + "\n", languageCodes.get(fromSpinner.getSelectedItem().toString()), languageCodes.get(toSpinner.getSelectedItem().toString()));

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.translate, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final CardView cardView = findViewById(R.id.cvHasil);

        int id = item.getItemId();
        // Clearing resets only the views; rows already saved in the table stay.
        if (id == R.id.clear) {
            inputText.setText("");
            resultView.setText("");
            cardView.setVisibility(View.INVISIBLE);
            return true;
        }
        return super.onOptionsItemSelected(item);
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

}
