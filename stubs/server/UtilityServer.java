// Stand-in for the utility's server (SOAP over HTTP): not served here; answers the app's operations on loopback.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import app.bottomnav.DesCrypto;

/**
 * Loopback HTTP server. Every POST is a SOAP envelope: the first element inside soap12:Body names
 * the operation, its child elements carry the DesCrypto-encrypted values. The header (credentials)
 * is ignored. The reply is a SOAP envelope whose {op}Result holds the DesCrypto-encrypted JSON
 * array that ServerState computes. The GIS look-ups (GetGISDetails, GetGISDetailsZone) are answered
 * the same way, in plain text, on any path (the app posts them to service.asmx), and so are the bill
 * PDF and the account statement. A GET of a path ending in .pdf answers a one-page PDF. A JSON POST to
 * paynimoV2.req is the payment gateway's status check, answered from the payments held here. The
 * offers service's REST routes (OFFER_ROUTES) carry CryptoHelper-encrypted parameters and bodies,
 * signed, and answer the encrypted JSON; all but auth/token need a bearer token issued here.
 */
public class UtilityServer {

    private static final String SOAP12 = "http://www.w3.org/2003/05/soap-envelope";
    /** Values that the app sends in plain text. */
    private static final java.util.List<String> PLAIN = java.util.Arrays.asList("IMAGE", "latcoordinates", "longcoordinates");

    private static final java.util.List<String> OFFER_ROUTES = java.util.Arrays.asList("auth/token", "banners", "master-data",
            "zone-categories", "local-data", "offer-details", "consumer-details", "save-offer");

    private final HttpServer http;
    private final DesCrypto desCrypto = new DesCrypto();
    public final ServerState state;

    private UtilityServer(int port, File data) throws IOException {
        state = ServerState.load(data);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the given loopback port (0 = a free one), seeded from stubs/server-data.json. */
    public static UtilityServer start(int port) throws IOException {
        return new UtilityServer(port, new File(System.getProperty("server.data", "stubs/server-data.json")));
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        UtilityServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server at " + server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String reply;
        String type = "application/soap+xml; charset=utf-8";
        try (InputStream in = exchange.getRequestBody()) {
            byte[] request = in.readAllBytes();
            if (exchange.getRequestURI().getPath().endsWith(".pdf")) {
                type = "application/pdf";
                reply = ServerState.pdf(exchange.getRequestURI().getPath());
            } else if (OFFER_ROUTES.contains(exchange.getRequestURI().getPath().substring(1))) {
                type = "text/plain; charset=utf-8";
                reply = offers(exchange, new String(request, StandardCharsets.UTF_8));
                if (reply == null) {
                    code = 401;
                    reply = "Unauthorized";
                }
            } else if (exchange.getRequestURI().getPath().endsWith("paynimoV2.req")) {
                type = "application/json";
                reply = state.paymentStatus(new String(request, StandardCharsets.UTF_8));
            } else {
                Element op = operation(request);
                String name = op.getLocalName();
                Map<String, String> values = values(op);
                String gis = state.gis(name, values);
                if (gis == null) gis = state.plain(name, values);
                String json = gis == null ? state.answer(name, values) : null;
                if (gis != null) {
                    reply = envelope(name, gis);
                } else if (json == null) {
                    code = 500;
                    reply = fault("Unknown operation " + name);
                } else {
                    reply = envelope(name, desCrypto.encrypt(json));
                }
            }
        } catch (Exception e) {
            code = 500;
            reply = fault(String.valueOf(e.getMessage()));
        }
        send(exchange, code, type, reply);
    }

    /** One offers call: null (401) for a bad signature or token, else the encrypted reply. */
    private String offers(HttpExchange exchange, String body) {
        app.bottomnav.CryptoHelper crypto = new app.bottomnav.CryptoHelper();
        String route = exchange.getRequestURI().getPath().substring(1);
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        String signature = exchange.getRequestHeaders().getFirst("signature");
        if (route.equals("auth/token")) {
            if (!crypto.sign(body + crypto.getSalt()).equals(signature)) return null;
            return crypto.encrypt(state.offerToken());
        }
        String signed = route.equals("save-offer") ? token + body + crypto.getSalt() : token + crypto.getSalt();
        if (!state.offerTokenValid(token) || !crypto.sign(signed).equals(signature)) return null;
        Map<String, String> params = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getQuery();
        if (query != null && query.startsWith("data=")) {
            for (String pair : crypto.decrypt(query.substring(5)).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        String json = state.offers(route, params, route.equals("save-offer") ? crypto.decrypt(body) : null);
        return json == null ? null : crypto.encrypt(json);
    }

    private static void send(HttpExchange exchange, int code, String type, String reply) throws IOException {
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Element operation(byte[] request) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document doc = factory.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(request));
        Node body = doc.getElementsByTagNameNS(SOAP12, "Body").item(0);
        for (Node n = body.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) return (Element) n;
        }
        throw new IllegalArgumentException("Empty SOAP body");
    }

    private Map<String, String> values(Element op) {
        Map<String, String> values = new LinkedHashMap<>();
        for (Node n = op.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) continue;
            String key = n.getLocalName();
            String value = n.getTextContent().trim();
            values.put(key, value.isEmpty() || PLAIN.contains(key) ? value : desCrypto.decrypt(value));
        }
        return values;
    }

    private static String envelope(String op, String result) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"" + SOAP12 + "\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>"
                + "<" + op + "Response xmlns=\"http://tempuri.org/\"><" + op + "Result>" + result + "</" + op + "Result>"
                + "</" + op + "Response></soap:Body></soap:Envelope>";
    }

    private static String fault(String reason) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP12 + "\"><soap:Body>"
                + "<soap:Fault><soap:Code><soap:Value>soap:Receiver</soap:Value></soap:Code><soap:Reason><soap:Text xml:lang=\"en\">"
                + reason.replace("&", "&amp;").replace("<", "&lt;")
                + "</soap:Text></soap:Reason></soap:Fault></soap:Body></soap:Envelope>";
    }
}
