package velverio.luckyskill.view;

import android.graphics.Bitmap;

import java.util.Random;

/**
 * A letter on the board: its bitmap, where it lies and how it turns while it fades in.
 */
public class Letter {

	private static final Random random = new Random();

	public float x;
	public float y;
	public int width;
	public int height;
	public float rotation;
	public float rotationSpeed;
	public Bitmap bitmap;
	private String lettera;

	/**
	 * Places the bitmap at a random spot wholly inside a view of xRange by yRange pixels.
	 */
	public static Letter createFlake(int xRange, int yRange, Bitmap bitmap, String lettera) {
		Letter letter = new Letter();
		letter.bitmap = bitmap;
		letter.width = bitmap.getWidth();
		letter.height = bitmap.getHeight();
		letter.x = random.nextFloat() * (xRange - letter.width);
		letter.y = random.nextFloat() * (yRange - letter.height);
		letter.rotation = random.nextFloat() * 360;
		letter.rotationSpeed = random.nextFloat() * 90 - 45;
		letter.lettera = lettera;
		return letter;
	}

	public String getLettera() {
		return lettera;
	}
}
