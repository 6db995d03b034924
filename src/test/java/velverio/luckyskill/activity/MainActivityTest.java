/*
 * Tests MainActivity under Robolectric, with ServerTestBase's local game server, stored account
 * and ROOT_URL. It checks where each button leads, that an account picked in the chooser is
 * stored, and that stored game ids are resent. The ids must be cleared once the server takes them,
 * and kept when it cannot be reached.
 */
package velverio.luckyskill.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.appspot.lucky_skill.entity.giocataendpoint.model.Giocata;
import com.appspot.lucky_skill.entity.utenteendpoint.model.Utente;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import velverio.luckyskill.R;
import velverio.luckyskill.ServerTestBase;
import velverio.luckyskill.util.O1MConstants;

/**
 * The launcher with the stand-in game server running and ROOT_URL pointing at it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTestBase {

	@Test
	public void buttonsOpenTheirScreens() {
		// setup() runs the lifecycle up to resume; the account stored by the base class keeps the
		// picker from opening, so the started intents below come only from the clicks.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowActivity shadow = shadowOf(main);
		assertNotNull(main.getSupportActionBar());

		main.findViewById(R.id.buttonGioca).performClick();
		Intent intent = shadow.getNextStartedActivity();
		assertEquals(CountDownActivity.class.getName(), intent.getComponent().getClassName());
		// Each default is the opposite of the expected value, so a missing extra fails the check.
		assertFalse(intent.getBooleanExtra("play_online", true));

		main.findViewById(R.id.buttonGiocaOnline).performClick();
		intent = shadow.getNextStartedActivity();
		assertEquals(CountDownActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue(intent.getBooleanExtra("play_online", false));

		main.findViewById(R.id.buttonClassifica).performClick();
		assertEquals(ClassificaActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

		main.findViewById(R.id.buttonRegistrati).performClick();
		// Registration uses startActivityForResult, so it shows up in the for-result queue and not
		// among the plain starts.
		ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
		assertEquals(RegistratiActivity.class.getName(), forResult.intent.getComponent().getClassName());
		assertEquals(O1MConstants.REQUEST_REGISTRATION, forResult.requestCode);
	}

	@Test
	public void aChosenAccountIsStored() {
		// With no stored name, onCreate sees null and launches the chooser.
		settings.edit().remove("ACCOUNT_NAME").commit();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(O1MConstants.REQUEST_ACCOUNT_PICKER, chooser.requestCode);
		// Sends the result back to onActivityResult under the chooser's request code.
		shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK,
				new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, ACCOUNT));
		assertEquals(ACCOUNT, settings.getString("ACCOUNT_NAME", null));
	}

	@Test
	public void storedGamesAreSentAndCleared() throws Exception {
		long uno = giocataendpoint().prePlayInsertGiocata(new Giocata().setImei(IMEI).setParola("ANOTHER")).execute().getIdGiocata();
		long due = giocataendpoint().prePlayInsertGiocata(new Giocata().setImei(IMEI).setParola("ABALONE")).execute().getIdGiocata();
		// Stored in the JSON array form the activity parses, as in "[1,2]".
		settings.edit().putString("partiteDaRegistrare", "[" + uno + "," + due + "]").commit();
		Robolectric.buildActivity(MainActivity.class).setup();
		// Lets PostMoreGiocateAsyncTask finish and runs its onPostExecute on the main looper.
		waitForAsyncTasks();
		// The removed key reads back as the "" default.
		assertEquals("", settings.getString("partiteDaRegistrare", ""));
		utenteendpoint().insertUtente(new Utente().setNickname("lucky").setImei(IMEI)).execute();
		// The user registered with the same IMEI ranks first with 2 points, one for each of the
		// two games sent.
		assertEquals(Integer.valueOf(2), giocataendpoint().listClassifica().execute().getItems().get(0).getPuntiTotali());
	}

	@Test
	public void storedGamesStayWhenTheServerCannotBeReached() throws Exception {
		// Nothing listens on port 1, so the call fails and the task returns null.
		settings.edit().putString("ROOT_URL", UNREACHABLE).putString("partiteDaRegistrare", "[12]").commit();
		Robolectric.buildActivity(MainActivity.class).setup();
		waitForAsyncTasks();
		// The list is left exactly as stored.
		assertEquals("[12]", settings.getString("partiteDaRegistrare", ""));
	}
}
