package velverio.luckyskill;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.appspot.lucky_skill.entity.giocataendpoint.Giocataendpoint;
import com.appspot.lucky_skill.entity.utenteendpoint.Utenteendpoint;
import com.appspot.lucky_skill.server.GameServer;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import velverio.luckyskill.util.O1MConstants;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starts the stand-in game server on a free port, points the app's ROOT_URL at it, and gives the device
 * an account (stored under ACCOUNT_NAME) and a device id, as the online jobs need.
 */
public abstract class ServerTestBase {

	protected static final String ACCOUNT = "player@example.com";
	protected static final String IMEI = "356938035643809";
	protected static final String UNREACHABLE = "http://127.0.0.1:1/_ah/api/";

	protected HttpServer server;
	protected String rootUrl;
	protected Application app;
	protected SharedPreferences settings;
	private final AtomicInteger runningTasks = new AtomicInteger();

	@Before
	public void startServer() throws Exception {
		server = GameServer.start(0);
		rootUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/_ah/api/";
		app = RuntimeEnvironment.getApplication();
		shadowOf(AccountManager.get(app)).addAccount(new Account(ACCOUNT, "com.google"));
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(IMEI);
		settings = app.getSharedPreferences(O1MConstants.APP_PREFERENCES_SHARED_PERMANENTLY, Context.MODE_PRIVATE);
		settings.edit().putString("ACCOUNT_NAME", ACCOUNT).putString("ROOT_URL", rootUrl).commit();
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		// the app's AsyncTasks still run on the real pool, counted so that tests can wait for them
		ShadowPausedAsyncTask.overrideExecutor(task -> {
			runningTasks.incrementAndGet();
			AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
				try {
					task.run();
				} finally {
					runningTasks.decrementAndGet();
				}
			});
		});
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	protected GoogleAccountCredential credential() {
		return GoogleAccountCredential.usingAudience(app, "server:client_id:" + O1MConstants.WEB_CLIENT_ID)
				.setSelectedAccountName(ACCOUNT);
	}

	protected Giocataendpoint giocataendpoint() {
		return new Giocataendpoint.Builder(AndroidHttp.newCompatibleTransport(), new GsonFactory(), credential())
				.setRootUrl(rootUrl).build();
	}

	protected Utenteendpoint utenteendpoint() {
		return new Utenteendpoint.Builder(AndroidHttp.newCompatibleTransport(), new GsonFactory(), credential())
				.setRootUrl(rootUrl).build();
	}

	/** Waits until the app's AsyncTasks have run, then runs what they posted to the main thread. */
	protected void waitForAsyncTasks() throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			if (runningTasks.get() == 0) {
				// what the ended tasks posted runs here, and may start more tasks
				shadowOf(Looper.getMainLooper()).idle();
				if (runningTasks.get() == 0) {
					return;
				}
			}
			Thread.sleep(20);
		}
		fail("the AsyncTasks did not end");
	}
}
