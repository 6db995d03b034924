package velverio.luckyskill.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.appspot.lucky_skill.entity.giocataendpoint.Giocataendpoint;
import com.appspot.lucky_skill.entity.giocataendpoint.model.Classifica;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;

import velverio.luckyskill.R;
import velverio.luckyskill.listview.EndlessAdapter;
import velverio.luckyskill.listview.EndlessListView;
import velverio.luckyskill.util.O1MConstants;

import java.util.ArrayList;
import java.util.List;

public class ClassificaActivity extends ActionBarActivity implements EndlessListView.EndlessListener {

	ClassificaActivity classificaActivity;

	EndlessListView listViewClassifica;
	
	private AdView adView;

	private static final int ITEM_PER_REQUEST = 30;

	/**
	 * start and end bound the rows asked from the server. The first page is 0..30, and each
	 * loadData moves both by ITEM_PER_REQUEST, giving 30..60, then 60..90.
	 */
	int start = 0;
	int end = ITEM_PER_REQUEST;

	// variabili per l'infratsuttura del passaggio dati con il server
	private SharedPreferences settings;
	private GoogleAccountCredential credential;
	String accountName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_classifica);
		
		classificaActivity = this;

		// Back activity su indietro
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setIcon(R.drawable.log);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		Drawable d = getResources().getDrawable(R.drawable.actionlegno);
		getSupportActionBar().setBackgroundDrawable(d);

		// Import Admob
		// Create an ad.
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// Add the AdView to the view hierarchy. The view will have no size
		// until the ad is loaded.
		LinearLayout linearAdMobAdvertise = (LinearLayout) findViewById(R.id.linearLayoutClassificaAdMobAdvertise);
		linearAdMobAdvertise.addView(adView);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		
		settings = getSharedPreferences(O1MConstants.APP_PREFERENCES_SHARED_PERMANENTLY, Context.MODE_PRIVATE);
		credential = GoogleAccountCredential.usingAudience(ClassificaActivity.this,
				"server:client_id:" + O1MConstants.WEB_CLIENT_ID);
		
		accountName = settings.getString("ACCOUNT_NAME", "");
		// accountName falls back to an empty string, but the credential gets null when no account
		// is stored, so no account is selected.
		credential.setSelectedAccountName(settings.getString("ACCOUNT_NAME", null));
		
		//Armamento la lista con i dati della classifica
		listViewClassifica = (EndlessListView) findViewById(R.id.listViewClassifica);

		EndlessAdapter adp = new EndlessAdapter(classificaActivity, new ArrayList<Classifica>(), R.layout.list_view_row_classifica);
		//Loading View mostrata in fondo alla lista
		listViewClassifica.setLoadingView(R.layout.loading_layout);
		
		listViewClassifica.setListener(classificaActivity);
		listViewClassifica.setAdapter(adp);

		// The first page runs with firstCall true, so the blocking progress dialog appears only
		// here. Later pages load behind the list footer instead.
		new ClassificaUtentiAsyncTask(classificaActivity, true).execute(start, end);

	}

	public class ClassificaUtentiAsyncTask extends
			AsyncTask<Integer, Void, List<Classifica>> {

		private ProgressDialog pd;
		Context context;
		boolean firstCall;

		public ClassificaUtentiAsyncTask(Context context, boolean firstCall) {
			super();
			this.context = context;
			this.firstCall = firstCall;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			//il progressbar viene mostrato SOLO la prima volta che viene raggiunta la classificaActivity
			if(firstCall) {
				pd = new ProgressDialog(context);
				pd.setMessage(getString(R.string.progress_dialog_waiting));
				pd.show();
			}
		}

		@Override
		protected List<Classifica> doInBackground(Integer... startEnd) {
			List<Classifica> listaClassifica = new ArrayList<Classifica>();
			
			try {

				// Use a builder to help formulate the API request.
				Giocataendpoint.Builder builder = new Giocataendpoint.Builder(
						AndroidHttp.newCompatibleTransport(),
						new GsonFactory(), credential);

				builder.setRootUrl(settings.getString("ROOT_URL", Giocataendpoint.DEFAULT_ROOT_URL));
				Giocataendpoint service = builder.build();
				
				// Both bounds go to the server as the start and end parameters. If the call
				// throws, listaClassifica stays the empty list created above.
				listaClassifica = service.listClassifica().set("start", startEnd[0]).set("end", startEnd[1]).execute().getItems();
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return listaClassifica;
		}


		protected void onProgressUpdate(Integer... progress) {

		}

		@Override
		protected void onPostExecute(List<Classifica> listaClassifica) {
			// A null or empty page, including one from a failed request, removes the loading
			// footer. After that, scrolling asks for no more rows.
			if(listaClassifica != null && listaClassifica.size() > 0){
				listViewClassifica.addNewData(listaClassifica);
			}
			else {
				listViewClassifica.removeFooterView();
			}
			
			//la progressbar viene eliminata quando il primo task viene completato
			if(firstCall) {
				// pd is created only when firstCall is true, so this guard must match the one in
				// onPreExecute.
				pd.dismiss();
			}
		}

	}

	@Override
	public void loadData() {
		//Chiamata quando si scrolla fino in fondo alla lista:
		//si sposta la finestra start/end e si richiede la pagina successiva
		start = start + ITEM_PER_REQUEST;
		end = end + ITEM_PER_REQUEST;
		
		// start and end always move together, so every request covers ITEM_PER_REQUEST rows. A new
		// task is needed each time because an AsyncTask instance runs only once.
		new ClassificaUtentiAsyncTask(classificaActivity, false).execute(start, end);
	}
	
	/** Called when leaving the activity */
	@Override
	protected void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/** Called when returning to the activity */
	@Override
	protected void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	/** Called when the activity is destroyed */
	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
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
