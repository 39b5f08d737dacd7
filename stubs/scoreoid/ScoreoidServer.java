// Stand-in for the Scoreoid service on 127.0.0.1, scores in memory per game_id: java stubs/scoreoid/ScoreoidServer.java [port]
package scoreoid;

import com.sun.net.httpserver.*;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.*;
import java.util.*;

public class ScoreoidServer {
	/**
	 * Scores live only in memory and are lost when the process ends, unlike the scores Scoreoid
	 * stores.
	 */
	private static final Map<String, List<String[]>> games = new HashMap<>();

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/api/", ScoreoidServer::answer);
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), "UTF-8").split("&")) {
			String[] field = (pair + "=").split("=", -1);
			form.put(URLDecoder.decode(field[0], "UTF-8"), URLDecoder.decode(field[1], "UTF-8"));
		}
		// Only game_id picks the score list, and api_key is never checked, whereas Scoreoid
		// rejects requests without a valid key.
		List<String[]> scores = games.computeIfAbsent(form.get("game_id"), id -> new ArrayList<>());
		String method = exchange.getRequestURI().getPath().substring(5), body = "<scores>";
		int status = 200;
		try {
			if (method.equals("createScore")) {
				scores.add(new String[] { form.get("username"), new BigDecimal(form.get("score")).toString() });
				scores.sort((a, b) -> new BigDecimal(b[1]).compareTo(new BigDecimal(a[1])));
				body = "<success/>";
			} else if (method.matches("get(Best)?Scores")) {
				Set<String> players = new HashSet<>();
				for (String[] score : scores) {
					if (players.add(score[0]) || method.equals("getScores")) {
						body += "<score username=\"" + score[0] + "\" score=\"" + score[1] + "\"/>";
					}
				}
				body += "</scores>";
			} else {
				throw new IllegalArgumentException();
			}
		} catch (RuntimeException e) {
			status = 400;
			body = "<error>unknown method or bad score</error>";
		}
		exchange.sendResponseHeaders(status, 0);
		exchange.getResponseBody().write(body.getBytes("UTF-8"));
		exchange.close();
	}
}
