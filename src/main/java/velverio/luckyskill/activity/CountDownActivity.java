/*
 * Picks a random word from a language-specific asset list, shows it under a short countdown, then
 * opens StartPlayLetterActivity with that word. In online mode PreGiocataAsyncTask first registers
 * the play with the Giocataendpoint service (device IMEI plus the word). The word is shown and the
 * timer started only once the server returns a play id, and that id is then forwarded to the next
 * screen. In offline mode the word is shown and the countdown starts at once. Back is ignored, and
 * any pause cancels the timer and the pending request and closes the screen.
 */
package velverio.luckyskill.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBarActivity;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.appspot.lucky_skill.entity.giocataendpoint.Giocataendpoint;
import com.appspot.lucky_skill.entity.giocataendpoint.model.Giocata;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;

import velverio.luckyskill.R;
import velverio.luckyskill.util.O1MConstants;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.StringTokenizer;

public class CountDownActivity extends ActionBarActivity {

	/**
	 * Chosen once in onCreate; the same value is sent to the server, displayed and passed on as
	 * "wordToFind".
	 */
	String parolaDaTrovare;
	boolean playOnline;
	String imei;
	CountDownActivity countDownActivity;

	CountDownTimer countDownTimer;
	PreGiocataAsyncTask preGiocataAsyncTask;
	
	/**
	 * Filled from the server reply; onFinish reads its id in online mode, which is safe only
	 * because the timer is started after onPostExecute has checked that id.
	 */
	Giocata giocataServer = null;
	
	// variabili per l'infratsuttura del passaggio dati con il server
	private SharedPreferences settings;
	private GoogleAccountCredential credential;
	String accountName;
	
	TextView wordToFineText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_count_down);

		countDownActivity = this;
		
		// Set Action Bar
		Drawable d = getResources().getDrawable(R.drawable.actionlegno);
		getSupportActionBar().setBackgroundDrawable(d);
		getSupportActionBar().setIcon(R.drawable.log);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		
		// Get the IMEI of smartphone	
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		imei = telephonyManager.getDeviceId();
		
		TextView countDownToStartText = (TextView) findViewById(R.id.countDownToStartText);
		wordToFineText = (TextView) findViewById(R.id.wordToFineText);

		playOnline = getIntent().getBooleanExtra("play_online", false);
		
		settings = getSharedPreferences(O1MConstants.APP_PREFERENCES_SHARED_PERMANENTLY, Context.MODE_PRIVATE);
		credential = GoogleAccountCredential.usingAudience(CountDownActivity.this,
				"server:client_id:" + O1MConstants.WEB_CLIENT_ID);
		
		accountName = settings.getString("ACCOUNT_NAME", "");
		credential.setSelectedAccountName(settings.getString("ACCOUNT_NAME", null));

		// Countdown Timer
		countDownTimer = new CountDownTimer(3500, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				countDownToStartText.setText(""+millisUntilFinished/1000);
			}

			@Override
			public void onFinish() {
				Intent i = new Intent(getApplicationContext(), StartPlayLetterActivity.class);
				
				i.putExtra("play_online", getIntent().getBooleanExtra("play_online",false));
				i.putExtra("wordToFind", parolaDaTrovare);

				// Only online play carries the server play id; offline play passes just the flag
				// and the word.
				if(playOnline) {
					i.putExtra("id_giocata_important", giocataServer.getIdGiocata());
				}

				//Start play activity
				startActivity(i);

				// Closes the countdown so it cannot be returned to from the play screen.
				finish();
			}
		};

		// Load the word list
		byte[] buffer = null;
		try {
			// Open the asset file with the words for the device language
			String s = Locale.getDefault().getDisplayLanguage();
			
			InputStream is;
			// getDisplayLanguage names the language in the default locale, so only an
			// Italian-language device gets the Italian list; every other language falls back to
			// English.
			if(s.toLowerCase().equals("italiano")){
				is = getAssets().open("7lettereitalian");
			}
			else {
				is = getAssets().open("7lettereenglish");
			}
			
			// available() is taken as the whole file size and a single read fills the buffer.
			int size = is.available();

			buffer = new byte[size];

			is.read(buffer);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		String str_data = new String(buffer);

		// Default delimiters are whitespace, so each whitespace-separated token in the asset
		// becomes one word.
		StringTokenizer st = new StringTokenizer(str_data);

		List<String> listaParole = new ArrayList<String>();

		while (st.hasMoreElements()) {
			listaParole.add("" + st.nextElement());
		}
		
		Collections.shuffle(listaParole);
		
		Random generator = new Random();
		// The bound is size minus one, so with 100 words the index falls between 0 and 98.
		int wordIndex = generator.nextInt(listaParole.size() - 1);
		parolaDaTrovare = listaParole.get(wordIndex);
		
		// Online, the word stays hidden and the timer stopped until the server has accepted the
		// play.
		if(playOnline) {
			preGiocataAsyncTask = new PreGiocataAsyncTask(countDownActivity);
			preGiocataAsyncTask.execute();
		}
		else{
			//Set visible word to find
			wordToFineText.setText(parolaDaTrovare);

			countDownTimer.start();
		}
	}
	
	public class PreGiocataAsyncTask extends
	AsyncTask<Void, Void, Giocata> {

		private ProgressDialog pd;
		Context context;

		public PreGiocataAsyncTask(Context context) {
			super();
			this.context = context;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			pd = new ProgressDialog(context);
			pd.setMessage(getString(R.string.progress_dialog_waiting));
			pd.show();
		}

		@Override
		protected Giocata doInBackground(
				Void... arg) {
			Giocata giocata = new Giocata();

			try {
				// Use a builder to help formulate the API request.
				Giocataendpoint.Builder builder = new Giocataendpoint.Builder(
						AndroidHttp.newCompatibleTransport(),
						new GsonFactory(), credential);

				builder.setRootUrl(settings.getString("ROOT_URL", Giocataendpoint.DEFAULT_ROOT_URL));
				Giocataendpoint service = builder.build();

				// The server request carries only the device IMEI and the chosen word.
				giocata.setImei(imei);
				giocata.setParola(parolaDaTrovare);
				
				// On any exception the field keeps its previous value (null at first), and that
				// value is what gets returned.
				giocataServer = service.prePlayInsertGiocata(giocata).execute();

			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return giocataServer;
		}


		protected void onProgressUpdate(Integer... progress) {
		}

		@Override
		protected void onPostExecute(Giocata giocata) {
			giocataServer = giocata;
			
			pd.dismiss();
			// Both a reply and a non-null play id are needed; otherwise the user sees an error
			// toast and the screen closes without playing.
			if(giocataServer != null && giocataServer.getIdGiocata() != null){
				wordToFineText.setText(parolaDaTrovare);
				
				countDownTimer.start();
			}
			else {
				Toast.makeText(countDownActivity, getString(R.string.dialog_error_registrazione_partita_message), Toast.LENGTH_LONG).show();
				
				finish();
			}
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	// Disable the back button
	@Override
	public void onBackPressed() {
	};
	
	@Override
	protected void onPause() {
		super.onPause();
		
		// Any pause, such as switching apps, closes this screen rather than leaving it to resume,
		// so the countdown and the pending server request with its dialog end here too.
		countDownTimer.cancel();
		if (preGiocataAsyncTask != null) {
			preGiocataAsyncTask.cancel(false);
			// pd is created in onPreExecute, which runs as soon as execute is called, so it is
			// already set once the task exists.
			preGiocataAsyncTask.pd.dismiss();
		}
		this.finish();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		this.finish();
	}
}
