/*
 * Stand-in for the tablet menu's SOAP web service (SrvcTabletMenu.asmx, namespace
 * http://microsoft.com/webservices), which can't be had here: a small SOAP 1.1 server on this
 * machine that answers the methods the app calls from a data file (stubs/tablet-service.xml).
 * The device licence methods, CihazLisanslari and LisansGetir, stand for the licence server and
 * always refuse: they answer no rows.
 *
 * Start: java stubs/service/tabletservice/TabletService.java <port> <data file>
 */
package tabletservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Answers each request by taking the first element inside the envelope's first child as the method
 * and that element's children as its values, then wraps the answer in a NameResponse/NameResult
 * envelope, or in a soap:Client fault with status 500 when parsing or answering throws. Every
 * method first needs a KullaniciBilgileri row matching the request's kullaniciAdi and sifre.
 * Recorded methods are only logged into received. Other methods return the data file's matching
 * rows, and Urunler keeps only the products that Icerikler lists for the requested bayiRef and
 * kategoriRef.
 */
public class TabletService {
	static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	static final String NS = "http://microsoft.com/webservices";
	static final Set<String> LICENCE = Set.of("CihazLisanslari", "LisansGetir");
	static final Set<String> RECORDED = Set.of("KategoriAnalizEkle", "UrunAnalizEkle", "MusteriEkle",
			"GeriBildirimEkle");

	private final Element data;
	private final HttpServer server;
	/** Each recorded call that arrived: "method" with its name, then the values it carried. */
	public final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<>());

	public TabletService(int port, File dataFile) throws Exception {
		data = parse(new FileInputStream(dataFile));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static void main(String[] args) throws Exception {
		TabletService service = new TabletService(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("Web service stand-in listening on 127.0.0.1:" + service.port());
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** Any request path is taken, so a proxied request's absolute URI reaches here too. */
	private void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		String body;
		try {
			Element method = children(children(parse(exchange.getRequestBody())).get(0)).get(0);
			String name = method.getLocalName();
			Map<String, String> values = new LinkedHashMap<>();
			for (Element value : children(method)) {
				values.put(value.getLocalName(), value.getTextContent());
			}
			body = "<" + name + "Response xmlns=\"" + NS + "\"><" + name + "Result>" + answer(name, values)
					+ "</" + name + "Result></" + name + "Response>";
		} catch (Exception e) {
			status = 500;
			body = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + escape(String.valueOf(e))
					+ "</faultstring></soap:Fault>";
		}
		byte[] answer = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV
				+ "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(status, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}

	/** The Result's content: rows of the method's table, a menu date, or nothing. */
	private String answer(String method, Map<String, String> values) {
		Map<String, String> user = Map.of("kullaniciAdi", String.valueOf(values.get("kullaniciAdi")),
				"sifre", String.valueOf(values.get("sifre")));
		if (rows("KullaniciBilgileri", user).isEmpty() || LICENCE.contains(method)) {
			return "";
		}
		if (RECORDED.contains(method)) {
			Map<String, String> call = new LinkedHashMap<>();
			call.put("method", method);
			call.putAll(values);
			received.add(call);
			System.out.println(method + " " + values);
			return "";
		}
		List<Element> rows = rows(method, values);
		if (method.equals("GuncelMenuTarihi")) {
			return rows.isEmpty() ? "" : escape(column(rows.get(0), "Tarih"));
		}
		if (method.equals("Urunler")) {
			List<String> inCategory = new ArrayList<>();
			for (Element content : rows("Icerikler", Map.of("bayiRef", values.get("bayiRef"),
					"kategoriId", values.get("kategoriRef")))) {
				inCategory.add(column(content, "UrunId"));
			}
			rows.removeIf(row -> !inCategory.contains(column(row, "UrunId")));
		}
		StringBuilder xml = new StringBuilder();
		for (Element row : rows) {
			xml.append('<').append(row.getTagName()).append('>');
			for (Element cell : children(row)) {
				xml.append('<').append(cell.getTagName()).append('>').append(escape(cell.getTextContent()))
						.append("</").append(cell.getTagName()).append('>');
			}
			xml.append("</").append(row.getTagName()).append('>');
		}
		return xml.toString();
	}

	/** The table's rows in which each column that the request also names holds the request's value. */
	private List<Element> rows(String table, Map<String, String> values) {
		List<Element> rows = new ArrayList<>();
		for (Element t : children(data)) {
			if (!t.getTagName().equals(table)) {
				continue;
			}
			next: for (Element row : children(t)) {
				for (Element cell : children(row)) {
					for (Map.Entry<String, String> value : values.entrySet()) {
						if (cell.getTagName().equalsIgnoreCase(value.getKey())
								&& !cell.getTextContent().equals(value.getValue())) {
							continue next;
						}
					}
				}
				rows.add(row);
			}
		}
		return rows;
	}

	private static String column(Element row, String name) {
		for (Element cell : children(row)) {
			if (cell.getTagName().equals(name)) {
				return cell.getTextContent();
			}
		}
		return "";
	}

	private static Element parse(InputStream in) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		try (in) {
			return factory.newDocumentBuilder().parse(in).getDocumentElement();
		}
	}

	private static List<Element> children(Element element) {
		List<Element> children = new ArrayList<>();
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				children.add((Element) n);
			}
		}
		return children;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
