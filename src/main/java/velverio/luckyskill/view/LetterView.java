/*
 * A custom game view that shows four letter bitmaps, fades them in while spinning, and then draws
 * them still. Letters are built in onSizeChanged, because addFlakes needs the view's width and
 * height. Touching a letter plays a click and passes that letter to the activity's checkWord. A
 * wrong letter stops the activity's executor and timer and opens an error dialog. A right letter
 * is appended to the word, and the game is won when indiceWordToFind reaches 7.
 */
package velverio.luckyskill.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import velverio.luckyskill.R;
import velverio.luckyskill.activity.StartPlayLetterActivity;
import velverio.luckyskill.model.ModelLetters;
import velverio.luckyskill.util.ElementsValuesLetters;

import java.util.ArrayList;
import java.util.Random;

public class LetterView extends View {

	StartPlayLetterActivity startPlayLetterActivity;

	private static final int FADE_MILLISECONDS = 500;
	private static final int FADE_STEP = 100;
	/**
	 * 255 * 100 / 500 = 51, so the alpha rises by 51 on each 100 ms frame over about 500 ms.
	 */
	private static final int ALPHA_STEP = 255 * FADE_STEP / FADE_MILLISECONDS;

	/**
	 * Drawing and hit tests only use the first numLetter entries. It stays 0 until addFlakes runs,
	 * so nothing is drawn or touchable before the view is sized.
	 */
	int numLetter = 0;
	Bitmap letter;
	ArrayList<Letter> list = new ArrayList<Letter>();
	Random r = new Random();
	Matrix m = new Matrix();
	Context contextActivity;
	private final Paint alphaPaint = new Paint();
	/**
	 * A negative value means the fade is still running. From -255, adding 51 gives -204, -153,
	 * -102, -51 and then 0, which is five fade frames.
	 */
	private int currentAlpha = -255;

	public LetterView(Context context, StartPlayLetterActivity startPlayActivity) {
		super(context);
		contextActivity = context;
		startPlayLetterActivity = startPlayActivity;
		alphaPaint.setAlpha(-255);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (currentAlpha < 0) {
			for (int i = 0; i < numLetter; i++) {
				Letter f = list.get(i);

				// These three steps rotate the bitmap about its own centre: move the centre to the
				// origin, rotate, then move it back and out to (x, y).
				m.setTranslate(-f.width / 2, -f.height / 2);
				m.postRotate(f.rotation + f.rotationSpeed);
				m.postTranslate(f.width / 2 + f.x, f.height / 2 + f.y);

				canvas.drawBitmap(f.bitmap, m, alphaPaint);
			}

			// The alpha set here applies to the next frame. The delayed invalidate keeps this loop
			// redrawing until currentAlpha is no longer negative.
			alphaPaint.setAlpha(currentAlpha);
			currentAlpha += ALPHA_STEP;
			postInvalidateDelayed(FADE_STEP);
		} else {
			// After the fade, alpha is fixed at 255 and letters are drawn unrotated. This branch
			// posts no further redraw.
			currentAlpha = 255;
			alphaPaint.setAlpha(currentAlpha);
			for (int i = 0; i < numLetter; i++) {
				Letter f = list.get(i);

				m.setTranslate(-f.width / 2, -f.height / 2);
				m.postTranslate(f.width / 2 + f.x, f.height / 2 + f.y);

				canvas.drawBitmap(f.bitmap, m, alphaPaint);
			}

		}

	}

	void addFlakes(int quantity) {
		Random r = new Random();
		// The three indices come from separate ranges (0–7, 9–16 and 18–24), so they never pick
		// the same map entry.
		int uno = r.nextInt(8);
		int due = r.nextInt(8) + 9;
		int tre = r.nextInt(7) + 18;
		// randomize choose letter from word
		int dalleLettere = r.nextInt(7);

		// The index can be up to 6, so wordToFind must hold at least seven characters.
		char letterToView = startPlayLetterActivity.wordToFind.charAt(dalleLettere);
		letter = BitmapFactory.decodeResource(getResources(), ElementsValuesLetters.getMapWithIndex().get(uno).getId());
		list.add(Letter.createFlake(getWidth(), getHeight(), letter, ElementsValuesLetters.getMapWithIndex().get(uno)
				.getLettera()));

		letter = BitmapFactory.decodeResource(getResources(),
				ElementsValuesLetters.getMapWithIndex().get(due).getId());
		list.add(Letter.createFlake(getWidth(), getHeight(), letter, ElementsValuesLetters.getMapWithIndex().get(due)
				.getLettera()));

		letter = BitmapFactory.decodeResource(getResources(),
				ElementsValuesLetters.getMapWithIndex().get(tre).getId());
		list.add(Letter.createFlake(getWidth(), getHeight(), letter, ElementsValuesLetters.getMapWithIndex().get(tre)
				.getLettera()));

		// The fourth letter always comes from the word and is uppercased to match the map's keys.
		// This puts at least one useful letter on screen.
		letter = BitmapFactory.decodeResource(getResources(),
				ElementsValuesLetters.getMapWithLetter().get(String.valueOf(letterToView).toUpperCase()).getId());
		list.add(Letter.createFlake(
				getWidth(),
				getHeight(),
				letter,
				ElementsValuesLetters.getMapWithLetter().get(String.valueOf(letterToView).toUpperCase()).getLettera()));

		// Each call adds four letters, so a quantity above the list size would index past its end.
		numLetter = quantity;
	}

	/* Checks the touched letters against the word to find */
	@Override
	public boolean onTouchEvent(MotionEvent me) {

		float x = me.getX();
		float y = me.getY();
		boolean handled = false;

		switch (me.getAction()) {
		case MotionEvent.ACTION_DOWN:
			for (int i = 0; i < numLetter; i++) {
				// The hit box is the unrotated rectangle with strict bounds, so edge pixels miss.
				// Overlapping letters are all handled by one touch.
				if (x > list.get(i).x && x < list.get(i).x + list.get(i).width && y > list.get(i).y
						&& y < list.get(i).y + list.get(i).height) {

					// A new player is created for each hit and overwrites the activity's mpClick
					// field.
					startPlayLetterActivity.mpClick = MediaPlayer.create(startPlayLetterActivity, R.raw.raclick);
					// each click's player is released once its sound has played
					startPlayLetterActivity.mpClick.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer mp) {
							mp.release();
						}
					});
					startPlayLetterActivity.mpClick.start();

					boolean response = startPlayLetterActivity.checkWord(list.get(i).getLettera());
					if (!response) {
						// The executor and timer are stopped before the dialog appears, so the
						// game cannot go on behind it.
						startPlayLetterActivity.scheduleTaskExecutor.shutdown();
						startPlayLetterActivity.countDownTimer.cancel();

						// create dialog with error message
						String text = "<html><h3>"
								+ startPlayLetterActivity.getString(R.string.dialog_error_count_down_message)
								+ "<br /><br /> "
								+ startPlayLetterActivity.getString(R.string.dialog_click_su_parola)
								+ " <a href=\"https://www.google.com/search?q=" + startPlayLetterActivity.wordToFind
								+ "\">" + startPlayLetterActivity.wordToFind + "</a></h3></html>";

						Typeface custom_font = Typeface.createFromAsset(startPlayLetterActivity.getAssets(),
								"poetsenRegular.ttf");

						final Dialog dialog = new Dialog(startPlayLetterActivity);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.popup_ok);
						DisplayMetrics dm = new DisplayMetrics();
						startPlayLetterActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);

						TextView textMessage = (TextView) dialog.findViewById(R.id.textViewPopupOk);
						textMessage.setText(Html.fromHtml(text));
						textMessage.setMovementMethod(LinkMovementMethod.getInstance());
						textMessage.setTypeface(custom_font);

						Button okPopup = (Button) dialog.findViewById(R.id.buttonPopupOk);
						okPopup.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View arg0) {
								dialog.dismiss();
								startPlayLetterActivity.finish();

							}
						});

						dialog.show();
					} else {
						// right letter: append it, and the word is complete the game is won
						startPlayLetterActivity.appendTextWord(list.get(i).getLettera());
						// Index 7 means all seven letters are found, so the win is declared and
						// the executor and timer are stopped.
						if (startPlayLetterActivity.indiceWordToFind == 7) {
							startPlayLetterActivity.win();
							startPlayLetterActivity.scheduleTaskExecutor.shutdown();
							startPlayLetterActivity.countDownTimer.cancel();
							
						}
					}
				}
			}

			// Returning true on ACTION_DOWN claims the gesture for this view. Every other action
			// returns false, unconsumed.
			handled = true;
			break;
		default:
			handled = false;
			break;
		}
		return handled;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Created here because getWidth and getHeight are only known once the size is set; each
		// size change replaces the letters with four new ones.
		list.clear();
		addFlakes(4);
	}

}
