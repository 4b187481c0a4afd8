// Stand-in for the online translation page, which can't be reached here: an HTTP server on
// 127.0.0.1 that answers GET ?sl=&tl=&q= with a page holding the translation after class="t0">
// and the source text after class="o1">. It looks the text up in its word list, in either
// direction; a text that it doesn't know comes back unchanged.
package translatepage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TranslatePageServer {
	/** Language codes, in the order of the word list's columns. */
	private static final List<String> CODES = List.of("en", "km");
	private static final String[][] WORDS = {
			{ "hello", "សួស្តី" },
			{ "water", "ទឹក" },
			{ "book", "សៀវភៅ" },
			{ "house", "ផ្ទះ" },
			{ "thank you", "អរគុណ" } };

	private final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);

	/** Starts on a free port. */
	public TranslatePageServer() throws IOException {
		server.createContext("/m", this::answer);
		server.start();
	}

	/** The page's address, for the translate.url property. */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/m";
	}

	public void stop() {
		server.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<>();
		for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
			String[] parts = pair.split("=", 2);
			query.put(parts[0], URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
		}
		String text = query.get("q");
		byte[] page = ("<html><body><div class=\"o1\">" + text + "</div><div class=\"t0\">"
				+ lookUp(text, CODES.indexOf(query.get("sl")), CODES.indexOf(query.get("tl")))
				+ "</div></body></html>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
		exchange.sendResponseHeaders(200, page.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(page);
		}
	}

	private static String lookUp(String text, int from, int to) {
		if (from < 0 || to < 0) {
			return text;
		}
		for (String[] words : WORDS) {
			if (words[from].equalsIgnoreCase(text.trim())) {
				return words[to];
			}
		}
		return text;
	}
}
