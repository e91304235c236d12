// Stub server: replaces the app's backend (ProteusApi's relative paths, /v0/api/SosCallApp/<Name>)
// and the public open-data service (ProteusApi's absolute URLs, /opendata/...) on 127.0.0.1.
// State comes from the JSON files in stubs/data at start and is then kept in memory.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers every request through one handler that reads the body and then routes by method and path
 * while holding this object's lock, so request handling never overlaps the synchronized accessors
 * such as closeEmergency; any RuntimeException becomes a 400 carrying its message as a JSON
 * string, and an unmatched route becomes a 404. Members are keyed by phone number and emergencies
 * by MobileGuid, and listen must run before port or stop, which use the server it creates.
 */
public final class StubServer {

    /** A registered member; the keys in members.json are the JSON names. */
    public static final class Member {
        public volatile String number;
        public volatile String company;
        @SerializedName("UserId") public volatile String userId;
        @SerializedName("MemberId") public volatile String memberId;
        public volatile String name;
        public volatile String lastName;
        public volatile String insurance;
    }

    /** One tracked position as UpdateSosEmergencyTrackingPosition sends it. */
    public static final class Position {
        @SerializedName("position_id") public Integer positionId;
        @SerializedName("MobileGuid") public String mobileGuid;
        @SerializedName("PositionLat") public Double lat;
        @SerializedName("PositionLon") public Double lon;
        @SerializedName("PositionAccuracy") public Integer accuracy;
        @SerializedName("PositionTimestamp") public String timestamp;
    }

    /** An emergency created by CreateSosEmergency: what it carried, its positions, closed by the operator. */
    public static final class Emergency {
        public final String guid;
        public final Map<String, String> fields = Collections.synchronizedMap(new LinkedHashMap<>());
        public final List<Position> positions = new CopyOnWriteArrayList<>();
        public volatile boolean closed;

        Emergency(String guid) {
            this.guid = guid;
        }
    }

    private static final String BACKEND = "/v0/api/SosCallApp/";
    private static final String OPEN_DATA = "/opendata/";
    private static final String OPERATOR_CLOSE = "/operator/close/";

    // No HTML escaping: the company string goes out as raw UTF-8, as the app strips only its quotes.
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Member> members = new LinkedHashMap<>();
    private final JsonObject parameters;
    private final JsonObject numbers;
    private final JsonObject countries;
    private final JsonObject warnings;
    private final Map<String, Emergency> emergencies = new LinkedHashMap<>();
    private HttpServer server;

    public StubServer(Path dataDir) throws IOException {
        Map<String, Member> loaded = gson.fromJson(read(dataDir.resolve("members.json")),
                new TypeToken<LinkedHashMap<String, Member>>() {}.getType());
        loaded.forEach((number, member) -> {
            member.number = number;
            members.put(number, member);
        });
        parameters = read(dataDir.resolve("parameters.json")).getAsJsonObject();
        numbers = read(dataDir.resolve("numbers.json")).getAsJsonObject();
        countries = read(dataDir.resolve("countries.json")).getAsJsonObject();
        warnings = read(dataDir.resolve("warnings.json")).getAsJsonObject();
    }

    /** Loads stubs/data (relative to the working directory) and listens on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(Paths.get("stubs", "data")).listen(port);
    }

    public synchronized StubServer listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The operator closes an emergency; GetStatusOfSosEmergency then answers true. False for an unknown guid. */
    public synchronized boolean closeEmergency(String guid) {
        Emergency emergency = emergencies.get(guid);
        if (emergency == null) return false;
        emergency.closed = true;
        return true;
    }

    public synchronized Member member(String number) {
        return members.get(number);
    }

    public synchronized Emergency emergency(String guid) {
        return emergencies.get(guid);
    }

    /** Starts on the port given as argument (default 0) and prints the port. */
    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(stub.port());
    }

    // ---- HTTP ----

    private static final class Answer {
        final int status;
        final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                answer = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                        query(exchange.getRequestURI().getRawQuery()), body);
            }
        } catch (RuntimeException e) {
            answer = new Answer(400, gson.toJson(String.valueOf(e.getMessage())));
        }
        byte[] bytes = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Answer route(String method, String path, Map<String, String> query, String body) {
        if (path.startsWith(BACKEND)) {
            String[] parts = path.substring(BACKEND.length()).split("/", 2);
            String arg = parts.length > 1 ? parts[1] : null;
            switch (method + " " + parts[0]) {
                case "GET SosParameters": return ok(parameters);
                case "GET SosNumbers": return ok(sosNumbers());
                case "GET SosActivationNumber": return activationNumber(query.get("number"));
                case "GET SosActivateRegistration": return activateRegistration(query.get("number"));
                case "PUT SosUpdateUserInfo": return updateUserInfo(query);
                case "POST CreateSosEmergency": return createEmergency(body);
                case "PUT UpdateSosEmergencyTrackingPosition": return addPositions(body);
                case "GET GetStatusOfSosEmergency": return status(arg);
                default: return notFound();
            }
        }
        if (path.startsWith(OPEN_DATA) && method.equals("GET")) {
            String rest = path.substring(OPEN_DATA.length());
            if (rest.equals("representativesInCountry")) return ok(representatives());
            if (rest.equals("travelwarning")) return ok(travelWarnings());
            if (rest.startsWith("travelwarning/")) return travelWarning(rest.substring("travelwarning/".length()));
            return notFound();
        }
        if (path.startsWith(OPERATOR_CLOSE) && method.equals("POST")) {
            return ok(closeEmergency(path.substring(OPERATOR_CLOSE.length())));
        }
        return notFound();
    }

    // ---- backend ----

    private JsonObject sosNumbers() {
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : numbers.entrySet()) {
            JsonObject country = new JsonObject();
            country.addProperty("countryCode", entry.getKey());
            entry.getValue().getAsJsonObject().entrySet().forEach(e -> country.add(e.getKey(), e.getValue()));
            result.add(entry.getKey(), country);
        }
        return result;
    }

    private Answer activationNumber(String number) {
        Member member = members.get(number);
        return ok(member == null ? null : member.company);
    }

    private Answer activateRegistration(String number) {
        Member member = members.get(number);
        if (member == null) return ok(null);
        JsonObject registration = new JsonObject();
        registration.addProperty("UserId", member.userId);
        registration.addProperty("MemberId", member.memberId);
        return ok(registration);
    }

    private Answer updateUserInfo(Map<String, String> query) {
        Member member = members.get(query.get("number"));
        if (member == null) return ok(null);
        if (query.containsKey("name")) member.name = query.get("name");
        if (query.containsKey("lastName")) member.lastName = query.get("lastName");
        if (query.containsKey("insurance")) member.insurance = query.get("insurance");
        return ok(true);
    }

    private Answer createEmergency(String body) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonElement guid = request.get("MobileGuid");
        if (guid == null || guid.isJsonNull() || guid.getAsString().isEmpty()) {
            return new Answer(400, gson.toJson("MobileGuid missing"));
        }
        Emergency emergency = emergencies.computeIfAbsent(guid.getAsString(), Emergency::new);
        request.entrySet().forEach(e ->
                emergency.fields.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString()));
        return ok(emergency.guid);
    }

    private Answer addPositions(String body) {
        List<Position> positions = gson.fromJson(body, new TypeToken<List<Position>>() {}.getType());
        int added = 0;
        for (Position position : positions) {
            Emergency emergency = emergencies.get(position.mobileGuid);
            if (emergency != null) {
                emergency.positions.add(position);
                added++;
            }
        }
        return ok(added);
    }

    private Answer status(String guid) {
        Emergency emergency = guid == null ? null : emergencies.get(guid);
        return emergency == null ? notFound() : ok(emergency.closed);
    }

    // ---- open data: {"response": {"contentList": [ids], "<id>": {...}}} ----

    private JsonObject representatives() {
        JsonObject response = new JsonObject();
        JsonArray ids = new JsonArray();
        response.add("contentList", ids);
        for (Map.Entry<String, JsonElement> entry : countries.entrySet()) {
            JsonObject stored = entry.getValue().getAsJsonObject();
            JsonObject country = new JsonObject();
            country.add("lastModified", stored.get("lastModified"));
            country.add("country", stored.get("country"));
            JsonArray embassyIds = new JsonArray();
            country.add("contentList", embassyIds);
            for (Map.Entry<String, JsonElement> embassy : stored.getAsJsonObject("embassies").entrySet()) {
                embassyIds.add(embassy.getKey());
                country.add(embassy.getKey(), embassy.getValue().deepCopy());
            }
            ids.add(entry.getKey());
            response.add(entry.getKey(), country);
        }
        return envelope(response);
    }

    private JsonObject travelWarnings() {
        JsonObject response = new JsonObject();
        JsonArray ids = new JsonArray();
        response.add("contentList", ids);
        for (Map.Entry<String, JsonElement> entry : warnings.entrySet()) {
            JsonObject warning = entry.getValue().getAsJsonObject().deepCopy();
            warning.remove("content");
            warning.remove("lastChanges");
            ids.add(entry.getKey());
            response.add(entry.getKey(), warning);
        }
        return envelope(response);
    }

    private Answer travelWarning(String id) {
        JsonElement warning = warnings.get(id);
        if (warning == null) return notFound();
        JsonObject response = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(id);
        response.add("contentList", ids);
        response.add(id, warning.deepCopy());
        return ok(envelope(response));
    }

    private static JsonObject envelope(JsonObject response) {
        JsonObject result = new JsonObject();
        result.add("response", response);
        return result;
    }

    // ---- helpers ----

    private Answer ok(Object value) {
        return new Answer(200, gson.toJson(value));
    }

    private Answer notFound() {
        return new Answer(404, gson.toJson("not found"));
    }

    /** Query parameters, URL-decoded; a literal '+' stays a plus (phone numbers). */
    private static Map<String, String> query(String raw) {
        Map<String, String> result = new HashMap<>();
        if (raw == null || raw.isEmpty()) return result;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(decode(key), decode(value));
        }
        return result;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** Reads a data file; Gson's lenient parser skips the comment lines at its top. */
    private static JsonElement read(Path file) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }
}
