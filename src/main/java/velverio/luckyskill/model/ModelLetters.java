package velverio.luckyskill.model;

/**
 * One letter of the board: the drawable that shows it and the letter itself.
 */
public class ModelLetters {

	private final int id;
	private final String lettera;

	public ModelLetters(int id, String lettera) {
		this.id = id;
		this.lettera = lettera;
	}

	public int getId() {
		return id;
	}

	public String getLettera() {
		return lettera;
	}
}
