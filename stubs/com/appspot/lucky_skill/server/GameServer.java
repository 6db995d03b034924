// Stand-in for the game's server, which is not part of this project: a small in-memory server that answers
// the utenteendpoint and giocataendpoint calls under /_ah/api/ as the generated clients make them, in their JSON.
// On its own: java -cp target/classes:<the build's class path> com.appspot.lucky_skill.server.GameServer PORT
package com.appspot.lucky_skill.server;

import com.appspot.lucky_skill.entity.giocataendpoint.model.Classifica;
import com.appspot.lucky_skill.entity.giocataendpoint.model.CollectionResponseClassifica;
import com.appspot.lucky_skill.entity.giocataendpoint.model.CollectionResponseGiocata;
import com.appspot.lucky_skill.entity.giocataendpoint.model.Giocata;
import com.appspot.lucky_skill.entity.giocataendpoint.model.GiocataList;
import com.appspot.lucky_skill.entity.utenteendpoint.model.Utente;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.DateTime;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public class GameServer implements HttpHandler {

	private static final String ROOT = "/_ah/api/";
	// points that a won game is worth
	private static final int PUNTI_VITTORIA = 1;

	private final JsonFactory json = GsonFactory.getDefaultInstance();
	private final Map<Long, Utente> utenti = new LinkedHashMap<Long, Utente>();
	private final Map<Long, Giocata> giocate = new LinkedHashMap<Long, Giocata>();
	private long nextId = 1;

	/** Starts a server on 127.0.0.1 at that port, or at a free one for port 0. */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(ROOT, new GameServer());
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("Game server on http://127.0.0.1:" + server.getAddress().getPort() + ROOT);
	}

	private static class ErrorAnswer extends RuntimeException {
		final int code;

		ErrorAnswer(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException {
		// e.g. giocataendpoint/v1/buyPointsPlayInsertGiocata/3/IMEI
		String[] path = exchange.getRequestURI().getPath().substring(ROOT.length()).split("/");
		String call = exchange.getRequestMethod() + " " + path[0] + " " + (path.length > 2 ? path[2] : "");
		InputStream body = exchange.getRequestBody();
		// the clients gzip what they send
		if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
			body = new GZIPInputStream(body);
		}
		int code = 200;
		String answer;
		try {
			answer = toJson(answer(call, path, exchange.getRequestURI().getQuery(), body));
		} catch (ErrorAnswer e) {
			code = e.code;
			answer = "{\"error\":{\"code\":" + code + ",\"message\":" + json.toString(e.getMessage()) + "}}";
		}
		if (answer == null) {
			exchange.sendResponseHeaders(204, -1);
		} else {
			byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			exchange.sendResponseHeaders(code, bytes.length);
			OutputStream out = exchange.getResponseBody();
			out.write(bytes);
		}
		exchange.close();
	}

	private String toJson(Object answer) throws IOException {
		return answer == null ? null : json.toString(answer);
	}

	private Object answer(String call, String[] path, String query, InputStream body) throws IOException {
		switch (call) {
		case "POST utenteendpoint utente":
			return insertUtente(json.fromInputStream(body, Utente.class));
		case "GET utenteendpoint checkUtente":
			for (Utente utente : utenti.values()) {
				if (path[3].equals(utente.getImei())) {
					return utente;
				}
			}
			throw new ErrorAnswer(404, "No user with imei " + path[3]);
		case "DELETE utenteendpoint utente":
			if (utenti.remove(Long.valueOf(path[3])) == null) {
				throw new ErrorAnswer(404, "No user " + path[3]);
			}
			return null;
		case "POST giocataendpoint prePlayInsertGiocata":
			Giocata giocata = json.fromInputStream(body, Giocata.class);
			return store(new Giocata().setImei(giocata.getImei()).setParola(giocata.getParola()));
		case "POST giocataendpoint postPlayInsertGiocata":
			Giocata vinta = win(json.fromInputStream(body, Giocata.class).getIdGiocata());
			if (vinta == null) {
				throw new ErrorAnswer(404, "No game to register");
			}
			return vinta;
		case "POST giocataendpoint postMorePlayInsertGiocate":
			List<Giocata> vinte = new ArrayList<Giocata>();
			for (Giocata g : json.fromInputStream(body, GiocataList.class).getListaGiocate()) {
				Giocata v = win(g.getIdGiocata());
				if (v != null) {
					vinte.add(v);
				}
			}
			return new CollectionResponseGiocata().setItems(vinte);
		case "POST giocataendpoint buyPointsPlayInsertGiocata":
			Giocata acquisto = store(new Giocata().setImei(path[4]).setEsito("si")
					.setPunti(Integer.valueOf(path[3])));
			return new CollectionResponseGiocata().setItems(Collections.singletonList(acquisto));
		case "GET giocataendpoint classifica":
			return classifica(query);
		default:
			throw new ErrorAnswer(404, "No call " + call);
		}
	}

	private Utente insertUtente(Utente utente) {
		for (Utente u : utenti.values()) {
			if (u.getNickname() != null && u.getNickname().equals(utente.getNickname())) {
				throw new ErrorAnswer(409, "NicknameExist: " + utente.getNickname());
			}
		}
		utente.setIdUtente(nextId++);
		utenti.put(utente.getIdUtente(), utente);
		return utente;
	}

	private Giocata store(Giocata giocata) {
		giocata.setIdGiocata(nextId++).setDataora(new DateTime(System.currentTimeMillis()));
		giocate.put(giocata.getIdGiocata(), giocata);
		return giocata;
	}

	/** Marks a stored game won; null for an unknown id. */
	private Giocata win(Long idGiocata) {
		Giocata giocata = giocate.get(idGiocata);
		if (giocata != null) {
			giocata.setEsito("si").setPunti(PUNTI_VITTORIA);
		}
		return giocata;
	}

	/** Rows start (inclusive) to end (exclusive) of the ranking, highest first. */
	private CollectionResponseClassifica classifica(String query) {
		int start = 0;
		int end = Integer.MAX_VALUE;
		for (String param : query == null ? new String[0] : query.split("&")) {
			String[] kv = param.split("=");
			if (kv[0].equals("start")) {
				start = Integer.parseInt(kv[1]);
			} else if (kv[0].equals("end")) {
				end = Integer.parseInt(kv[1]);
			}
		}
		List<Classifica> righe = new ArrayList<Classifica>();
		for (Utente utente : utenti.values()) {
			int punti = 0;
			for (Giocata giocata : giocate.values()) {
				if ("si".equals(giocata.getEsito()) && utente.getImei() != null && utente.getImei().equals(giocata.getImei())) {
					punti += giocata.getPunti();
				}
			}
			righe.add(new Classifica().setNickname(utente.getNickname()).setPaese(utente.getPaese()).setPuntiTotali(punti));
		}
		Collections.sort(righe, new Comparator<Classifica>() {
			@Override
			public int compare(Classifica a, Classifica b) {
				return b.getPuntiTotali() - a.getPuntiTotali();
			}
		});
		List<Classifica> pagina = righe.subList(Math.min(start, righe.size()), Math.min(end, righe.size()));
		return new CollectionResponseClassifica().setItems(new ArrayList<Classifica>(pagina));
	}
}
