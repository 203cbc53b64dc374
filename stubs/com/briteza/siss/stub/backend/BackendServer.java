// Stand-in for the app's REST backend (the server behind api/ApiService), which cannot be had:
// a small generic in-memory HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) that answers
// every ApiService path in the envelope the app's result classes read.
package com.briteza.siss.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * The backend stand-in.
 *
 * <ul>
 * <li>Each endpoint's resource is the first segment of its ApiService path ("house_resource" for
 * "house_resource/getHouseDetailByAhrId"); a request path may carry a service prefix in front
 * ("/user/login"), which is skipped when the rest matches an ApiService path.</li>
 * <li>A POST or PUT that is not a query stores its JSON body, form fields or query fields as one
 * record of the resource (a missing "id" gets one) and answers with the record's id (String data)
 * or the record. When the request names a stored record it changes that record instead: by its
 * "id" field (any resource), or, for a PUT or an update*, set* or save* endpoint, by the first field named *Id
 * whose value is a record's id or the same field of a record of the resource.</li>
 * <li>A DELETE, or an endpoint whose name or last path segment says delete/remove/cancel, removes
 * the record named the same way, and answers "not found" when there is none.</li>
 * <li>A multipart upload keeps each file (name and bytes) under a path "files/N.ext" and answers
 * with one record per file whose path/name/length/ext fields (those the declared result has) say
 * so; a held file is served back at its path, to a request for it here or to one for any other
 * host that reaches this server as its HTTP(S) proxy ({@link #serveHosts()}: the JVM's
 * http(s).proxyHost/Port settings); any other such request gets 404.</li>
 * <li>An endpoint named *QrCode with a String result answers a Base64 PNG of a QR code (zxing core)
 * that encodes the request.</li>
 * <li>A GET, and a POST whose declared result is a list or a page (or whose method name starts
 * with get/query/filter/search/find), reads the resource: the records for which each query (or
 * body) field that the record has matches the given value (text contains it; numbers and *id
 * fields equal it), paged by pageNo/pageIndex/pageNow and pageSize; a single-object result gets the
 * first match. A list or page read answers only the records of its kind ({@link #listedBy}); one
 * beside a *My* list of the same rows ignores the request's *Id fields ({@link #everyones}).</li>
 * <li>Replies are {code, message, data} ({result, msg, data} for the VIP envelopes), data shaped
 * as the endpoint's declared return type wants: list, object, string, or page {data, total}.</li>
 * <li>"login" accepts only the account given to {@link #start(String, String)} and answers with a
 * fresh token; the token each request carried (Authorization: Bearer ...) is recorded.</li>
 * </ul>
 */
public class BackendServer {

    private static final String API_CLASS = "com.briteza.siss.api.ApiService";

    private final String user;
    private final String password;
    private final Gson gson = new Gson();
    private final Map<String, List<JsonObject>> store = new LinkedHashMap<>();
    /** The endpoint path each record was stored through, and the read path a run seeded a record for. */
    private final Map<JsonObject, String> storedBy = new java.util.IdentityHashMap<>();
    private final Map<JsonObject, String> seededFor = new java.util.IdentityHashMap<>();
    private final Map<String, String[]> failures = new LinkedHashMap<>();
    private final List<String> tokens = Collections.synchronizedList(new ArrayList<String>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private final List<Endpoint> endpoints = new ArrayList<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private volatile String issuedToken;
    private HttpServer server;
    /** The https hosts' way in: a CONNECT proxy that opens TLS with {@link #keyStore()}'s key and passes the requests on. */
    private ServerSocket tunnel;
    private static File keyStore;

    private BackendServer(String user, String password) {
        this.user = user;
        this.password = password;
        loadEndpoints();
    }

    /** Starts a server on a free loopback port that accepts this one account at "login". */
    public static BackendServer start(String user, String password) {
        BackendServer backend = new BackendServer(user, password);
        try {
            backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen", e);
        }
        backend.server.createContext("/", backend::handle);
        backend.server.setExecutor(backend.pool);
        backend.server.start();
        return backend;
    }

    /** "http://127.0.0.1:PORT/": what RetrofitClient.setBaseUrl should get. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            String port = String.valueOf(server.getAddress().getPort());
            if (port.equals(System.getProperty("http.proxyPort"))) {
                System.clearProperty("http.proxyHost");
                System.clearProperty("http.proxyPort");
                System.clearProperty("https.proxyHost");
                System.clearProperty("https.proxyPort");
            }
            server.stop(0);
        }
        try {
            if (tunnel != null) {
                tunnel.close();
            }
        } catch (IOException ignored) {
            // already closed
        }
    }

    /**
     * Points the JVM's proxy settings (http.proxyHost/Port and https.proxyHost/Port, which
     * HttpURLConnection, OkHttp and Glide follow) at this server, so that the file, image and page
     * hosts the app names reach it; loopback addresses stay direct. For https the JVM's trust store
     * (javax.net.ssl.trustStore) becomes this stand-in's self-signed certificate for those hosts.
     * {@link #stop()} clears the proxy settings.
     */
    public BackendServer serveHosts() {
        try {
            SSLContext tls = SSLContext.getInstance("TLS");
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new java.io.FileInputStream(keyStore())) {
                keys.load(in, STORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, STORE_PASSWORD.toCharArray());
            tls.init(kmf.getKeyManagers(), null, null);
            tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            pool.execute(() -> {
                while (!tunnel.isClosed()) {
                    try {
                        Socket client = tunnel.accept();
                        pool.execute(() -> connect(client, tls));
                    } catch (IOException e) {
                        return;
                    }
                }
            });
        } catch (IOException | GeneralSecurityException | InterruptedException e) {
            throw new IllegalStateException("backend stand-in cannot serve https", e);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tunnel.getLocalPort()));
        return this;
    }

    private static final String STORE_PASSWORD = "stand-in";

    /** A key and self-signed certificate for the https hosts (made once by the JDK's keytool), also the JVM's trust store. */
    private static synchronized File keyStore() throws IOException, InterruptedException {
        if (keyStore == null) {
            File f = File.createTempFile("stand-in", ".p12");
            f.delete();
            f.deleteOnExit();
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=stand-in", "-ext", "SAN=dns:files.example,dns:*.example", "-keystore", f.getPath(),
                    "-storetype", "PKCS12", "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD)
                    .redirectErrorStream(true).start();
            readBytes(p.getInputStream());
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            keyStore = f;
            System.setProperty("javax.net.ssl.trustStore", f.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        return keyStore;
    }

    /** One https connection: answers the CONNECT, opens TLS and passes the bytes to and from this server. */
    private void connect(Socket client, SSLContext tls) {
        try {
            InputStream in = client.getInputStream();
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    client.close();
                    return;
                }
                head.append((char) b);
            }
            String host = head.toString().split(" ")[1].split(":")[0];
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(client, host, client.getPort(), true);
            secure.setUseClientMode(false);
            Socket plain = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort());
            pool.execute(() -> pump(secure, plain));
            pump(plain, secure);
        } catch (IOException e) {
            // the client went away
        }
    }

    private static void pump(Socket from, Socket to) {
        try {
            byte[] b = new byte[8192];
            int n;
            InputStream in = from.getInputStream();
            while ((n = in.read(b)) > 0) {
                to.getOutputStream().write(b, 0, n);
                to.getOutputStream().flush();
            }
        } catch (IOException e) {
            // one side closed
        } finally {
            try {
                from.close();
                to.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** The bytes of the file held at this path (as an upload answered it), or null. */
    public synchronized byte[] file(String path) {
        return files.get(strip(path));
    }

    /**
     * Seeds one record into a resource, or, given an ApiService path ("app_person/person_info"), into
     * its resource for the list read at that path alone; it gets an "id" when it has none. Returns the
     * stored copy.
     */
    public JsonObject put(String resource, Map<String, ?> record) {
        return put(resource, gson.toJsonTree(record).getAsJsonObject());
    }

    public synchronized JsonObject put(String resource, JsonObject record) {
        int slash = resource.indexOf('/');
        JsonObject copy = put(slash < 0 ? resource : resource.substring(0, slash), record, null);
        if (slash >= 0) {
            seededFor.put(copy, resource);
        }
        return copy;
    }

    /** Stores a record (stored through the endpoint at this path, when one is given). */
    private synchronized JsonObject put(String resource, JsonObject record, String path) {
        JsonObject copy = record.deepCopy();
        if (path != null) {
            storedBy.put(copy, path);
        }
        if (!copy.has("id")) {
            copy.addProperty("id", resource + "-" + ids.incrementAndGet());
        }
        store.computeIfAbsent(resource, k -> new ArrayList<>()).add(copy);
        return copy;
    }

    /** What the resource holds now (copies). */
    public synchronized List<JsonObject> records(String resource) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.getOrDefault(resource, Collections.<JsonObject>emptyList())) {
            out.add(o.deepCopy());
        }
        return out;
    }

    /** Every request path whose ApiService path or request path starts with this prefix answers this code and message. */
    public synchronized void fail(String pathPrefix, int code, String message) {
        failures.put(strip(pathPrefix), new String[]{String.valueOf(code), message});
    }

    /** The token issued by the last successful login. */
    public String issuedToken() {
        return issuedToken;
    }

    /** The token the last request carried (null when it carried none). */
    public String lastToken() {
        synchronized (tokens) {
            return tokens.isEmpty() ? null : tokens.get(tokens.size() - 1);
        }
    }

    /** "METHOD /path?query" of every request, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    // ------------------------------------------------------------------------------------------

    private static final class Endpoint {
        String httpMethod;
        String path;
        Method method;
        List<String> queryNames = new ArrayList<>();
    }

    private void loadEndpoints() {
        Class<?> api;
        try {
            api = Class.forName(API_CLASS, false, BackendServer.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return;
        }
        for (Method m : api.getMethods()) {
            for (Annotation a : m.getAnnotations()) {
                String name = a.annotationType().getSimpleName();
                if (!(name.equals("GET") || name.equals("POST") || name.equals("PUT") || name.equals("DELETE"))) {
                    continue;
                }
                Endpoint ep = new Endpoint();
                ep.httpMethod = name;
                ep.path = strip(annotationValue(a));
                ep.method = m;
                for (Annotation[] ps : m.getParameterAnnotations()) {
                    for (Annotation pa : ps) {
                        if (pa.annotationType().getSimpleName().equals("Query")) {
                            ep.queryNames.add(annotationValue(pa));
                        }
                    }
                }
                endpoints.add(ep);
            }
        }
    }

    private static String annotationValue(Annotation a) {
        try {
            return String.valueOf(a.annotationType().getMethod("value").invoke(a));
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }

    private static String strip(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private Endpoint find(String httpMethod, String path, Map<String, String> query) {
        Endpoint best = null;
        int bestScore = Integer.MIN_VALUE;
        for (Endpoint ep : endpoints) {
            if (ep.path.isEmpty() || !(path.equals(ep.path) || path.endsWith("/" + ep.path))) {
                continue;
            }
            int score = ep.path.length() * 100;
            if (ep.httpMethod.equals(httpMethod)) {
                score += 50;
            }
            for (String q : ep.queryNames) {
                score += query.containsKey(q) ? 2 : -1;
            }
            if (score > bestScore) {
                bestScore = score;
                best = ep;
            }
        }
        return best;
    }

    /**
     * Among the endpoints declared at this one's path and method (the same path may answer a list
     * for one request and an object for another), the one whose data type declares the most fields
     * of the first stored record that the request's fields match.
     */
    private Endpoint closest(Endpoint ep, String resource, JsonObject fields) {
        boolean shared = false;
        for (Endpoint e : endpoints) {
            shared |= e != ep && e.path.equals(ep.path) && e.httpMethod.equals(ep.httpMethod);
        }
        if (!shared) {
            return ep;
        }
        JsonObject record = null;
        for (JsonObject r : records(resource)) {
            if (matches(r, fields)) {
                record = r;
                break;
            }
        }
        Endpoint best = ep;
        int bestScore = -1;
        for (Endpoint e : endpoints) {
            if (record == null || !e.path.equals(ep.path) || !e.httpMethod.equals(ep.httpMethod)) {
                continue;
            }
            Type d = dataType(observableArg(e.method.getGenericReturnType()));
            if (d instanceof ParameterizedType && List.class.isAssignableFrom(raw(d))) {
                d = ((ParameterizedType) d).getActualTypeArguments()[0];
            }
            int score = score(d, record);
            if (score > bestScore) {
                bestScore = score;
                best = e;
            }
        }
        return best;
    }

    /** How many of the record's fields the type declares. */
    private static int score(Type type, JsonObject record) {
        int score = 0;
        for (String key : record.keySet()) {
            score += type != null && hasField(raw(type), key) ? 1 : 0;
        }
        return score;
    }

    /** The type of one row of a list or page result, or the data type of any other. */
    private static Type rowType(Type resultType) {
        Type d = dataType(resultType);
        if (shapeOf(resultType) == Shape.PAGE) {
            return element(dataType(d), d);
        }
        return element(d, resultType);
    }

    /** A list type's element (a type variable put in from the owner's type arguments); any other type itself. */
    private static Type element(Type type, Type owner) {
        Type e = type instanceof ParameterizedType && List.class.isAssignableFrom(raw(type))
                ? ((ParameterizedType) type).getActualTypeArguments()[0] : type;
        for (Type o = owner; e instanceof java.lang.reflect.TypeVariable && o != null && raw(o) != Object.class;
             o = raw(o).getGenericSuperclass()) {
            java.lang.reflect.TypeVariable<?>[] params = raw(o).getTypeParameters();
            for (int i = 0; o instanceof ParameterizedType && i < params.length; i++) {
                if (params[i].getName().equals(((java.lang.reflect.TypeVariable<?>) e).getName())) {
                    return ((ParameterizedType) o).getActualTypeArguments()[i];
                }
            }
        }
        return e;
    }

    private static boolean isList(Endpoint ep) {
        Shape shape = shapeOf(observableArg(ep.method.getGenericReturnType()));
        return shape == Shape.LIST || shape == Shape.PAGE || shape == Shape.FLAT_PAGE;
    }

    /**
     * Whether the list read at this endpoint answers the record: a record seeded for a path is
     * answered there alone, one seeded for its resource by every list; one stored through an
     * endpoint by the lists at that path, under it or at its parent (deeper than the resource), or,
     * with none of those, by the lists whose row type declares the most of its fields (other than id).
     */
    private synchronized boolean listedBy(Endpoint list, String resource, JsonObject record) {
        String seed = seededFor.get(record);
        String by = storedBy.get(record);
        if (seed != null || by == null) {
            return seed == null || seed.equals(list.path);
        }
        String parent = by.contains("/") ? by.substring(0, by.lastIndexOf('/')) : "";
        JsonObject fields = record.deepCopy();
        fields.remove("id");
        List<String> kin = new ArrayList<>();
        List<String> best = new ArrayList<>();
        int top = 0;
        for (Endpoint e : endpoints) {
            if (!e.path.startsWith(resource + "/") || !isList(e)) {
                continue;
            }
            if (e.path.equals(by) || e.path.startsWith(by + "/") || (parent.contains("/") && e.path.equals(parent))) {
                kin.add(e.path);
            }
            int score = score(rowType(observableArg(e.method.getGenericReturnType())), fields);
            if (score > top) {
                top = score;
                best.clear();
            }
            if (score == top && score > 0) {
                best.add(e.path);
            }
        }
        return (kin.isEmpty() ? best : kin).contains(list.path);
    }

    /**
     * Whether the list read at this endpoint is everyone's version of a "my" list (an endpoint named
     * *My* with rows of the same type, such as the cooperation market beside my cooperations): the
     * viewer's ids it is sent say who asks and filter nothing.
     */
    private boolean everyones(Endpoint list) {
        Type row = rowType(observableArg(list.method.getGenericReturnType()));
        for (Endpoint e : endpoints) {
            if (e != list && e.method.getName().contains("My") && !list.method.getName().contains("My") && isList(e)
                    && raw(row) != Object.class && raw(rowType(observableArg(e.method.getGenericReturnType()))) == raw(row)) {
                return true;
            }
        }
        return false;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String httpMethod = ex.getRequestMethod();
            String path = strip(ex.getRequestURI().getRawPath());
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            byte[] raw = readBytes(ex.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            requests.add(httpMethod + " /" + path + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery()));
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            tokens.add(auth == null ? null : auth.replaceFirst("(?i)^bearer\\s+", ""));

            byte[] held = file(strip(ex.getRequestURI().getPath()));
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            if (held != null || !(host.equals("127.0.0.1") || host.equals("localhost") || host.equals("null"))) {
                sendBytes(ex, held);
                return;
            }
            Endpoint ep = find(httpMethod, path, query);
            String apiPath = ep != null ? ep.path : path;
            String resource = apiPath.contains("/") ? apiPath.substring(0, apiPath.indexOf('/')) : apiPath;
            Type returnType = ep != null ? observableArg(ep.method.getGenericReturnType()) : null;
            boolean vip = returnType != null && hasField(raw(returnType), "result");

            String[] failure = failureFor(path, apiPath);
            if (failure != null) {
                send(ex, envelope(vip, Integer.parseInt(failure[0]), failure[1], JsonNull.INSTANCE, null));
                return;
            }
            if (apiPath.equals("login")) {
                send(ex, login(body));
                return;
            }

            JsonObject fields = new JsonObject();
            for (Map.Entry<String, String> e : query.entrySet()) {
                fields.addProperty(e.getKey(), e.getValue());
            }
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            Shape shape = shapeOf(returnType);
            if (contentType != null && contentType.toLowerCase().startsWith("multipart/")) {
                send(ex, upload(vip, apiPath, contentType, raw, fields, returnType, shape));
                return;
            }
            JsonElement parsedBody = parseBody(contentType, body);
            String name = ep != null ? ep.method.getName().toLowerCase() : "";
            String last = apiPath.substring(apiPath.lastIndexOf('/') + 1).toLowerCase();
            boolean remove = httpMethod.equals("DELETE") || name.matches("^(del|remove|cancel).*")
                    || last.matches(".*(delete|remove|cancel).*");
            boolean byNamedId = remove || httpMethod.equals("PUT") || name.matches("^(update|set|save).*");
            if (!remove && !name.startsWith("update") && name.contains("qrcode") && shape == Shape.STRING) {
                send(ex, envelope(vip, 200, "success", new JsonPrimitive(qrCode(ex.getRequestURI().toString())), null));
                return;
            }
            boolean read = !byNamedId && (httpMethod.equals("GET") || isQuery(ep, shape));
            List<JsonObject> given = new ArrayList<>();
            if (parsedBody != null && parsedBody.isJsonArray()) {
                for (JsonElement e : parsedBody.getAsJsonArray()) {
                    if (e.isJsonObject()) {
                        given.add(merge(fields, e.getAsJsonObject()));
                    }
                }
            } else {
                given.add(parsedBody != null && parsedBody.isJsonObject() ? merge(fields, parsedBody.getAsJsonObject()) : fields);
            }
            if (given.isEmpty()) {
                // a body that lists plain values (["a", "b"]) asks for the records holding any of them
                List<String> wanted = new ArrayList<>();
                for (JsonElement e : parsedBody.getAsJsonArray()) {
                    if (e.isJsonPrimitive()) wanted.add(e.getAsString());
                }
                List<JsonObject> holding = new ArrayList<>();
                for (JsonObject r : records(resource)) {
                    for (Map.Entry<String, JsonElement> f : r.entrySet()) {
                        if (f.getValue().isJsonPrimitive() && wanted.contains(f.getValue().getAsString())) {
                            holding.add(r);
                            break;
                        }
                    }
                }
                send(ex, envelope(vip, 200, "success", shaped(shape, holding), null));
                return;
            }
            Endpoint closer = ep != null ? closest(ep, resource, given.get(0)) : null;
            if (closer != ep) {
                returnType = observableArg(closer.method.getGenericReturnType());
                shape = shapeOf(returnType);
            }
            if (remove) {
                List<JsonObject> removed = new ArrayList<>();
                for (JsonObject g : given) {
                    JsonObject target = remove(resource, g);
                    if (target != null) {
                        removed.add(target);
                    }
                }
                send(ex, removed.isEmpty() ? envelope(vip, 404, "记录不存在", JsonNull.INSTANCE, null)
                        : envelope(vip, 200, "success", shaped(shape, removed), null));
            } else if (read) {
                send(ex, answerRead(vip, resource, closer, given.get(0), returnType, shape));
            } else {
                List<JsonObject> stored = new ArrayList<>();
                for (JsonObject g : given) {
                    stored.add(upsert(resource, g, byNamedId, apiPath));
                }
                send(ex, envelope(vip, 200, "success", shaped(shape, stored), null));
            }
        } catch (RuntimeException e) {
            JsonObject o = new JsonObject();
            o.addProperty("code", 500);
            o.addProperty("message", String.valueOf(e));
            send(ex, o);
        }
    }

    /** A write's answer: the first record's id (String data), the records (list) or the first record. */
    private static JsonElement shaped(Shape shape, List<JsonObject> records) {
        JsonObject first = records.isEmpty() ? new JsonObject() : records.get(0);
        if (shape == Shape.STRING) {
            return first.get("id");
        }
        if (shape == Shape.LIST) {
            JsonArray arr = new JsonArray();
            records.forEach(arr::add);
            return arr;
        }
        return first;
    }

    /**
     * The stored record that the request's fields name: its "id" (this resource first, then any);
     * with byNamedId, else the first *Id field whose value is a record's id or the same field of a
     * record of this resource.
     */
    private synchronized JsonObject locate(String resource, JsonObject fields, boolean byNamedId) {
        List<String> keys = new ArrayList<>();
        keys.add("id");
        if (byNamedId) {
            for (String k : fields.keySet()) {
                if (k.endsWith("Id") || k.endsWith("ID") || k.endsWith("_id")) {
                    keys.add(k);
                }
            }
        }
        List<JsonObject> own = store.getOrDefault(resource, Collections.<JsonObject>emptyList());
        for (String k : keys) {
            JsonElement v = fields.get(k);
            if (v == null || !v.isJsonPrimitive() || v.getAsString().isEmpty()) {
                continue;
            }
            String want = v.getAsString();
            List<List<JsonObject>> lists = new ArrayList<>();
            lists.add(own);
            if (k.equals("id")) {
                lists.addAll(store.values());
            }
            for (List<JsonObject> list : lists) {
                for (JsonObject r : list) {
                    if (want.equals(text(r.get("id")))) {
                        return r;
                    }
                }
            }
            for (JsonObject r : own) {
                if (!k.equals("id") && want.equals(text(r.get(k)))) {
                    return r;
                }
            }
        }
        return null;
    }

    private static String text(JsonElement e) {
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    /** Changes the record the fields name, or stores them as a new one (stored through the endpoint at this path). */
    private synchronized JsonObject upsert(String resource, JsonObject fields, boolean byNamedId, String path) {
        JsonObject target = locate(resource, fields, byNamedId);
        if (target == null) {
            return put(resource, fields, path);
        }
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!e.getKey().equals("id")) {
                target.add(e.getKey(), e.getValue());
            }
        }
        return target.deepCopy();
    }

    /** Removes the record the fields name; null when there is none. */
    private synchronized JsonObject remove(String resource, JsonObject fields) {
        JsonObject target = locate(resource, fields, true);
        if (target != null) {
            for (List<JsonObject> list : store.values()) {
                list.removeIf(r -> r == target);
            }
        }
        return target;
    }

    /** Keeps each file part and answers with one record per file, in the fields the declared result has. */
    private JsonObject upload(boolean vip, String apiPath, String contentType, byte[] body, JsonObject fields,
                              Type returnType, Shape shape) {
        String resource = apiPath.contains("/") ? apiPath.substring(0, apiPath.indexOf('/')) : apiPath;
        Type element = element(dataType(returnType), returnType);
        List<JsonObject> stored = new ArrayList<>();
        for (String[] part : multipart(contentType, body)) {
            if (part[1] == null) {
                fields.addProperty(part[0], new String(part[2].getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                continue;
            }
            String fileName = new String(part[1].getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] bytes = part[2].getBytes(StandardCharsets.ISO_8859_1);
            String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1) : "";
            String filePath = "files/" + ids.incrementAndGet() + (ext.isEmpty() ? "" : "." + ext);
            synchronized (this) {
                files.put(filePath, bytes);
            }
            JsonObject record = fields.deepCopy();
            for (Class<?> k = element == null ? Object.class : raw(element); k != null && k != Object.class; k = k.getSuperclass()) {
                for (java.lang.reflect.Field f : k.getDeclaredFields()) {
                    String n = f.getName().toLowerCase();
                    String v = n.contains("path") ? filePath : n.contains("name") ? fileName
                            : n.contains("length") || n.contains("size") ? String.valueOf(bytes.length)
                            : n.contains("ext") ? ext : null;
                    if (v != null) {
                        record.addProperty(f.getName(), v);
                    }
                }
            }
            record.addProperty("path", filePath);
            stored.add(put(resource, record, apiPath));
        }
        JsonElement data = shape == Shape.STRING ? (stored.isEmpty() ? JsonNull.INSTANCE : stored.get(0).get("path"))
                : shaped(shape, stored);
        return envelope(vip, 200, "success", data, null);
    }

    /** The parts of a multipart body: {name, file name or null, content as ISO-8859-1 text}. */
    private static List<String[]> multipart(String contentType, byte[] body) {
        List<String[]> parts = new ArrayList<>();
        java.util.regex.Matcher b = java.util.regex.Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!b.find()) {
            return parts;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : text.split("(\r\n)?--" + java.util.regex.Pattern.quote(b.group(1)))) {
            int headEnd = chunk.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = chunk.substring(0, headEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            parts.add(new String[]{name.find() ? name.group(1) : "", file.find() ? file.group(1) : null,
                    chunk.substring(headEnd + 4)});
        }
        return parts;
    }

    /** Base64 of a PNG showing a QR code of the text. */
    private static String qrCode(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(),
                    java.awt.image.BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", png);
            return java.util.Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (com.google.zxing.WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized String[] failureFor(String path, String apiPath) {
        for (Map.Entry<String, String[]> f : failures.entrySet()) {
            if (apiPath.startsWith(f.getKey()) || path.startsWith(f.getKey())) {
                return f.getValue();
            }
        }
        return null;
    }

    private JsonObject login(String body) {
        JsonObject credentials;
        try {
            credentials = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            credentials = new JsonObject();
        }
        String u = credentials.has("username") ? credentials.get("username").getAsString() : null;
        String p = credentials.has("password") ? credentials.get("password").getAsString() : null;
        if (user == null || !user.equals(u) || password == null || !password.equals(p)) {
            return envelope(false, 401, "用户名或密码不正确", JsonNull.INSTANCE, null);
        }
        issuedToken = UUID.randomUUID().toString();
        JsonObject token = new JsonObject();
        token.addProperty("access_token", issuedToken);
        token.addProperty("token_type", "bearer");
        token.addProperty("refresh_token", UUID.randomUUID().toString());
        token.addProperty("expires_in", "7199");
        token.addProperty("scope", "all");
        return envelope(false, 200, "success", token, null);
    }

    // ---- reading ------------------------------------------------------------------------------

    private enum Shape { LIST, PAGE, FLAT_PAGE, OBJECT, STRING }

    private static boolean isQuery(Endpoint ep, Shape shape) {
        if (shape == Shape.LIST || shape == Shape.PAGE || shape == Shape.FLAT_PAGE) {
            return true;
        }
        if (ep == null) {
            return false;
        }
        String n = ep.method.getName();
        return shape != Shape.STRING && (n.startsWith("get") || n.startsWith("query") || n.startsWith("filter")
                || n.startsWith("search") || n.startsWith("find"));
    }

    private JsonObject answerRead(boolean vip, String resource, Endpoint ep, JsonObject fields, Type returnType, Shape shape) {
        boolean list = ep != null && isList(ep);
        JsonObject filter = fields.deepCopy();
        if (list && everyones(ep)) {
            fields.keySet().stream().filter(k -> k.toLowerCase().endsWith("id")).forEach(filter::remove);
        }
        Type row = rowType(returnType);
        List<JsonObject> matches = new ArrayList<>();
        synchronized (this) {
            for (JsonObject r : store.getOrDefault(resource, Collections.<JsonObject>emptyList())) {
                if (matches(r, filter) && (!list || listedBy(ep, resource, r))) {
                    matches.add(declared(row, r));
                }
            }
        }
        int total = matches.size();
        int pageSize = intField(fields, "pageSize", 0);
        int pageNo = intField(fields, "pageNo", intField(fields, "pageIndex", intField(fields, "pageNow", 1)));
        List<JsonObject> page = matches;
        if (pageSize > 0) {
            int from = Math.max(0, (Math.max(pageNo, 1) - 1) * pageSize);
            page = from >= total ? new ArrayList<JsonObject>() : matches.subList(from, Math.min(total, from + pageSize));
        }
        JsonArray rows = new JsonArray();
        page.forEach(rows::add);
        switch (shape) {
            case PAGE: {
                JsonObject p = new JsonObject();
                p.add("data", rows);
                p.addProperty("total", total);
                return envelope(vip, 200, "success", p, null);
            }
            case FLAT_PAGE:
                return envelope(vip, 200, "success", rows, total);
            case LIST:
                return envelope(vip, 200, "success", rows, null);
            case STRING: {
                JsonElement v = matches.isEmpty() ? new JsonPrimitive("") : matches.get(0).has("value")
                        ? matches.get(0).get("value") : matches.get(0).get("id");
                return envelope(vip, 200, "success", v, null);
            }
            default:
                return envelope(vip, 200, "success", matches.isEmpty() ? JsonNull.INSTANCE : matches.get(0), null);
        }
    }

    /**
     * A copy of the record as the row type declares it: a declared field the record holds under the
     * other spelling (file_type, fileType) is given under the declared one, and a stored file object
     * (SissFileVO) where a String is declared, alone or in a list, as its path.
     */
    private static JsonObject declared(Type row, JsonObject record) {
        JsonObject o = record.deepCopy();
        for (Class<?> k = raw(row); k != null && k != Object.class; k = k.getSuperclass()) {
            for (java.lang.reflect.Field f : k.getDeclaredFields()) {
                for (String key : record.keySet()) {
                    if (!o.has(f.getName()) && key.replace("_", "").equalsIgnoreCase(f.getName().replace("_", ""))) {
                        o.add(f.getName(), record.get(key));
                    }
                }
                JsonElement v = o.get(f.getName());
                if (v != null && (f.getType() == String.class || element(f.getGenericType(), null) == String.class)) {
                    o.add(f.getName(), pathOf(v));
                }
            }
        }
        return o;
    }

    /** A file object's path (its first non-empty *path* field), each one's in an array; anything else as it is. */
    private static JsonElement pathOf(JsonElement v) {
        if (v.isJsonArray()) {
            JsonArray a = new JsonArray();
            v.getAsJsonArray().forEach(e -> a.add(pathOf(e)));
            return a;
        }
        for (Map.Entry<String, JsonElement> e : v.isJsonObject() ? v.getAsJsonObject().entrySet()
                : Collections.<Map.Entry<String, JsonElement>>emptySet()) {
            if (e.getKey().toLowerCase().contains("path") && e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isEmpty()) {
                return e.getValue();
            }
        }
        return v;
    }

    private static final List<String> PAGING = java.util.Arrays.asList("pageNo", "pageSize", "pageIndex", "pageNow");

    private static boolean matches(JsonObject record, JsonObject fields) {
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
            if (PAGING.contains(f.getKey()) || !record.has(f.getKey())) {
                continue;
            }
            JsonElement want = f.getValue();
            if (want != null && want.isJsonArray()) {
                // a list of plain values reads the records whose field equals one of them (an empty one filters nothing)
                List<String> any = new ArrayList<>();
                want.getAsJsonArray().forEach(e -> any.add(e.isJsonPrimitive() ? e.getAsString() : null));
                JsonElement have = record.get(f.getKey());
                if (!any.isEmpty() && !any.contains(null) && !(have.isJsonPrimitive() && any.contains(have.getAsString()))) {
                    return false;
                }
                continue;
            }
            if (want == null || !want.isJsonPrimitive() || want.getAsString().isEmpty()) {
                continue;
            }
            JsonElement have = record.get(f.getKey());
            String w = want.getAsString();
            boolean exact = w.matches("-?\\d+(\\.\\d+)?") || f.getKey().toLowerCase().endsWith("id");
            if (have == null || !have.isJsonPrimitive()
                    || !(exact ? have.getAsString().equals(w) : have.getAsString().contains(w))) {
                return false;
            }
        }
        return true;
    }

    private static int intField(JsonObject fields, String name, int def) {
        try {
            return fields.has(name) ? (int) Double.parseDouble(fields.get(name).getAsString()) : def;
        } catch (RuntimeException e) {
            return def;
        }
    }

    // ---- shapes -------------------------------------------------------------------------------

    private static Type observableArg(Type t) {
        if (t instanceof ParameterizedType) {
            return ((ParameterizedType) t).getActualTypeArguments()[0];
        }
        return null;
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) t).getRawType();
        }
        return Object.class;
    }

    private static boolean hasField(Class<?> c, String name) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (java.lang.reflect.Field f : k.getDeclaredFields()) {
                if (f.getName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The shape of "data" that the declared result type reads. */
    private static Shape shapeOf(Type resultType) {
        if (resultType == null) {
            return Shape.OBJECT;
        }
        Class<?> c = raw(resultType);
        if (hasField(c, "total") && dataIsList(c, resultType)) {
            return Shape.FLAT_PAGE;
        }
        Type dataType = dataType(resultType);
        if (dataType == null) {
            return Shape.OBJECT;
        }
        Class<?> d = raw(dataType);
        if (List.class.isAssignableFrom(d) || d.isArray()) {
            return Shape.LIST;
        }
        if (d == String.class) {
            return Shape.STRING;
        }
        if (hasField(d, "total") && hasField(d, "data")) {
            return Shape.PAGE;
        }
        return Shape.OBJECT;
    }

    private static boolean dataIsList(Class<?> c, Type t) {
        Type d = dataType(t);
        return d != null && List.class.isAssignableFrom(raw(d));
    }

    /** The declared type of the "data" field, with the envelope's type variables put in. */
    private static Type dataType(Type t) {
        Map<String, Type> vars = new LinkedHashMap<>();
        Type cur = t;
        while (cur != null && raw(cur) != Object.class) {
            Class<?> c = raw(cur);
            if (cur instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) cur).getActualTypeArguments();
                java.lang.reflect.TypeVariable<?>[] params = c.getTypeParameters();
                Map<String, Type> next = new LinkedHashMap<>();
                for (int i = 0; i < params.length && i < args.length; i++) {
                    Type a = args[i];
                    if (a instanceof java.lang.reflect.TypeVariable && vars.containsKey(((java.lang.reflect.TypeVariable<?>) a).getName())) {
                        a = vars.get(((java.lang.reflect.TypeVariable<?>) a).getName());
                    }
                    next.put(params[i].getName(), a);
                }
                vars = next;
            } else {
                vars = new LinkedHashMap<>();
            }
            try {
                java.lang.reflect.Field f = c.getDeclaredField("data");
                Type ft = f.getGenericType();
                if (ft instanceof java.lang.reflect.TypeVariable) {
                    Type bound = vars.get(((java.lang.reflect.TypeVariable<?>) ft).getName());
                    return bound != null ? bound : Object.class;
                }
                return ft;
            } catch (NoSuchFieldException e) {
                cur = c.getGenericSuperclass();
            }
        }
        return null;
    }

    // ---- wire ---------------------------------------------------------------------------------

    private static JsonObject envelope(boolean vip, int code, String message, JsonElement data, Integer total) {
        JsonObject o = new JsonObject();
        o.addProperty(vip ? "result" : "code", code);
        o.addProperty(vip ? "msg" : "message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        if (total != null) {
            o.addProperty("total", total);
        }
        return o;
    }

    private static JsonObject merge(JsonObject a, JsonObject b) {
        JsonObject o = a.deepCopy();
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    private static JsonElement parseBody(String contentType, String body) {
        if (body == null || body.isEmpty()) {
            return null;
        }
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.contains("x-www-form-urlencoded")) {
            JsonObject o = new JsonObject();
            parseForm(body).forEach(o::addProperty);
            return o;
        }
        try {
            return JsonParser.parseString(body);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                out.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                out.put(k, v);
            }
        }
        return out;
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    /** A held file's bytes, or 404 when there is none. */
    private static void sendBytes(HttpExchange ex, byte[] bytes) throws IOException {
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void send(HttpExchange ex, JsonObject reply) throws IOException {
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
