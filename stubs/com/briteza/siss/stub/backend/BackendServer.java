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
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The backend stand-in.
 *
 * <ul>
 * <li>Each endpoint's resource is the first segment of its ApiService path ("house_resource" for
 * "house_resource/getHouseDetailByAhrId"); a request path may carry a service prefix in front
 * ("/user/login"), which is skipped when the rest matches an ApiService path.</li>
 * <li>A POST or PUT that is not a query stores its JSON body, form fields or query fields as one
 * record of the resource (a missing "id" gets one) and answers with the record's id (String data)
 * or the record.</li>
 * <li>A GET, and a POST whose declared result is a list or a page (or whose method name starts
 * with get/query/filter/search/find), reads the resource: the records for which each query (or
 * body) field that the record has equals the given value, paged by pageNo/pageIndex/pageNow and
 * pageSize; a single-object result gets the first match.</li>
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
    private final Map<String, String[]> failures = new LinkedHashMap<>();
    private final List<String> tokens = Collections.synchronizedList(new ArrayList<String>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private final List<Endpoint> endpoints = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger();
    private volatile String issuedToken;
    private HttpServer server;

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
        backend.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        backend.server.start();
        return backend;
    }

    /** "http://127.0.0.1:PORT/": what RetrofitClient.setBaseUrl should get. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Seeds one record into a resource; it gets an "id" when it has none. Returns the stored copy. */
    public JsonObject put(String resource, Map<String, ?> record) {
        return put(resource, gson.toJsonTree(record).getAsJsonObject());
    }

    public synchronized JsonObject put(String resource, JsonObject record) {
        JsonObject copy = record.deepCopy();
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

    private void handle(HttpExchange ex) throws IOException {
        try {
            String httpMethod = ex.getRequestMethod();
            String path = strip(ex.getRequestURI().getRawPath());
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            String body = read(ex.getRequestBody());
            requests.add(httpMethod + " /" + path + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery()));
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            tokens.add(auth == null ? null : auth.replaceFirst("(?i)^bearer\\s+", ""));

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
            JsonElement parsedBody = parseBody(ex.getRequestHeaders().getFirst("Content-Type"), body);
            Shape shape = shapeOf(returnType);
            boolean read = httpMethod.equals("GET") || isQuery(ep, shape);
            if (httpMethod.equals("DELETE")) {
                send(ex, envelope(vip, 200, "success", new JsonPrimitive("ok"), null));
                return;
            }
            if (read) {
                if (parsedBody != null && parsedBody.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : parsedBody.getAsJsonObject().entrySet()) {
                        fields.add(e.getKey(), e.getValue());
                    }
                }
                send(ex, answerRead(vip, resource, fields, shape));
            } else {
                List<JsonObject> stored = new ArrayList<>();
                if (parsedBody != null && parsedBody.isJsonArray()) {
                    for (JsonElement e : parsedBody.getAsJsonArray()) {
                        if (e.isJsonObject()) {
                            stored.add(put(resource, merge(fields, e.getAsJsonObject())));
                        }
                    }
                } else {
                    JsonObject record = parsedBody != null && parsedBody.isJsonObject()
                            ? merge(fields, parsedBody.getAsJsonObject()) : fields;
                    stored.add(put(resource, record));
                }
                JsonObject first = stored.isEmpty() ? new JsonObject() : stored.get(0);
                JsonElement data;
                if (shape == Shape.STRING) {
                    data = first.get("id");
                } else if (shape == Shape.LIST) {
                    JsonArray arr = new JsonArray();
                    stored.forEach(arr::add);
                    data = arr;
                } else {
                    data = first;
                }
                send(ex, envelope(vip, 200, "success", data, null));
            }
        } catch (RuntimeException e) {
            JsonObject o = new JsonObject();
            o.addProperty("code", 500);
            o.addProperty("message", String.valueOf(e));
            send(ex, o);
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

    private JsonObject answerRead(boolean vip, String resource, JsonObject fields, Shape shape) {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject r : records(resource)) {
            if (matches(r, fields)) {
                matches.add(r);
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

    private static final List<String> PAGING = java.util.Arrays.asList("pageNo", "pageSize", "pageIndex", "pageNow");

    private static boolean matches(JsonObject record, JsonObject fields) {
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
            if (PAGING.contains(f.getKey()) || !record.has(f.getKey())) {
                continue;
            }
            JsonElement want = f.getValue();
            if (want == null || !want.isJsonPrimitive() || want.getAsString().isEmpty()) {
                continue;
            }
            JsonElement have = record.get(f.getKey());
            if (have == null || !have.isJsonPrimitive() || !have.getAsString().equals(want.getAsString())) {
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

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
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
