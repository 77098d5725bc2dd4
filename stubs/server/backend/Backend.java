// Stand-in for the app's backend server: a small working HTTP server on 127.0.0.1 that keeps its data in
// memory (Store), starts from the seed files backend/seed/*.json on the class path and answers the app's
// calls in the {"status","message","data"} envelope. Each part of the program adds its endpoints in
// backend/api/<Part>.java, listed in PARTS.
package backend;

import backend.api.Crops;
import backend.api.DeviceControl;
import backend.api.Devices;
import backend.api.FarmWork;
import backend.api.Farms;
import backend.api.Home;
import backend.api.Login;
import backend.api.Material;
import backend.api.OlderAccount;
import backend.api.OlderFarm;
import backend.api.OlderMonitor;
import backend.api.OlderProduction;
import backend.api.Start;
import backend.api.Upload;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

public final class Backend {
    /** The parts whose endpoints the server answers: one class each under backend/api. */
    private static final List<Part> PARTS = List.of(
            new Upload(),
            new Start(),
            new OlderAccount(),
            new Farms(),
            new Devices(),
            new OlderMonitor(),
            new Crops(),
            new Material(),
            new OlderProduction(),
            new FarmWork(),
            new Login(),
            new OlderFarm(),
            new DeviceControl(),
            new Home());

    /** A part of the program: registers its endpoints with on(path, handler). */
    public interface Part {
        void routes(Backend b);
    }

    /** Answers one path. Returns the envelope's data, an Answer, or a Request.FilePart (sent as it is). */
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    /** A handler's answer with its own message, or with fields beside status, message and data ("top"). */
    public static final class Answer {
        public final Object data;
        public String message = "操作成功";
        public final JsonObject top = new JsonObject();

        public Answer(Object data) {
            this.data = data;
        }

        public Answer message(String message) {
            this.message = message;
            return this;
        }
    }

    public static final Gson GSON = new Gson();
    private static final String FILE_PATH = "file/";

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, Request.FilePart> files = new HashMap<>();
    private final HttpServer server;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::serve);
        loadSeeds();
        for (Part part : PARTS) part.routes(this);
    }

    /** Loads the seed files and starts on an ephemeral port. */
    public static Backend start() throws IOException {
        return start(0);
    }

    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.server.start();
        return backend;
    }

    /** "http://127.0.0.1:<port>/", the base URL the app's host setting points at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Logs the account in: the token the app then sends in the request header Request.TOKEN_HEADER. */
    public synchronized String issueToken(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        return token;
    }

    public synchronized void dropToken(String token) {
        tokens.remove(token);
    }

    /** The account the token was issued to, or null. */
    public synchronized JsonObject account(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Keeps the file and answers its row in table "file" (id, name, contentType, size, url); GET url serves it. */
    public synchronized JsonObject saveFile(Request.FilePart file) {
        JsonObject row = new JsonObject();
        row.addProperty("name", file.filename);
        row.addProperty("contentType", file.contentType);
        row.addProperty("size", file.bytes.length);
        store.insert("file", row);
        String id = row.get("id").getAsString();
        files.put(id, file);
        row.addProperty("url", url() + FILE_PATH + id + "/"
                + URLEncoder.encode(file.filename, StandardCharsets.UTF_8).replace("+", "%20"));
        return row;
    }

    /** A URL of this server for a relative one ("file/3/a.png"); absolute and empty URLs stay. */
    public String absolute(String url) {
        return url == null || url.isEmpty() || url.matches("^[a-z]+://.*") ? url : url() + url.replaceFirst("^/+", "");
    }

    /** Records what a device-side call sent (an SMS code, a valve command) in table "sent" for tests to read. */
    public JsonObject record(String channel, JsonObject message) {
        JsonObject row = message.deepCopy();
        row.addProperty("channel", channel);
        row.addProperty("time", System.currentTimeMillis());
        return store.insert("sent", row);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            Handler handler = routes.get(path);
            Request.FilePart file = path.startsWith(FILE_PATH) ? storedFile(path) : null;
            if (file != null) {
                send(ex, 200, file.contentType, file.bytes);
            } else if (handler == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                answer(ex, new Request(this, ex, path), handler);
            }
        } finally {
            ex.close();
        }
    }

    private void answer(HttpExchange ex, Request req, Handler handler) throws IOException {
        JsonObject body = new JsonObject();
        int httpStatus = 200;
        try {
            Object result = handler.handle(req);
            if (result instanceof Request.FilePart) {
                send(ex, 200, ((Request.FilePart) result).contentType, ((Request.FilePart) result).bytes);
                return;
            }
            Answer answer = result instanceof Answer ? (Answer) result : new Answer(result);
            body.addProperty("status", 200);
            body.addProperty("message", answer.message);
            body.add("data", GSON.toJsonTree(answer.data));
            for (Map.Entry<String, JsonElement> e : answer.top.entrySet()) body.add(e.getKey(), e.getValue());
        } catch (ApiError e) {
            body.addProperty("status", e.status);
            body.addProperty("message", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            httpStatus = 500;
            body.addProperty("status", 500);
            body.addProperty("message", String.valueOf(e));
        }
        send(ex, httpStatus, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private synchronized Request.FilePart storedFile(String path) {
        return files.get(path.substring(FILE_PATH.length()).split("/")[0]);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /** Every backend/seed/*.json on the class path: {"table": [rows], ...}, in file-name order. */
    private void loadSeeds() throws IOException {
        // A set: a sandboxing class loader (Robolectric) may name the same folder twice.
        for (URL root : new LinkedHashSet<>(Collections.list(Backend.class.getClassLoader().getResources("backend/seed")))) {
            List<Path> seeds;
            try (var list = Files.list(Paths.get(root.toURI()))) {
                seeds = list.filter(p -> p.toString().endsWith(".json")).sorted().collect(Collectors.toList());
            } catch (java.net.URISyntaxException e) {
                throw new IOException(e);
            }
            for (Path seed : seeds) {
                JsonObject tables = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> table : tables.entrySet())
                    for (JsonElement row : table.getValue().getAsJsonArray()) store.insert(table.getKey(), row.getAsJsonObject());
            }
        }
    }

    /** Runs the server on its own: java backend.Backend [port]. */
    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in at " + backend.url());
    }
}
