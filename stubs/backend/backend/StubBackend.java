/*
 * Stand-in for the app's REST backend (not the real server). A small in-memory HTTP server on the
 * JDK's com.sun.net.httpserver and Gson that answers every route of ApiServices under /v1/ on
 * 127.0.0.1, for local runs and tests. Mail is not rebuilt: validation codes are printed to the log.
 * Territories and content come from territories.json and content.json next to this class.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

public final class StubBackend {

    private static final long CODE_TTL_MS = 30 * 60 * 1000L;

    /** A registered user and what the stand-in keeps for them. Tests read these fields. */
    public static final class User {
        public final long id;
        public String email;
        public String nombre, apellido, dni, numeroArea, celular, genero, idLocalidad, image, qrCode;
        public Long fechaNacimiento;
        public boolean validated, stickersUnlocked, appSharedUnlocked;
        public String facebookToken, googleToken;
        /** The last PhoneData sent at login or validation. */
        public JsonObject device;
        public JsonObject configuracion = new JsonObject();
        public int resetRequests;
        public final List<JsonObject> volunteers = new ArrayList<>();
        public final List<JsonObject> feedback = new ArrayList<>();
        /** Share records, {id, type}. */
        public final List<JsonObject> shares = new ArrayList<>();
        /** Delivery ids marked read. */
        public final Set<Integer> readDeliveries = new HashSet<>();
        /** "id/uuid" pairs reported as received. */
        public final List<String> received = new ArrayList<>();
        /** Challenge (noticia) id to the number of credits this user earned for it. */
        public final Map<Integer, Integer> challengeCredits = new HashMap<>();
        String salt, passHash, code;
        long codeExpire;
        final List<Delivery> deliveries = new ArrayList<>();

        User(long id, String email) {
            this.id = id;
            this.email = email;
        }
    }

    static final class Delivery {
        final int id;
        final JsonObject noticia;

        Delivery(int id, JsonObject noticia) {
            this.id = id;
            this.noticia = noticia;
        }
    }

    private static final class Reply {
        int status;
        byte[] body;
        String type = "application/json; charset=utf-8";
        String token;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final List<JsonObject> content = new ArrayList<>();
    private final List<JsonObject> territories = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private HttpServer server;
    private long nextUserId = 1;
    private int nextDeliveryId = 5001;
    private int version;
    private String videoUrl;

    private StubBackend() {
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 = any free port); contentFile null = content.json. */
    public static StubBackend start(int port, File contentFile) {
        StubBackend b = new StubBackend();
        try {
            JsonObject c = parse(contentFile == null ? resource("content.json") : readAll(new FileInputStream(contentFile)))
                    .getAsJsonObject();
            for (JsonElement e : c.getAsJsonArray("novedades")) {
                b.content.add(e.getAsJsonObject());
            }
            b.content.sort(Comparator.comparingLong((JsonObject o) -> Long.parseLong(o.get("published").getAsString()))
                    .thenComparingInt(o -> o.get("id").getAsInt()).reversed());
            for (JsonElement e : parse(resource("territories.json")).getAsJsonObject().getAsJsonArray("territories")) {
                b.territories.add(e.getAsJsonObject());
            }
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
        b.server.createContext("/", b::handle);
        b.server.start();
        b.version = Integer.parseInt(System.getProperty("backend.version", "17"));
        b.videoUrl = System.getProperty("backend.videoUrl", b.url() + "media/welcome.mp4");
        return b;
    }

    /** Args: port (default 8089), optional content file. Prints the URL and keeps running. */
    public static void main(String[] args) throws InterruptedException {
        StubBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, args.length > 1 ? new File(args[1]) : null);
        System.out.println("Backend stand-in listening on " + b.url());
        Thread.currentThread().join();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The pending validation code that a real server would mail to this address, or null. */
    public synchronized String codeFor(String email) {
        User u = users.get(key(email));
        return u == null ? null : u.code;
    }

    public synchronized User user(String email) {
        return users.get(key(email));
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** Ends every session, as a server does when tokens expire. */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    /** Changes the served app version and, when not null, the welcome video URL. */
    public synchronized void setVersion(int version, String videoUrl) {
        this.version = version;
        if (videoUrl != null) {
            this.videoUrl = videoUrl;
        }
    }

    // ------------------------------------------------------------------ transport

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String body = readAll(ex.getRequestBody());
            synchronized (this) {
                r = route(ex.getRequestMethod(), ex.getRequestURI(), ex.getRequestHeaders(), body);
            }
        } catch (RuntimeException e) {
            System.out.println("[backend] bad request " + ex.getRequestURI() + ": " + e);
            r = error(400, 100, "Los datos enviados no son válidos.");
        }
        if (r.token != null) {
            ex.getResponseHeaders().set("token", r.token);
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body);
        }
    }

    private Reply route(String method, URI uri, Headers headers, String body) {
        String[] p = segments(uri.getRawPath());
        Map<String, String> q = query(uri.getRawQuery());
        boolean get = method.equals("GET"), post = method.equals("POST");
        int n = p.length;
        if (get && n == 2 && p[0].equals("media")) {
            return media(p[1]);
        }
        if (n < 2 || !p[0].equals("v1")) {
            return notFound();
        }
        String r = p[1];
        if (post && n == 2 && r.equals("signup")) {
            return signup(json(body));
        }
        if (post && n == 2 && r.equals("auth")) {
            return auth(json(body));
        }
        if (post && n == 3 && r.equals("social") && p[2].equals("auth")) {
            return socialAuth(json(body));
        }
        if (post && n == 3 && r.equals("social") && p[2].equals("signup")) {
            return socialSignup(json(body));
        }
        if (post && n == 4 && r.equals("usuarios") && p[3].equals("codes") && !uri.getRawPath().endsWith("/")) {
            return generateCode(Long.parseLong(p[2]));
        }
        // an empty code (".../codes/") is a code to check like any other, not a request for a new one
        if (post && (n == 4 || n == 5) && r.equals("usuarios") && p[3].equals("codes")) {
            return validateCode(Long.parseLong(p[2]), n == 5 ? p[4] : "", json(body));
        }
        if (get && n == 3 && r.equals("version")) {
            return reply(200, obj("version", version, "videoURL", videoUrl));
        }
        if (get && n == 3 && r.equals("restart")) {
            return restart(p[2]);
        }
        if (get && n == 2 && r.equals("territories")) {
            return territories(q);
        }
        User u = session(headers);
        if (u == null) {
            return error(401, 202, "Tu sesión expiró. Ingresá nuevamente.");
        }
        if (n == 2 && r.equals("me") && get) {
            return reply(200, obj("code", 200, "data", profile(u)));
        }
        if (n == 2 && r.equals("me") && method.equals("PUT")) {
            return editProfile(u, json(body));
        }
        if (get && n == 4 && r.equals("usuarios") && p[3].equals("novedades")) {
            return novedades(u, q);
        }
        if (post && n == 2 && r.equals("voluntarios")) {
            return volunteers(u, body);
        }
        if (post && n == 3 && r.equals("gamification") && p[2].equals("stickers")) {
            u.stickersUnlocked = true;
            return okCode();
        }
        if (post && n == 3 && r.equals("gamification") && p[2].equals("unlockAppShared")) {
            u.appSharedUnlocked = true;
            return okCode();
        }
        if (post && n == 2 && r.equals("addRecordNovedad")) {
            return addRecord(u, json(body));
        }
        if (get && n == 2 && r.equals("generateCredential")) {
            return credential(u, "true".equals(q.get("isChallenge")));
        }
        if (post && n == 2 && r.equals("feedback")) {
            u.feedback.add(json(body));
            return okCode();
        }
        if (get && n == 3 && r.equals("setNotificationRead")) {
            return setRead(u, Integer.parseInt(p[2]));
        }
        if (get && n == 4 && r.equals("setNotificationReceived")) {
            u.received.add(p[2] + "/" + p[3]);
            return okCode();
        }
        if (get && n == 3 && r.equals("addChallengeStock")) {
            return addStock(u, Integer.parseInt(p[2]));
        }
        return notFound();
    }

    // ------------------------------------------------------------------ accounts

    private Reply signup(JsonObject f) {
        String email = str(f, "email"), password = str(f, "password");
        if (blank(email) || blank(password)) {
            return error(400, 100, "Completá el e-mail y la contraseña.");
        }
        if (users.containsKey(key(email))) {
            return error(409, 109, "Ya existe un usuario registrado con ese e-mail.");
        }
        User u = newUser(f);
        u.salt = Long.toHexString(random.nextLong());
        u.passHash = hash(u.salt, password);
        newCode(u);
        return reply(200, obj("code", 201, "data", obj("usuario", u.id, "expire", u.codeExpire)));
    }

    private Reply socialSignup(JsonObject f) {
        if (blank(str(f, "facebookToken")) && blank(str(f, "googleToken"))) {
            return error(400, 100, "Falta el token de la red social.");
        }
        if (blank(str(f, "email"))) {
            return error(400, 100, "Completá el e-mail.");
        }
        if (users.containsKey(key(str(f, "email")))) {
            return error(409, 109, "Ya existe un usuario registrado con ese e-mail.");
        }
        newUser(f).validated = true;
        return okCode();
    }

    private User newUser(JsonObject f) {
        User u = new User(nextUserId++, str(f, "email").trim());
        u.nombre = str(f, "firstName");
        u.apellido = str(f, "lastName");
        u.dni = str(f, "dni");
        u.fechaNacimiento = f.has("birthDate") && !f.get("birthDate").isJsonNull() ? f.get("birthDate").getAsLong() : null;
        u.genero = str(f, "genre");
        u.idLocalidad = str(f, "idLocalidad");
        u.facebookToken = blank(str(f, "facebookToken")) ? null : str(f, "facebookToken");
        u.googleToken = blank(str(f, "googleToken")) ? null : str(f, "googleToken");
        for (String k : new String[]{"notificaciones", "novedad", "voluntario", "llamados", "timbreo", "mesa_barrial", "reunion_casa"}) {
            u.configuracion.addProperty(k, true);
        }
        for (JsonObject c : content) {
            u.deliveries.add(new Delivery(nextDeliveryId++, c));
        }
        users.put(key(u.email), u);
        return u;
    }

    private Reply auth(JsonObject b) {
        User u = users.get(key(str(b, "email")));
        String password = str(b, "password");
        if (u == null || u.passHash == null || password == null || !u.passHash.equals(hash(u.salt, password))) {
            return error(400, 101, "Usuario o contraseña incorrectos.");
        }
        if (b.has("phoneData") && b.get("phoneData").isJsonObject()) {
            u.device = b.getAsJsonObject("phoneData");
        }
        return login(u);
    }

    private Reply socialAuth(JsonObject b) {
        String fb = str(b, "facebook_access_token"), google = str(b, "google_access_token");
        if (blank(fb) && blank(google)) {
            return error(400, 100, "Falta el token de la red social.");
        }
        User u = users.get(key(str(b, "email")));
        if (u == null) {
            return error(404, 115, "No hay una cuenta asociada a esa red social. Registrate para continuar.");
        }
        if (u.facebookToken == null && u.googleToken == null) {
            return error(400, 116, "Ese e-mail ya está registrado. Ingresá con tu e-mail y contraseña.");
        }
        if (!blank(fb)) {
            u.facebookToken = fb;
        }
        if (!blank(google)) {
            u.googleToken = google;
        }
        return login(u);
    }

    private Reply login(User u) {
        if (!u.validated) {
            return reply(200, obj("code", 403, "data", obj("expire", u.codeExpire, "usuario", u.id)));
        }
        Reply r = reply(200, obj("code", 202));
        r.token = newSession(u);
        return r;
    }

    private Reply generateCode(long id) {
        User u = byId(id);
        if (u == null) {
            return error(404, 104, "El usuario no existe.");
        }
        if (u.validated) {
            return alreadyValidated();
        }
        newCode(u);
        return okCode();
    }

    private Reply validateCode(long id, String code, JsonObject phoneData) {
        User u = byId(id);
        if (u == null) {
            return error(404, 104, "El usuario no existe.");
        }
        if (u.validated) {
            return alreadyValidated();
        }
        if (u.code == null || !u.code.equals(code)) {
            return error(400, 601, "El código ingresado es incorrecto.");
        }
        if (System.currentTimeMillis() > u.codeExpire) {
            return error(400, 602, "El código expiró. Pedí uno nuevo.");
        }
        u.validated = true;
        u.code = null;
        if (phoneData.size() > 0) {
            u.device = phoneData;
        }
        Reply r = reply(202, obj("code", 202));
        r.token = newSession(u);
        return r;
    }

    /** The app reads the top-level code of this error body, so it carries 606 there too. */
    private Reply alreadyValidated() {
        Reply r = error(409, 606, "El usuario ya fue validado.");
        r.body = gson.toJson(obj("code", 606, "errors", arr(obj("code", 606, "message", "El usuario ya fue validado."))))
                .getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private void newCode(User u) {
        u.code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        u.codeExpire = System.currentTimeMillis() + CODE_TTL_MS;
        System.out.println("[backend] validation code for " + u.email + " (user " + u.id + "): " + u.code);
    }

    private Reply restart(String email) {
        User u = users.get(key(email));
        if (u == null) {
            return error(404, 104, "No existe un usuario registrado con ese e-mail.");
        }
        u.resetRequests++;
        System.out.println("[backend] password reset requested for " + u.email);
        return okCode();
    }

    private String newSession(User u) {
        String token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(random.nextLong());
        sessions.put(token, u);
        return token;
    }

    private User session(Headers h) {
        String a = h.getFirst("Authorization");
        return a != null && a.startsWith("Bearer ") ? sessions.get(a.substring(7).trim()) : null;
    }

    private User byId(long id) {
        for (User u : users.values()) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ profile

    private JsonObject profile(User u) {
        JsonObject p = obj("nombre", u.nombre, "apellido", u.apellido, "dni", u.dni, "email", u.email,
                "numeroArea", u.numeroArea, "celular", u.celular, "fechaNacimiento", u.fechaNacimiento,
                "genero", u.genero, "image", u.image, "qrCode", u.qrCode);
        p.add("configuracion", u.configuracion.deepCopy());
        p.add("desafiosMetricas", obj("voluntarios", u.volunteers.size(), "desafios", u.challengeCredits.size(),
                "shares", u.shares.size()));
        return p;
    }

    private Reply editProfile(User u, JsonObject b) {
        String email = str(b, "email");
        if (!blank(email) && !key(email).equals(key(u.email))) {
            if (users.containsKey(key(email))) {
                return error(409, 109, "Ya existe un usuario registrado con ese e-mail.");
            }
            users.remove(key(u.email));
            u.email = email.trim();
            users.put(key(u.email), u);
        }
        if (has(b, "nombre")) u.nombre = str(b, "nombre");
        if (has(b, "apellido")) u.apellido = str(b, "apellido");
        if (has(b, "dni")) u.dni = str(b, "dni");
        if (has(b, "numeroArea")) u.numeroArea = str(b, "numeroArea");
        if (has(b, "celular")) u.celular = str(b, "celular");
        if (has(b, "genero")) u.genero = str(b, "genero");
        if (has(b, "fechaNacimiento")) u.fechaNacimiento = b.get("fechaNacimiento").getAsLong();
        if (has(b, "configuracion")) {
            for (Map.Entry<String, JsonElement> e : b.getAsJsonObject("configuracion").entrySet()) {
                u.configuracion.add(e.getKey(), e.getValue());
            }
        }
        return okCode();
    }

    private Reply credential(User u, boolean isChallenge) {
        if (u.qrCode == null) {
            u.qrCode = UUID.randomUUID().toString();
        }
        if (isChallenge) {
            for (JsonObject c : content) {
                if ("CREDENTIAL_CHALLENGE".equals(str(c, "actionType"))) {
                    credit(u, c.get("id").getAsInt());
                }
            }
        }
        return reply(200, obj("code", 200, "data", profile(u)));
    }

    // ------------------------------------------------------------------ content

    private Reply novedades(User u, Map<String, String> q) {
        String type = q.get("type"), level = q.get("level");
        int page = q.containsKey("page") ? Integer.parseInt(q.get("page")) : 1;
        int size = q.containsKey("size") ? Integer.parseInt(q.get("size")) : 10;
        if (page < 1 || size < 1) {
            return error(400, 100, "Página inválida.");
        }
        List<Delivery> found = new ArrayList<>();
        for (Delivery d : u.deliveries) {
            String action = str(d.noticia, "actionType");
            boolean typeOk = type == null || (type.equals("CHALLENGES") ? !"NOVEDAD".equals(action) : type.equals(action));
            if (typeOk && (level == null || Integer.parseInt(level) == d.noticia.get("importanceLevel").getAsInt())) {
                found.add(d);
            }
        }
        int total = found.size(), pages = (total + size - 1) / size;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(total, page * size); i++) {
            data.add(delivery(u, found.get(i)));
        }
        String base = "/v1/usuarios/me/novedades?" + (type == null ? "" : "type=" + type + "&")
                + (level == null ? "" : "level=" + level + "&") + "size=" + size + "&page=";
        JsonObject links = obj("self", base + page, "prev", page > 1 ? base + (page - 1) : null,
                "next", page < pages ? base + (page + 1) : null, "total", String.valueOf(total), "pages", String.valueOf(pages));
        return reply(200, obj("code", 200, "data", data, "links", links));
    }

    private JsonObject delivery(User u, Delivery d) {
        JsonObject n = d.noticia.deepCopy();
        int id = n.get("id").getAsInt();
        Integer credits = u.challengeCredits.get(id);
        n.addProperty("stock", (n.has("stock") ? n.get("stock").getAsInt() : 0) + (credits == null ? 0 : credits));
        if (n.has("media")) {
            for (JsonElement m : n.getAsJsonArray("media")) {
                for (String k : new String[]{"url", "preview"}) {
                    String v = str(m.getAsJsonObject(), k);
                    if (v != null && v.startsWith("/")) {
                        m.getAsJsonObject().addProperty(k, url() + v.substring(1));
                    }
                }
            }
        }
        return obj("id", d.id, "idUser", u.id, "status", u.readDeliveries.contains(d.id) ? "READ" : "UNREAD",
                "noticia", n, "links", obj("self", "/v1/novedades/" + d.id));
    }

    private JsonObject contentItem(int id) {
        for (JsonObject c : content) {
            if (c.get("id").getAsInt() == id) {
                return c;
            }
        }
        return null;
    }

    private Reply volunteers(User u, String body) {
        JsonElement e = parse(body);
        if (!e.isJsonArray()) {
            return error(400, 100, "Los datos enviados no son válidos.");
        }
        for (JsonElement v : e.getAsJsonArray()) {
            u.volunteers.add(v.getAsJsonObject());
        }
        return okCode();
    }

    /** The app sends the id of its delivered notification (the one setNotificationRead takes). */
    private Reply addRecord(User u, JsonObject b) {
        for (Delivery d : u.deliveries) {
            if (has(b, "id") && d.id == b.get("id").getAsInt()) {
                u.shares.add(obj("id", d.id, "type", str(b, "type")));
                return okCode();
            }
        }
        return error(404, 120, "La novedad no existe.");
    }

    private Reply setRead(User u, int deliveryId) {
        for (Delivery d : u.deliveries) {
            if (d.id == deliveryId) {
                u.readDeliveries.add(deliveryId);
                return okCode();
            }
        }
        return error(404, 121, "La notificación no existe.");
    }

    private Reply addStock(User u, int id) {
        if (contentItem(id) == null) {
            return error(404, 120, "El desafío no existe.");
        }
        credit(u, id);
        return okCode();
    }

    private void credit(User u, int id) {
        Integer c = u.challengeCredits.get(id);
        u.challengeCredits.put(id, c == null ? 1 : c + 1);
    }

    private Reply territories(Map<String, String> q) {
        String type = q.get("type"), ancestor = q.get("ancestor"), name = q.get("name");
        JsonArray members = new JsonArray();
        for (JsonObject t : territories) {
            if ((type == null || type.equals(str(t, "type")))
                    && (ancestor == null || (t.has("parent") && t.get("parent").getAsInt() == Integer.parseInt(ancestor)))
                    && (name == null || norm(str(t, "name")).contains(norm(name)))) {
                JsonObject m = obj("@id", "/v1/territories/" + t.get("id").getAsInt(), "id", t.get("id").getAsInt(), "name", str(t, "name"));
                for (JsonObject parent : territories) {
                    if (t.has("parent") && parent.get("id").getAsInt() == t.get("parent").getAsInt()) {
                        m.add("parent", obj("name", str(parent, "name")));
                    }
                }
                members.add(m);
            }
        }
        return reply(200, obj("code", 200, "data", obj("hydra:member", members)));
    }

    /** Placeholder media: a small solid PNG per name (colour from the name), or a tiny MP4 header. */
    private Reply media(String name) {
        Reply r = new Reply();
        r.status = 200;
        if (name.endsWith(".mp4")) {
            r.type = "video/mp4";
            r.body = new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
            return r;
        }
        byte[] png = images.get(name);
        if (png == null) {
            BufferedImage img = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
            for (int x = 0; x < img.getWidth(); x++) {
                for (int y = 0; y < img.getHeight(); y++) {
                    img.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            png = out.toByteArray();
            images.put(name, png);
        }
        r.type = "image/png";
        r.body = png;
        return r;
    }

    // ------------------------------------------------------------------ helpers

    private Reply reply(int status, JsonObject body) {
        Reply r = new Reply();
        r.status = status;
        r.body = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private Reply okCode() {
        return reply(200, obj("code", 200));
    }

    private Reply error(int status, int code, String message) {
        return reply(status, obj("code", status, "errors", arr(obj("code", code, "message", message))));
    }

    private Reply notFound() {
        return error(404, 404, "El recurso no existe.");
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(k, (Boolean) v);
            } else if (v != null) {
                o.addProperty(k, v.toString());
            }
        }
        return o;
    }

    private static JsonArray arr(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static JsonElement parse(String s) {
        return new JsonParser().parse(s);
    }

    private static JsonObject json(String body) {
        return blank(body) ? new JsonObject() : parse(body).getAsJsonObject();
    }

    private static boolean has(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull();
    }

    private static String str(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsString() : null;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    private static String norm(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Path segments, each percent-decoded ('+' kept, as in a path). */
    private static String[] segments(String rawPath) {
        List<String> out = new ArrayList<>();
        for (String s : rawPath.split("/")) {
            if (!s.isEmpty()) {
                out.add(decode(s.replace("+", "%2B")));
            }
        }
        return out.toArray(new String[0]);
    }

    /** Query parameters; empty values count as absent. */
    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String v = i < 0 ? "" : decode(pair.substring(i + 1));
                if (i > 0 && !v.isEmpty()) {
                    q.put(decode(pair.substring(0, i)), v);
                }
            }
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String resource(String name) throws IOException {
        InputStream in = StubBackend.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException("missing resource /backend/" + name);
        }
        return readAll(in);
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = i.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
