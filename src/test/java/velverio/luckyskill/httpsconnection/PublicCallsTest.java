/*
 * Tests the public calls that no screen makes. RestClientConnection.getResponse is called against
 * a one-off local HttpServer and against an address where nothing listens. The generated clients
 * then take a user through insert, check, buying points, ranking and removal on the local game
 * server.
 */
package velverio.luckyskill.httpsconnection;

import static org.junit.Assert.*;

import com.appspot.lucky_skill.entity.giocataendpoint.Giocataendpoint;
import com.appspot.lucky_skill.entity.utenteendpoint.Utenteendpoint;
import com.appspot.lucky_skill.entity.utenteendpoint.model.Utente;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velverio.luckyskill.ServerTestBase;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The public calls that no screen makes.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest extends ServerTestBase {

	@Test
	public void getResponseJoinsTheBodysLines() throws Exception {
		// Port 0 takes a free port; backlog 0 leaves the system default.
		HttpServer local = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		local.createContext("/", exchange -> {
			// Each line ends in a newline, and the expected text joins the two lines with no
			// separator.
			byte[] body = "first line\nsecond line\n".getBytes(StandardCharsets.UTF_8);
			// The length passed to sendResponseHeaders equals the body's byte count.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		local.start();
		try {
			assertEquals("first linesecond line",
					RestClientConnection.getResponse("http://127.0.0.1:" + local.getAddress().getPort() + "/"));
		} finally {
			// Stopped in finally, so a failed assertion leaves no server running.
			local.stop(0);
		}
	}

	@Test
	public void getResponseThrowsWhenNothingAnswers() throws Exception {
		try {
			// Nothing listens on port 1, so the call must throw IOException.
			RestClientConnection.getResponse(UNREACHABLE);
			fail("no error reached the caller");
		} catch (IOException expected) {
		}
	}

	@Test
	public void endpointCallsReachTheServer() throws Exception {
		Utenteendpoint utenti = utenteendpoint();
		Giocataendpoint giocate = giocataendpoint();
		Utente utente = utenti.insertUtente(new Utente().setNickname("lucky").setPaese("Italia").setImei(IMEI)).execute();

		assertEquals(utente.getIdUtente(), utenti.checkUtente(IMEI).execute().getIdUtente());

		// Buying 3 points returns one item worth 3, and the ranking then shows a total of 3.
		assertEquals(Integer.valueOf(3), giocate.buyPointsPlayInsertGiocata(3, IMEI).execute().getItems().get(0).getPunti());
		assertEquals(Integer.valueOf(3), giocate.listClassifica().execute().getItems().get(0).getPuntiTotali());

		utenti.removeUtente(utente.getIdUtente()).execute();
		try {
			utenti.checkUtente(IMEI).execute();
			fail("the user is still there");
		} catch (GoogleJsonResponseException e) {
			// After removal, checkUtente must fail with HTTP 404.
			assertEquals(404, e.getStatusCode());
		}
	}
}
