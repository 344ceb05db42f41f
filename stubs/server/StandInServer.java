package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's server (the host of ServerApiConst.getUrl()): a small HTTP server on a
 * loopback port that answers every path of NetworkService, the pages the WebViews open (UrlConst,
 * ServerApiConst) and the file downloads, from its own data files (stubs/server/data/*.json).
 *
 * <p>JSON answers carry the header the app checks ({@code header.resultCode} "200"); a missing
 * static file answers HTTP 404 like a plain file host, a dynamic endpoint answers an error
 * result code. Static files are answered by one rule: a path template with {lang}/{comp}
 * placeholders names a body in data/static.json, whose {"@ENG":..,"@KOR":..} or {"@O":..,"@P":..}
 * objects are resolved for the requested language / competition (O = Olympic, P = Paralympic
 * family), {"$ref":"a.b"} objects are taken from the other data files and "{base}" becomes this
 * server's URL. The dynamic endpoints (searches, lists, paging, cheers, transport, culture,
 * torch relay, version check, master DB) are in {@link Services}.
 *
 * <p>The app is pointed at it by the test-helper settings is.configuration.on=true and
 * app_network_direct_input_url=&lt;baseUrl()&gt; (ConfigurationHelper).
 *
 * <p>Settings (system properties, read per request): {@code server.masterdb} master DB file (default
 * from data/app.json, relative to the working directory); {@code server.latestversion} the latest app
 * version the version check answers (default from data/app.json).
 */
public final class StandInServer {

    static final ZoneId SEOUL = ZoneId.of("Asia/Seoul");
    static final Set<String> LANGS = new HashSet<>(Arrays.asList("ENG", "KOR", "FRA", "JPN", "CHI"));
    static final Set<String> COMPS = new HashSet<>(Arrays.asList("OWG2018", "PWG2018", "OTG2018", "PTG2018"));
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    final JsonObject data = new JsonObject();
    final Services services;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stand-in-server"); t.setDaemon(true); return t; });
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String> faults = new ConcurrentHashMap<>();
    final String staticTime;

    /** One request: method, path, query (and form body), path placeholders, raw body, headers. */
    static final class Req {
        String method, path, accept, acceptLanguage;
        Map<String, String> q = new LinkedHashMap<>();
        Map<String, String> g = new LinkedHashMap<>();
        byte[] body = new byte[0];
        String contentType;

        String q(String k) { String v = q.get(k); return v == null ? "" : v.trim(); }
        String g(String k) { return g.get(k); }
    }

    /** One answer. */
    static final class Resp {
        final int status; final String type; final byte[] body;
        Resp(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    interface Handler { Resp handle(Req r) throws Exception; }

    private static final class Route {
        final String method; final Pattern pattern; final Handler handler;
        Route(String method, Pattern pattern, Handler handler) { this.method = method; this.pattern = pattern; this.handler = handler; }
    }

    private StandInServer(int port) throws IOException {
        File dir = new File("stubs/server/data");
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null || files.length == 0) {
            throw new IOException("no data files in " + dir.getAbsolutePath());
        }
        for (File f : files) {
            try (InputStreamReader in = new InputStreamReader(new java.io.FileInputStream(f), StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> e : new JsonParser().parse(in).getAsJsonObject().entrySet()) {
                    data.add(e.getKey(), e.getValue());
                }
            }
        }
        // Static files keep the server time they were written at (data/app.json filesTime).
        staticTime = s(data.getAsJsonObject("app"), "filesTime");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("static").entrySet()) {
            JsonElement body = e.getValue();
            on("GET", e.getKey(), r -> json(resolve(body, ctxLang(r), family(r.g("comp"))), staticTime));
        }
        services = new Services(this);
        services.register();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * Makes every path starting with pathPrefix fail until cleared with a null code: a code like
     * "500" answers that result code in the JSON header (HTTP 200), "http:503" answers that HTTP
     * status.
     */
    public void fault(String pathPrefix, String code) {
        if (code == null) faults.remove(pathPrefix); else faults.put(pathPrefix, code);
    }

    // ============================================================ routing

    /**
     * Registers a handler for a path template: a placeholder matches a path piece without "/" and
     * "_" ({name}: any file name, {params}: anything, even empty); a repeated placeholder must be equal.
     */
    void on(String method, String template, Handler h) {
        StringBuilder re = new StringBuilder();
        Set<String> seen = new HashSet<>();
        Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(template);
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(template.substring(last, m.start())));
            String name = m.group(1);
            if (!seen.add(name)) re.append("\\k<").append(name).append('>');
            else re.append("(?<").append(name).append('>').append(name.equals("params") ? "[^/]*" : name.equals("name") ? "[^/]+" : "[^/_]+").append(')');
            last = m.end();
        }
        re.append(Pattern.quote(template.substring(last)));
        routes.add(new Route(method, Pattern.compile(re.toString()), h));
    }

    private void exchange(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            resp = dispatch(ex);
        } catch (Exception e) {
            resp = text(500, "server error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", resp.type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(resp.status, head ? -1 : resp.body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) { out.write(resp.body); }
        }
        ex.close();
    }

    private Resp dispatch(HttpExchange ex) throws Exception {
        Req r = new Req();
        r.method = ex.getRequestMethod().equals("HEAD") ? "GET" : ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        r.accept = String.valueOf(ex.getRequestHeaders().getFirst("Accept"));
        r.acceptLanguage = String.valueOf(ex.getRequestHeaders().getFirst("Accept-Language"));
        r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        r.body = readAll(ex.getRequestBody());
        parseQuery(ex.getRequestURI().getRawQuery(), r.q);
        if ("POST".equals(r.method) && !r.contentType.contains("json") && !r.contentType.contains("multipart")) {
            // The map pages are posted as a query string ("?comp=..&code=..").
            parseQuery(new String(r.body, StandardCharsets.UTF_8), r.q);
        }
        for (Map.Entry<String, String> f : faults.entrySet()) {
            if (r.path.startsWith(f.getKey())) {
                return f.getValue().startsWith("http:") ? text(Integer.parseInt(f.getValue().substring(5)), "fault")
                        : error(f.getValue(), "fault");
            }
        }
        String decodedPath = URLDecoder.decode(r.path.replace("+", "%2B"), "UTF-8");
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(decodedPath);
            if (m.matches() && (route.method.equals(r.method) || route.method.equals("*"))) {
                r.g.clear();
                Matcher names = Pattern.compile("\\(\\?<(\\w+)>").matcher(route.pattern.pattern());
                while (names.find()) r.g.put(names.group(1), m.group(names.group(1)));
                if (r.g.containsKey("lang") && !LANGS.contains(r.g.get("lang"))) continue;
                if (r.g.containsKey("comp") && !COMPS.contains(r.g.get("comp"))) continue;
                Resp resp = route.handler.handle(r);
                if (resp != null) return resp;
            }
        }
        return text(404, "not found: " + decodedPath);
    }

    private static void parseQuery(String raw, Map<String, String> into) throws IOException {
        if (raw == null) return;
        if (raw.startsWith("?")) raw = raw.substring(1);
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ============================================================ answers

    static JsonObject header(String code, String msg, String time) {
        JsonObject h = new JsonObject();
        h.addProperty("resultCode", code);
        h.addProperty("resultMsg", msg);
        h.addProperty("transactionId", UUID.randomUUID().toString());
        h.addProperty("busyDelayTime", "0");
        h.addProperty("serverTime", time);
        return h;
    }

    static String nowStamp() { return LocalDateTime.now(SEOUL).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS")); }

    /** Success: {"header":{..,"resultCode":"200"},"body":body}. */
    static Resp json(JsonElement body) { return json(body, nowStamp()); }

    static Resp json(JsonElement body, String time) {
        JsonObject o = new JsonObject();
        o.add("header", header("200", "success", time));
        if (body != null) o.add("body", body);
        return raw(o);
    }

    /** A top-level answer other than header + body (tag board, translate); the header is added. */
    static Resp top(JsonObject o) {
        o.add("header", header("200", "success", nowStamp()));
        return raw(o);
    }

    static Resp raw(JsonElement o) { return new Resp(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8)); }

    /** Error the way the app reads it: HTTP 200 with a result code other than "200" and no body. */
    static Resp error(String code, String msg) {
        JsonObject o = new JsonObject();
        o.add("header", header(code, msg, nowStamp()));
        return raw(o);
    }

    static Resp text(int status, String s) { return new Resp(status, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }

    static Resp html(String s) { return new Resp(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }

    // ============================================================ data helpers

    /** Content language: the server has ENG and KOR; the other app languages get ENG. */
    static String contentLang(String lang) { return "KOR".equals(lang) ? "KOR" : "ENG"; }

    /** Competition family: "O" (OWG2018, OTG2018) or "P" (PWG2018, PTG2018); null for others. */
    static String family(String comp) {
        if (comp == null || !COMPS.contains(comp)) return null;
        return comp.substring(0, 1);
    }

    /** Language of a request: path {lang}, query langCode, the WebView's Accept-Language, else ENG. */
    String ctxLang(Req r) {
        String l = r.g("lang");
        if (l == null || l.isEmpty()) l = r.q("langCode").toUpperCase(Locale.ROOT);
        if (l.isEmpty()) l = r.q("lang").toUpperCase(Locale.ROOT);
        if (l.isEmpty() && r.acceptLanguage.startsWith("ko")) l = "KOR";
        return contentLang(l);
    }

    /** Resolves @-variant objects, $ref objects and "{base}" in strings for one language and family. */
    JsonElement resolve(JsonElement e, String lang, String fam) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            return p.isString() && p.getAsString().contains("{base}") ? new JsonPrimitive(p.getAsString().replace("{base}", baseUrl())) : p;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolve(x, lang, fam));
            return a;
        }
        JsonObject o = e.getAsJsonObject();
        if (o.has("$ref")) return resolve(ref(o.get("$ref").getAsString()), lang, fam);
        boolean variant = !o.entrySet().isEmpty();
        for (Map.Entry<String, JsonElement> x : o.entrySet()) variant &= x.getKey().startsWith("@");
        if (variant) {
            for (String k : new String[] {"@" + lang, "@" + fam, "@ENG"}) {
                if (o.has(k)) return resolve(o.get(k), lang, fam);
            }
            return resolve(o.entrySet().iterator().next().getValue(), lang, fam);
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> x : o.entrySet()) out.add(x.getKey(), resolve(x.getValue(), lang, fam));
        return out;
    }

    /** A localized text of a data object's field. */
    String str(JsonObject o, String field, String lang) {
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull()) return "";
        JsonElement r = resolve(e, lang, null);
        return r.isJsonPrimitive() ? r.getAsString() : GSON.toJson(r);
    }

    JsonElement ref(String path) {
        JsonElement e = data;
        for (String p : path.split("\\.")) e = e.getAsJsonObject().get(p);
        return e;
    }

    List<JsonObject> list(String path) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ref(path).getAsJsonArray()) out.add(e.getAsJsonObject());
        return out;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null) o.add((String) kv[i], null);
            else if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static int num(String s, int dflt) {
        try { return Integer.parseInt(s.trim()); } catch (Exception e) { return dflt; }
    }

    /** The server's date ("today"): the date in Korea. */
    static LocalDate today() { return LocalDate.now(SEOUL); }

    static String todayStr() { return today().format(DateTimeFormatter.BASIC_ISO_DATE); }

    /** One page (1-based) of a list; null when the page is past the end (page 1 always exists). */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (page < 1) return null;
        int from = (page - 1) * size;
        if (from >= all.size() && page > 1) return null;
        return all.subList(Math.min(from, all.size()), Math.min(all.size(), from + size));
    }

    static boolean hasNext(int total, int page, int size) { return (long) page * size < total; }

    static <T> List<T> filter(List<T> in, Predicate<T> p) { return in.stream().filter(p).collect(Collectors.toList()); }

    static <T> List<T> sortedDesc(List<T> in, java.util.function.Function<T, String> key) {
        List<T> out = new ArrayList<>(in);
        out.sort(Comparator.comparing(key).reversed());
        return out;
    }

    static String plain(String htmlText) { return htmlText.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim(); }

    static boolean contains(String hay, String needle) {
        return hay.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static List<String> split(String s) {
        return s == null || s.isEmpty() ? Collections.emptyList() : Arrays.asList(s.split("\\|"));
    }
}
