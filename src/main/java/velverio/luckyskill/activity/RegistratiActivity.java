/*
 * Registers the user with the Utenteendpoint service. onCreate loads the saved account name,
 * pre-fills the email field with it and wires the send button. The button requires a non-empty
 * nickname and country, then runs InsertUtenteAsyncTask. That task posts a Utente built from
 * nickname, country, the saved account name and the device IMEI. A returned idUtente counts as
 * success: the task reports RESULT_OK with "successRegistration" to the calling activity and
 * closes. A server error whose message contains "NicknameExist" produces a duplicate-nickname
 * toast instead.
 */
package velverio.luckyskill.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBarActivity;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.appspot.lucky_skill.entity.utenteendpoint.Utenteendpoint;
import com.appspot.lucky_skill.entity.utenteendpoint.model.Utente;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;

import velverio.luckyskill.R;
import velverio.luckyskill.util.O1MConstants;

public class RegistratiActivity extends ActionBarActivity {

	RegistratiActivity registratiActivity;
	
	EditText nickname;
	EditText paese;
	EditText email;
	
	String imei;

	// variabili per l'infratsuttura del passaggio dati con il server
	private SharedPreferences settings;
	private GoogleAccountCredential credential;
	String accountName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_registrati);
		
		registratiActivity = this;
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setIcon(R.drawable.log);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		
		Drawable d = getResources().getDrawable(R.drawable.actionlegno);
		getSupportActionBar().setBackgroundDrawable(d);
		
		// Get the IMEI of smartphone	
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		imei = telephonyManager.getDeviceId();
		
		nickname = (EditText) findViewById(R.id.textViewNickname);
		paese = (EditText) findViewById(R.id.textViewPaese);
		email = (EditText) findViewById(R.id.textViewEmail);

		settings = getSharedPreferences(O1MConstants.APP_PREFERENCES_SHARED_PERMANENTLY, Context.MODE_PRIVATE);
		credential = GoogleAccountCredential.usingAudience(RegistratiActivity.this,
				"server:client_id:" + O1MConstants.WEB_CLIENT_ID);
		
		accountName = settings.getString("ACCOUNT_NAME", "");
		credential.setSelectedAccountName(settings.getString("ACCOUNT_NAME", null));
		
		// Only pre-fills the field; the email actually sent is the saved account name, whatever
		// the user types here.
		email.setText(accountName);
				
		Button buttonInviaRegistrazione = (Button)findViewById(R.id.buttonInviaRegistrazione);
		buttonInviaRegistrazione.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				//Controllo che ci siano tutti i campi
				if(nickname.getText() == null || nickname.getText().toString().equals("") || paese.getText() == null || paese.getText().toString().equals("")){
					Toast.makeText(registratiActivity, getString(R.string.toast_campi_obbligatori), Toast.LENGTH_LONG).show();
				}
				else {
					/*
					 * Controllo che il nickname non sia già presente
					 * Se non esiste, salvo l'utente
					 */
					new InsertUtenteAsyncTask(registratiActivity).execute();
				}
			}
		});

		//set font
		Typeface custom_font = Typeface.createFromAsset(getAssets(), "poetsenRegular.ttf");

		TextView descriptionRegistratiText = (TextView)findViewById(R.id.textViewRegistratiDescription);
		descriptionRegistratiText.setTypeface(custom_font);
		buttonInviaRegistrazione.setTypeface(custom_font);
	}
	
	public class InsertUtenteAsyncTask extends
	AsyncTask<Void, Void, Utente> {

		private ProgressDialog pd;
		Context context;
		/**
		 * Set on the background thread when the server rejects the nickname, then read in
		 * onPostExecute on the UI thread.
		 */
		boolean nicknameExist = false;

		public InsertUtenteAsyncTask(Context context) {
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
		protected Utente doInBackground(
				Void... arg0) {
			Utente utente = new Utente();
			// Re-applies the account name read in onCreate before the service is built with this
			// credential.
			credential.setSelectedAccountName(accountName);
			// Use a builder to help formulate the API request.
			Utenteendpoint.Builder builder = new Utenteendpoint.Builder(
					AndroidHttp.newCompatibleTransport(),
					new GsonFactory(), credential);

			// A "ROOT_URL" stored in preferences overrides the default service address.
			builder.setRootUrl(settings.getString("ROOT_URL", Utenteendpoint.DEFAULT_ROOT_URL));
			Utenteendpoint service = builder.build();

			try {			
				utente.setNickname(nickname.getText().toString());
				utente.setPaese(paese.getText().toString());
				
				utente.setEmail(accountName);
				utente.setImei(imei);
				
				// On success the server's copy, with its assigned idUtente, replaces the local
				// object; on failure the local object without an id is returned, which
				// onPostExecute treats as failure.
				utente = service.insertUtente(utente).execute();
			} catch (Exception e) {
				if(e.getMessage() != null && e.getMessage().contains("NicknameExist")) {
					nicknameExist = true;
				}
				e.printStackTrace();
			}
			
			return utente;
		}

		@Override
		protected void onPostExecute(Utente utente) {
			//Quando il risultato è positivo
			if(utente != null && utente.getIdUtente() != null){
				Toast.makeText(context, getString(R.string.toast_success_registration), Toast.LENGTH_LONG).show();
				
				//Per indicare all'activity chiamante che l'utente si è registrato con successo
				Intent output = new Intent();
				output.putExtra("successRegistration", true);
				// The result is set before finish so the caller receives the success flag.
				RegistratiActivity.this.setResult(RESULT_OK, output);
				
				finish();
			}
			
			// Checked independently of success; any other failure shows no message and leaves the
			// form open for another try.
			if(nicknameExist) {
				Toast.makeText(context, getString(R.string.toast_nickname_exist), Toast.LENGTH_LONG).show();
			}
			
			// Dismissed on every path, including after finish on success.
			pd.dismiss();
		}

	}
	
	/** Called when leaving the activity */
	@Override
	protected void onPause() {
		super.onPause();
	}

	/** Called when the activity is destroyed */
	@Override
	protected void onDestroy() {

		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// This ID represents the Home or Up button
			NavUtils.navigateUpFromSameTask(this);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
}
