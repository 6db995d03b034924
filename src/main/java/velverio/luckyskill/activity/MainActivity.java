/*
 * Runs the launcher screen and, on start, resends online wins the server has not yet recorded.
 * onCreate styles the action bar and loads the stored account name into a GoogleAccountCredential.
 * It routes all four buttons through one listener that switches on the view id, and opens the
 * account picker when no name is stored. It starts PostMoreGiocateAsyncTask when the private
 * preferences hold a "partiteDaRegistrare" list. That task posts the ids in that list with the
 * same credential and ROOT_URL, and deletes the list only when the server answers.
 * onActivityResult keeps the picked account in both the preferences and the credential, so later
 * calls and later starts use it.
 */
package velverio.luckyskill.activity;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

import com.appspot.lucky_skill.entity.giocataendpoint.Giocataendpoint;
import com.appspot.lucky_skill.entity.giocataendpoint.model.CollectionResponseGiocata;
import com.appspot.lucky_skill.entity.giocataendpoint.model.Giocata;
import com.appspot.lucky_skill.entity.giocataendpoint.model.GiocataList;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import velverio.luckyskill.R;
import velverio.luckyskill.util.O1MConstants;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends ActionBarActivity {

	/**
	 * Shared with the inner task; it holds ACCOUNT_NAME, ROOT_URL and the pending game ids under
	 * "partiteDaRegistrare".
	 */
	private SharedPreferences settings;
	/**
	 * Built once per onCreate; its account stays null until the picker returns, and
	 * PostMoreGiocateAsyncTask signs its call with it.
	 */
	private GoogleAccountCredential credential;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Set Action Bar
		Drawable d = getResources().getDrawable(R.drawable.actionlegno);
		getSupportActionBar().setBackgroundDrawable(d);
		getSupportActionBar().setIcon(R.drawable.log);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		settings = getSharedPreferences(O1MConstants.APP_PREFERENCES_SHARED_PERMANENTLY, Context.MODE_PRIVATE);
		// The audience is the web client id in the "server:client_id:" form that
		// GoogleAccountCredential.usingAudience takes.
		credential = GoogleAccountCredential.usingAudience(MainActivity.this,
				"server:client_id:" + O1MConstants.WEB_CLIENT_ID);
		// Null when no account was ever stored; that null is passed on as is, and the picker below
		// is launched for it.
		String accountName = settings.getString("ACCOUNT_NAME", null);
		credential.setSelectedAccountName(accountName);

		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both play buttons take the same branch; the extra is true only for
				// buttonGiocaOnline, so buttonGioca starts CountDownActivity with play_online
				// false.
				switch (v.getId()) {
				case R.id.buttonGioca:
				case R.id.buttonGiocaOnline:
					Intent i = new Intent(MainActivity.this, CountDownActivity.class);
					i.putExtra("play_online", v.getId() == R.id.buttonGiocaOnline);
					startActivity(i);
					break;
				case R.id.buttonClassifica:
					startActivity(new Intent(MainActivity.this, ClassificaActivity.class));
					break;
				// Any id not matched above lands here; of the four wired buttons, only
				// buttonRegistrati does.
				default:
					startActivityForResult(new Intent(MainActivity.this, RegistratiActivity.class),
							O1MConstants.REQUEST_REGISTRATION);
				}
			}
		};
		findViewById(R.id.buttonGioca).setOnClickListener(listener);
		findViewById(R.id.buttonGiocaOnline).setOnClickListener(listener);
		findViewById(R.id.buttonClassifica).setOnClickListener(listener);
		findViewById(R.id.buttonRegistrati).setOnClickListener(listener);

		// Launched after the listeners are set; the chosen name comes back through
		// onActivityResult with REQUEST_ACCOUNT_PICKER.
		if (accountName == null) {
			startActivityForResult(credential.newChooseAccountIntent(), O1MConstants.REQUEST_ACCOUNT_PICKER);
		}

		// Games won online that the server did not register are sent again
		if (!settings.getString("partiteDaRegistrare", "").equals("")) {
			// The "" default stands for nothing stored, so the task runs only when a list was
			// saved earlier.
			new PostMoreGiocateAsyncTask().execute();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the picker's result is handled here; a cancelled pick stores nothing, so the picker
		// opens again on the next onCreate.
		if (requestCode == O1MConstants.REQUEST_ACCOUNT_PICKER && resultCode == RESULT_OK && data != null) {
			String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
			// commit writes at once, so a restart right after still reads the account.
			settings.edit().putString("ACCOUNT_NAME", accountName).commit();
			credential.setSelectedAccountName(accountName);
		}
	}

	/**
	 * An inner, non-static class, so it reads the activity's settings and credential directly.
	 */
	public class PostMoreGiocateAsyncTask extends AsyncTask<Void, Void, CollectionResponseGiocata> {

		@Override
		protected CollectionResponseGiocata doInBackground(Void... unused) {
			// The stored value is a JSON array of ids: "[12,99]" becomes the list 12, 99.
			List<Long> listaPartiteDaRegistrare = new Gson().fromJson(settings.getString("partiteDaRegistrare", ""),
					new TypeToken<ArrayList<Long>>() {}.getType());
			List<Giocata> listaGiocate = new ArrayList<Giocata>();
			for (Long idGiocata : listaPartiteDaRegistrare) {
				// Each Giocata sent carries only its id.
				listaGiocate.add(new Giocata().setIdGiocata(idGiocata));
			}
			try {
				Giocataendpoint.Builder builder = new Giocataendpoint.Builder(
						AndroidHttp.newCompatibleTransport(), new GsonFactory(), credential);
				// ROOT_URL in the preferences overrides the server address; without it the
				// endpoint's default root is used.
				builder.setRootUrl(settings.getString("ROOT_URL", Giocataendpoint.DEFAULT_ROOT_URL));
				Giocataendpoint service = builder.build();
				// All pending ids go in one GiocataList call; execute blocks, which is why it runs
				// in doInBackground.
				return service.postMorePlayInsertGiocate(new GiocataList().setListaGiocate(listaGiocate)).execute();
			} catch (Exception e) {
				// Any failure, network errors included, returns null, which onPostExecute reads as
				// "keep the list".
				e.printStackTrace();
				return null;
			}
		}

		@Override
		protected void onPostExecute(CollectionResponseGiocata risposta) {
			// A failed call leaves the list for the next start
			if (risposta != null) {
				// The key is removed, not emptied, so the next onCreate reads the "" default and
				// starts no task.
				settings.edit().remove("partiteDaRegistrare").commit();
			}
		}
	}
}
