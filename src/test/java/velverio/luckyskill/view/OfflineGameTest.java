/*
 * Tests the offline game under Robolectric, from the countdown to the closing dialogs. One group
 * checks the countdown word for each locale and a countdown that is left before it ends. The other
 * group plays StartPlayLetterActivity, whose LetterView board is rebuilt every second. It touches
 * letters at points that no other letter covers, and checks winning, losing, timeouts and the
 * sound item. The static helpers are shared with OnlineJobsTest. The controller field keeps the
 * current game, so @After can end it.
 */
package velverio.luckyskill.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.view.menu.ActionMenuItemView;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import velverio.luckyskill.R;
import velverio.luckyskill.activity.CountDownActivity;
import velverio.luckyskill.activity.StartPlayLetterActivity;

import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The offline game, from the countdown to its dialogs, touching the letters where LetterView draws them.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineGameTest {

	private ActivityController<StartPlayLetterActivity> controller;

	@Before
	public void registerMedia() {
		// Gives every data source a 100 ms duration with no preparation delay, so the game's
		// players can prepare.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	@After
	public void stopGame() {
		if (controller != null) {
			// Pausing and then destroying ends the game, so it does not run on after its test.
			controller.pause().destroy();
		}
	}

	@Test
	public void countdownOpensTheGameWithAnEnglishWord() throws Exception {
		assertCountdownPicksFrom("7lettereenglish");
	}

	@Test
	@Config(qualifiers = "it")
	public void countdownOpensTheGameWithAnItalianWord() throws Exception {
		assertCountdownPicksFrom("7lettereitalian");
	}

	@Test
	public void boardShowsFourLettersOneFromTheWordAndIsRebuiltEverySecond() throws Exception {
		StartPlayLetterActivity activity = play("ANOTHER");
		LetterView board = board(activity);
		assertTrue(((LinearLayout) activity.findViewById(R.id.layoutAdMobAdvertiseStartPlay)).getChildAt(0) instanceof AdView);
		// The board holds 4 letters, and the one at index 3 comes from the word.
		assertEquals(4, board.numLetter);
		assertTrue("ANOTHER".contains(board.list.get(3).getLettera()));
		long start = System.currentTimeMillis();
		// Polls in real time, for at most 5 s, until the container holds a new board; it must
		// appear within 2.5 s.
		while (board(activity) == board && System.currentTimeMillis() - start < 5000) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		long rebuiltAfter = System.currentTimeMillis() - start;
		assertTrue("rebuilt after " + rebuiltAfter + " ms", rebuiltAfter < 2500);
	}

	@Test
	public void touchingTheWordInOrderWinsEvenItsLastLetter() {
		// every letter of ANOTHER must be offered, the final R too
		StartPlayLetterActivity activity = play("ANOTHER");
		for (char c : "ANOTHER".toCharArray()) {
			touchOnANewBoard(activity, String.valueOf(c));
		}
		assertEquals("ANOTHER", activity.textWord.getText().toString());
		assertDialogSays(activity, R.string.dialog_win_match_letter_title);
		// Winning shuts down the executor that rebuilds the board.
		assertTrue(activity.scheduleTaskExecutor.isShutdown());
		// each click's player is released once its sound has played
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// After a second, the click sound's player must have reached END, that is, released.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mpClick).getState());
		clickOk(activity);
	}

	@Test
	public void aWrongLetterLoses() {
		StartPlayLetterActivity activity = play("ANOTHER");
		// Tries up to 100 boards for a letter other than "A", the first letter of ANOTHER, that
		// has a clear point to touch.
		for (int i = 0; i < 100; i++) {
			LetterView board = newBoard(activity);
			for (Letter letter : board.list) {
				if (!letter.getLettera().equals("A") && touch(board, letter)) {
					assertDialogSays(activity, R.string.dialog_error_count_down_message);
					assertEquals("", activity.textWord.getText().toString());
					clickOk(activity);
					return;
				}
			}
		}
		fail("no wrong letter could be touched");
	}

	@Test
	public void timeRunningOutLoses() {
		StartPlayLetterActivity activity = play("ANOTHER");
		// 46 seconds is long enough for the timer to reach 00:00.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
		assertEquals("00:00", ((TextView) activity.findViewById(R.id.timerCountDown)).getText().toString());
		assertDialogSays(activity, R.string.dialog_error_count_down_message);
		clickOk(activity);
	}

	@Test
	public void soundItemPausesAndRestartsTheMusic() {
		StartPlayLetterActivity activity = play("ANOTHER");
		ActionMenuItemView item = (ActionMenuItemView) activity.getWindow().getDecorView().findViewById(R.id.action_sound);
		// Two clicks toggle the icon from muted back to on.
		item.performClick();
		assertEquals(R.drawable.ic_action_volume_muted, shadowOf(item.getItemData().getIcon()).getCreatedFromResId());
		item.performClick();
		assertEquals(R.drawable.ic_action_volume_on, shadowOf(item.getItemData().getIcon()).getCreatedFromResId());
		// leaving the game pauses the music; back in it, the item starts the music again
		MediaPlayer music = ReflectionHelpers.getField(activity, "playerMusic");
		// EMULATE makes the shadow act as a real player when a call comes in the wrong state.
		shadowOf(music).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		controller.pause().resume();
		item.performClick();
		assertTrue(music.isPlaying());
	}

	@Test
	public void countdownLeftForAnotherAppStartsNoGame() {
		// Built with no extras, so play_online is absent.
		ActivityController<CountDownActivity> countDown = Robolectric.buildActivity(CountDownActivity.class).setup();
		// Paused before the countdown ends; 4 s later the screen must be finishing and no game
		// started.
		countDown.pause();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertTrue(countDown.get().isFinishing());
		assertNull(shadowOf(countDown.get()).getNextStartedActivity());
	}

	private void assertCountdownPicksFrom(String asset) throws Exception {
		CountDownActivity countDown = Robolectric.buildActivity(CountDownActivity.class,
				new Intent().putExtra("play_online", false)).setup().get();
		// The word shown during the countdown must be the one handed to the game.
		String word = ((TextView) countDown.findViewById(R.id.wordToFineText)).getText().toString();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		Intent started = shadowOf(countDown).getNextStartedActivity();
		assertEquals(StartPlayLetterActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(word, started.getStringExtra("wordToFind"));
		assertFalse(started.getBooleanExtra("play_online", true));
		assertTrue(countDown.isFinishing());
		try (InputStream in = countDown.getAssets().open(asset)) {
			// The asset is split on whitespace, and the word must be one of its entries.
			List<String> words = Arrays.asList(new String(in.readAllBytes()).split("\\s+"));
			assertTrue(word + " in " + asset, words.contains(word));
		}
	}

	private StartPlayLetterActivity play(String word) {
		controller = Robolectric.buildActivity(StartPlayLetterActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), StartPlayLetterActivity.class).putExtra("wordToFind", word));
		controller.setup();
		// Idling runs the work the activity posted while starting, such as the first board.
		shadowOf(Looper.getMainLooper()).idle();
		return controller.get();
	}

	static LetterView board(StartPlayLetterActivity activity) {
		// The board is the first child of the container.
		return (LetterView) ((LinearLayout) activity.findViewById(R.id.container)).getChildAt(0);
	}

	/** Rebuilds the board as the activity does every second, without waiting for it. */
	static LetterView newBoard(StartPlayLetterActivity activity) {
		LinearLayout container = (LinearLayout) activity.findViewById(R.id.container);
		// Replaces the LetterView the way the activity's timer does, without waiting a second.
		container.removeAllViews();
		container.addView(new LetterView(activity.getApplicationContext(), activity));
		shadowOf(Looper.getMainLooper()).idle();
		return board(activity);
	}

	/** Touches the letter on new boards until it shows where no other letter lies. */
	public static void touchOnANewBoard(StartPlayLetterActivity activity, String lettera) {
		// Up to 500 fresh boards, since the wanted letter may be missing or fully covered.
		for (int i = 0; i < 500; i++) {
			LetterView board = newBoard(activity);
			for (int j = 0; j < board.numLetter; j++) {
				if (board.list.get(j).getLettera().equals(lettera) && touch(board, board.list.get(j))) {
					return;
				}
			}
		}
		fail(lettera + " never showed on the board");
	}

	/** Touches a point of the letter that no other letter covers; false when there is none. */
	static boolean touch(LetterView board, Letter letter) {
		// Scans the letter's area on a 4-pixel grid, starting 1 pixel inside its edges; another
		// letter covers a point only if the point is strictly inside it.
		for (float x = letter.x + 1; x < letter.x + letter.width; x += 4) {
			for (float y = letter.y + 1; y < letter.y + letter.height; y += 4) {
				boolean clear = true;
				for (int j = 0; j < board.numLetter; j++) {
					Letter other = board.list.get(j);
					if (other != letter && x > other.x && x < other.x + other.width && y > other.y
							&& y < other.y + other.height) {
						clear = false;
					}
				}
				if (clear) {
					long now = SystemClock.uptimeMillis();
					// An ACTION_DOWN at the clear point must be consumed by the board.
					assertTrue(board.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0)));
					return true;
				}
			}
		}
		// Every grid point lies under another letter.
		return false;
	}

	public static void assertDialogSays(StartPlayLetterActivity activity, int message) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		String text = ((TextView) dialog.findViewById(R.id.textViewPopupOk)).getText().toString();
		// The popup text must contain the message; the text is shown if the check fails.
		assertTrue(text, text.contains(activity.getString(message)));
	}

	static void clickOk(StartPlayLetterActivity activity) {
		ShadowDialog.getLatestDialog().findViewById(R.id.buttonPopupOk).performClick();
		// Pressing OK must close the game screen.
		assertTrue(activity.isFinishing());
	}
}
