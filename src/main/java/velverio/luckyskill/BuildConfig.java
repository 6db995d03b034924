package velverio.luckyskill;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
