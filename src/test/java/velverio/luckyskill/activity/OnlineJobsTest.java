/*
 * Drives the online screens against the local game server: registration, the paged ranking, the
 * start of an online game and the end of a won one. Most tests let the app's AsyncTasks run and
 * wait for them with waitForAsyncTasks. To see a screen while a call is still pending, a test
 * points the AsyncTask executor at held::add. Queued tasks then run only when runHeldTasks is
 * called. The static helpers of OfflineGameTest touch the board to win a game.
 */
package velverio.luckyskill.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.appspot.lucky_skill.entity.giocataendpoint.Giocataendpoint;
import com.appspot.lucky_skill.entity.giocataendpoint.model.Classifica;
import com.appspot.lucky_skill.entity.giocataendpoint.model.Giocata;
import com.appspot.lucky_skill.entity.utenteendpoint.Utenteendpoint;
import com.appspot.lucky_skill.entity.utenteendpoint.model.Utente;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import velverio.luckyskill.R;
import velverio.luckyskill.ServerTestBase;
import velverio.luckyskill.listview.ClassificaListViewAdapter;
import velverio.luckyskill.listview.EndlessAdapter;
import velverio.luckyskill.listview.EndlessListView;
import velverio.luckyskill.view.OfflineGameTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The online jobs through the screens, against the stand-in game server.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineJobsTest extends ServerTestBase {

	/**
	 * Filled only after overrideExecutor(held::add); a task sits here until runHeldTasks takes it.
	 */
	private final List<Runnable> held = new ArrayList<Runnable>();

	@Test
	public void registration() throws Exception {
		RegistratiActivity activity = Robolectric.buildActivity(RegistratiActivity.class).setup().get();
		// Shows the account that ServerTestBase stored.
		assertEquals(ACCOUNT, ((TextView) activity.findViewById(R.id.textViewEmail)).getText().toString());
		((TextView) activity.findViewById(R.id.textViewNickname)).setText("lucky");
		activity.findViewById(R.id.buttonInviaRegistrazione).performClick();
		// With the country left empty, the click only shows the mandatory-fields toast.
		assertEquals(activity.getString(R.string.toast_campi_obbligatori), ShadowToast.getTextOfLatestToast());

		((TextView) activity.findViewById(R.id.textViewPaese)).setText("Italia");
		activity.findViewById(R.id.buttonInviaRegistrazione).performClick();
		waitForAsyncTasks();
		// A registration the server accepts ends the screen with RESULT_OK and successRegistration
		// set.
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("successRegistration", false));
		Utente utente = utenteendpoint().checkUtente(IMEI).execute();
		assertEquals("lucky", utente.getNickname());
		assertEquals(ACCOUNT, utente.getEmail());
		// the empty form stored nothing: this is the server's first user
		assertEquals(Long.valueOf(1), utente.getIdUtente());

		// A second form reuses the nickname "lucky" with another country; it must get the
		// nickname-exists toast and stay open.
		RegistratiActivity again = Robolectric.buildActivity(RegistratiActivity.class).setup().get();
		((TextView) again.findViewById(R.id.textViewNickname)).setText("lucky");
		((TextView) again.findViewById(R.id.textViewPaese)).setText("France");
		again.findViewById(R.id.buttonInviaRegistrazione).performClick();
		waitForAsyncTasks();
		assertEquals(again.getString(R.string.toast_nickname_exist), ShadowToast.getTextOfLatestToast());
		assertFalse(again.isFinishing());
	}

	@Test
	public void rankingLoadsPagesOfThirtyUntilAnEmptyOne() throws Exception {
		Utenteendpoint utenti = utenteendpoint();
		Giocataendpoint giocate = giocataendpoint();
		// Player i buys i points, so player35 ranks first with 35 and player1 last with 1.
		for (int i = 1; i <= 35; i++) {
			utenti.insertUtente(new Utente().setNickname("player" + i).setPaese("paese" + i).setImei("imei" + i)).execute();
			giocate.buyPointsPlayInsertGiocata(i, "imei" + i).execute();
		}
		ClassificaActivity activity = Robolectric.buildActivity(ClassificaActivity.class).setup().get();
		assertNotNull(activity.getSupportActionBar());
		assertTrue(((LinearLayout) activity.findViewById(R.id.linearLayoutClassificaAdMobAdvertise)).getChildAt(0) instanceof AdView);
		waitForAsyncTasks();
		EndlessListView list = (EndlessListView) activity.findViewById(R.id.listViewClassifica);
		EndlessAdapter rows = (EndlessAdapter) list.getAdapter();
		// The first page holds 30 rows; row 29 is rank 30, player6, because 35 - 29 = 6.
		assertEquals(30, rows.getCount());
		assertRow(rows, list, 0, "1", "player35", "paese35", "35");
		assertRow(rows, list, 29, "30", "player6", "paese6", "6");

		// the next pages' tasks are held, so that the footer is seen while a page loads
		ShadowPausedAsyncTask.overrideExecutor(held::add);
		// Reaching the last row makes EndlessListView add its footer and ask for a page, whose
		// task goes to held.
		scrollToEnd(list);
		assertEquals(1, list.getFooterViewsCount());
		// The held page brings 5 more rows; row 30 is rank 31, player5.
		runHeldTasks();
		assertEquals(35, rows.getCount());
		assertRow(rows, list, 30, "31", "player5", "paese5", "5");
		assertRow(rows, list, 34, "35", "player1", "paese1", "1");

		// the next page is empty: the footer goes, and no page is asked for after it
		scrollToEnd(list);
		runHeldTasks();
		// The empty page removes the footer and sets the list's finished flag.
		assertEquals(0, list.getFooterViewsCount());
		scrollToEnd(list);
		runHeldTasks();
		// The scroll before this asks for no page, because the list's finished flag is set; start
		// still reads 60.
		assertEquals(60, activity.start);

		List<Classifica> items = new ArrayList<Classifica>();
		for (int i = 0; i < rows.getCount(); i++) {
			items.add(rows.getItem(i));
		}
		// A new ClassificaListViewAdapter over the same items renders the last row the same way.
		assertRow(new ClassificaListViewAdapter(activity, items), list, 34, "35", "player1", "paese1", "1");
	}

	@Test
	public void onlineGameStartRegistersTheWordAndHandsOnItsId() throws Exception {
		CountDownActivity countDown = Robolectric.buildActivity(CountDownActivity.class,
				new Intent().putExtra("play_online", true)).setup().get();
		// Waits for the task that registers the word on the server.
		waitForAsyncTasks();
		String word = ((TextView) countDown.findViewById(R.id.wordToFineText)).getText().toString();
		// Four seconds of main-looper time let the countdown run out and start the game.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		Intent started = shadowOf(countDown).getNextStartedActivity();
		assertEquals(word, started.getStringExtra("wordToFind"));
		assertTrue(started.getBooleanExtra("play_online", false));
		// Looking the game up by the handed-on id gives back the shown word and this device's
		// IMEI.
		Giocata giocata = giocataendpoint()
				.postPlayInsertGiocata(new Giocata().setIdGiocata(started.getLongExtra("id_giocata_important", 0))).execute();
		assertEquals(word, giocata.getParola());
		assertEquals(IMEI, giocata.getImei());
	}

	@Test
	public void onlineGameStartClosesWithoutTheServer() throws Exception {
		settings.edit().putString("ROOT_URL", UNREACHABLE).commit();
		CountDownActivity countDown = Robolectric.buildActivity(CountDownActivity.class,
				new Intent().putExtra("play_online", true)).setup().get();
		waitForAsyncTasks();
		assertEquals(countDown.getString(R.string.dialog_error_registrazione_partita_message),
				ShadowToast.getTextOfLatestToast());
		assertTrue(countDown.isFinishing());
		// No game screen is opened.
		assertNull(shadowOf(countDown).getNextStartedActivity());
	}

	@Test
	public void onlineGameStartLeftForAnotherAppClosesItsDialogAndStartsNoGame() throws Exception {
		// Holding the tasks keeps the registration pending while the dialog shows.
		ShadowPausedAsyncTask.overrideExecutor(held::add);
		ActivityController<CountDownActivity> countDown = Robolectric.buildActivity(CountDownActivity.class,
				new Intent().putExtra("play_online", true)).setup();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Pausing closes the dialog while the registration is still pending.
		countDown.pause();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		runHeldTasks();
		// Even after the held task runs and the countdown time passes, no game starts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertNull(shadowOf(countDown.get()).getNextStartedActivity());
	}

	@Test
	public void onlineGameEndRegistersTheWin() throws Exception {
		// The game is created first, so the win is sent with an id the server knows.
		Giocata giocata = giocataendpoint().prePlayInsertGiocata(new Giocata().setImei(IMEI).setParola("ANOTHER")).execute();
		StartPlayLetterActivity activity = winOnline(giocata.getIdGiocata());
		OfflineGameTest.assertDialogSays(activity, R.string.dialog_win_match_letter_message);
		// "" means nothing was kept for a later resend.
		assertEquals("", settings.getString("partiteDaRegistrare", ""));
		utenteendpoint().insertUtente(new Utente().setNickname("lucky").setImei(IMEI)).execute();
		Classifica riga = giocataendpoint().listClassifica().execute().getItems().get(0);
		// The won game gives its player 1 point.
		assertEquals(Integer.valueOf(1), riga.getPuntiTotali());
	}

	@Test
	public void onlineGameEndStoresTheIdWhenTheServerDoesNotRegisterIt() throws Exception {
		settings.edit().putString("partiteDaRegistrare", "[12]").commit();
		StartPlayLetterActivity activity = winOnline(99L); // a game the server does not know
		OfflineGameTest.assertDialogSays(activity, R.string.dialog_partita_non_registrata);
		// The unknown id is appended to the stored JSON array.
		assertEquals("[12,99]", settings.getString("partiteDaRegistrare", ""));
	}

	private StartPlayLetterActivity winOnline(long idGiocata) throws Exception {
		// Opens the online game screen with the word "ANOTHER", play_online set and the id to send
		// when the game is won.
		StartPlayLetterActivity activity = Robolectric.buildActivity(StartPlayLetterActivity.class, new Intent()
				.putExtra("wordToFind", "ANOTHER").putExtra("play_online", true).putExtra("id_giocata_important", idGiocata))
				.setup().get();
		// Touches the letters of ANOTHER in order, each one on a fresh board, then waits for the
		// task that sends the win.
		for (char c : "ANOTHER".toCharArray()) {
			OfflineGameTest.touchOnANewBoard(activity, String.valueOf(c));
		}
		waitForAsyncTasks();
		return activity;
	}

	/** Runs the held AsyncTasks on this thread, then what they posted to the main thread. */
	private void runHeldTasks() {
		// Runs the held tasks in order on the test thread; tasks started meanwhile are held too
		// and run in this same loop.
		while (!held.isEmpty()) {
			held.remove(0).run();
		}
		// Then runs their onPostExecute and anything else posted to the main thread.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void scrollToEnd(EndlessListView list) {
		// Selecting the last row and idling lets onScroll see it as visible.
		list.setSelection(list.getAdapter().getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void assertRow(ListAdapter adapter, View parent, int position, String... texts) {
		// Builds the row view and checks the texts in the order rank, nickname, country, points.
		View row = adapter.getView(position, null, (android.view.ViewGroup) parent);
		int[] ids = {R.id.textViewPosizioneClassifica, R.id.textViewNicknameClassifica, R.id.textViewPaeseClassifica,
				R.id.textViewPuntiTotaliClassifica};
		for (int i = 0; i < ids.length; i++) {
			assertEquals(texts[i], ((TextView) row.findViewById(ids[i])).getText().toString());
		}
	}
}
