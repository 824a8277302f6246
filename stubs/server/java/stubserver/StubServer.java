/*
 * Replacement server for the outside services this app talks to, which can't be had here: the
 * company's REST backend (restgpsdemo), the old GPS platform (MobileServiceXXXX.php, draw.php)
 * and the new one (AppJson.asp). One HTTP server on this machine answers all three from the data
 * in stubs/server/data.json and from each request. UrlApi is pointed at it with the system
 * properties gpstracker.backend, gpstracker.oldplatform and gpstracker.newplatform. The new
 * platform checks a request's strSign, the MD5 hex digest of nTimeStamp + strRandom + strUser.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves every request through handle, which routes by path. The login route, the two old-platform
 * pages and the signed new-platform page answer without a token, while every other /restgpsdemo/
 * path needs a Bearer token handed out by issueToken. Answers come from the parsed data file, read
 * as user and device lists on each request, and from the commands array, which command appends to
 * in memory so that later history calls list the new entries. Backend answers share one envelope
 * from wrapper. Call start before url, useForApp or stop, since they read the running server.
 */
public class StubServer {
    /** The platforms keep local time of Peru. */
    static final ZoneId ZONE = ZoneId.of("America/Lima");
    /**
     * Value of a device's idplataformagps that marks the old platform: oldPlatform lists only such
     * devices, and newPlatform skips them.
     */
    static final int PLATAFORMA_ANTIGUA = 1;
    /**
     * The only two opcion values that command accepts; each is also the key of the device's SMS
     * text in its smscmd object.
     */
    static final String CMD_APAGADO = "003001";
    static final String CMD_ENCENDIDO = "003002";

    /**
     * Parsed once in the constructor; list builds fresh lists, but they hold the live JsonObjects,
     * so code that changes a device must copy it first, as publicDevice does.
     */
    private final JsonObject data;
    /**
     * The live array inside data, so entries that command appends land here; nothing in this class
     * writes them back to the file.
     */
    private final JsonArray commands;
    /** Token issued at login or in an answer's head, to the user it belongs to. */
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    /**
     * Null until start runs, so url, useForApp and stop fail before that.
     */
    private HttpServer server;

    public StubServer(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        commands = data.getAsJsonArray("commands");
    }

    /** Listens on 127.0.0.1 at the given port (0 picks a free one) and returns the base URL. */
    public String start(int port) throws IOException {
        // Bound to the loopback address only; a backlog of 0 lets the system use its default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // One context at the root receives every path, so handle does all the routing.
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(exchange, 500, "{\"error\":\"" + e + "\"}");
            }
        });
        server.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Points the app's three hosts at this server. */
    public void useForApp() {
        // All three properties get the same base URL, since this one server answers the paths of
        // all three hosts.
        System.setProperty("gpstracker.backend", url());
        System.setProperty("gpstracker.oldplatform", url());
        System.setProperty("gpstracker.newplatform", url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        // Only the token-protected backend routes below read the query parameters.
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        switch (path) {
            case "/restgpsdemo/authcontroller/sigin":
                send(exchange, 200, login(JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data")));
                return;
            case "/wsgpsdemo/MobileServiceXXXX.php":
                send(exchange, 200, oldPlatform(form(body)));
                return;
            case "/wsgpsdemo/draw.php":
                send(exchange, 200, oldHistory(form(body)));
                return;
            case "/APP/AppJson.asp":
                Map<String, String> request = form(body);
                // A missing field joins in as the text null, and a missing strSign never equals
                // the digest, so the answer is a 403 with an empty body; the sign must be
                // lowercase hex, as md5 builds it.
                if (!md5(request.get("nTimeStamp") + request.get("strRandom") + request.get("strUser")).equals(request.get("strSign"))) {
                    send(exchange, 403, "");
                    return;
                }
                send(exchange, 200, newPlatform(request));
                return;
            default:
                break;
        }
        // Without an Authorization header String.valueOf gives the text null, which no UUID token
        // matches, so the request gets 401; replaceFirst strips the Bearer prefix only where it is
        // present.
        JsonObject user = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer ", ""));
        // The token is checked before the path, so an unknown path without a valid token gets 401,
        // not 404.
        if (user == null || !path.startsWith("/restgpsdemo/")) {
            send(exchange, user == null ? 401 : 404, "");
            return;
        }
        JsonObject answer;
        switch (path.substring("/restgpsdemo/".length())) {
            case "usuariocontroller/validateuser":
                // The user's id is compared as text with iduser, so id 7 matches 7 but not 07.
                answer = String.valueOf(user.get("id").getAsInt()).equals(query.get("iduser"))
                        ? wrapper(0, "OK", session(user)) : wrapper(1, "El usuario no corresponde a la sesión", null);
                break;
            case "dispositivoscontroller/search":
                JsonArray list = new JsonArray();
                for (JsonObject device : devices()) {
                    // Both filters compare the stored values as text with the query, so numeric
                    // ids in the data match their decimal form.
                    if (device.get("idempresa").getAsString().equals(query.get("idempresa"))
                            && device.get("idcliente").getAsString().equals(query.get("idcliente"))) {
                        list.add(publicDevice(device));
                    }
                }
                answer = wrapper(0, "OK", list);
                break;
            case "dispositivoscontroller/historycmd":
                JsonArray history = new JsonArray();
                // Reads the same array that command appends to, so commands sent earlier in this
                // run are listed too.
                for (JsonElement command : commands) {
                    if (command.getAsJsonObject().get("idcontrato").getAsString().equals(query.get("idcontrato"))) {
                        history.add(command);
                    }
                }
                answer = wrapper(0, "OK", history);
                break;
            case "dispositivoscontroller/sendonoff":
            case "dispositivoscontroller/sendonofflocal":
                // Both paths share one handler; the flag is true only for the path ending in
                // local.
                answer = command(user, JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data"), path.endsWith("local"));
                break;
            default:
                send(exchange, 404, "");
                return;
        }
        // Every answer here, success or refusal, gets a newly issued token in its head; earlier
        // tokens stay in the map and keep working.
        answer.add("head", issueToken(user));
        send(exchange, 200, answer.toString());
    }

    private String login(JsonObject request) {
        for (JsonObject user : list("users")) {
            // Username and password must both match exactly; the first matching user wins, and no
            // match gives code 1 with null data.
            if (user.get("username").getAsString().equals(request.get("usuario").getAsString())
                    && user.get("password").getAsString().equals(request.get("password").getAsString())) {
                JsonObject session = session(user);
                JsonObject head = issueToken(user);
                // The login answer copies the head's values into the session instead of attaching
                // the head; only the token is stored in tokens, not the refresh token.
                session.addProperty("token", head.get("token").getAsString());
                session.addProperty("refreshtoken", head.get("tokenrefresh").getAsString());
                session.addProperty("tokenType", "Bearer");
                return wrapper(0, "OK", session).toString();
            }
        }
        return wrapper(1, "Usuario o contraseña incorrectos", null).toString();
    }

    private static JsonObject session(JsonObject user) {
        JsonObject session = new JsonObject();
        // Only these fields are copied, so the password and security key of the user record stay
        // out of every answer.
        for (String key : new String[]{"id", "idempresa", "idcliente", "idcompanyplatold", "idsucursal", "username", "namecustomer"}) {
            session.add(key, user.get(key));
        }
        return session;
    }

    private JsonObject issueToken(JsonObject user) {
        JsonObject head = new JsonObject();
        // A new random UUID on each call, mapped to its user for as long as the server runs.
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        head.addProperty("token", token);
        head.addProperty("tokenrefresh", UUID.randomUUID().toString());
        head.addProperty("typetoken", "Bearer");
        head.addProperty("username", user.get("username").getAsString());
        return head;
    }

    /** Checks the user's security key for a device of the user's company and client, and records the command. */
    private JsonObject command(JsonObject user, JsonObject request, boolean local) {
        JsonObject device = null;
        for (JsonObject candidate : devices()) {
            // The loop has no break, so when several devices match, the last one in the data is
            // used.
            if (candidate.get("idcontratos").getAsInt() == request.get("idcontrato").getAsInt()
                    && candidate.get("idempresa").equals(user.get("idempresa"))
                    && candidate.get("idcliente").equals(user.get("idcliente"))) {
                device = candidate;
            }
        }
        // Read before the device check, so a request without opcion throws and gets a 500 even
        // when the contract is unknown.
        String option = request.get("opcion").getAsString();
        // Checks run as contract, then key, then option, so a wrong key together with an unknown
        // option reports the key.
        if (device == null) {
            return wrapper(1, "El contrato no pertenece al cliente", null);
        }
        if (!request.has("claveseg") || !user.get("claveseg").getAsString().equals(request.get("claveseg").getAsString())) {
            return wrapper(1, "La clave de seguridad es incorrecta", null);
        }
        if (!option.equals(CMD_APAGADO) && !option.equals(CMD_ENCENDIDO)) {
            return wrapper(1, "Opción de comando desconocida", null);
        }
        // The SMS text is looked up in the device's smscmd object by the option code.
        String sms = device.getAsJsonObject("smscmd").get(option).getAsString();
        JsonObject entry = new JsonObject();
        // Numbered one past the current size, so with four recorded commands the new entry gets 5.
        entry.addProperty("idhistoriacmd", commands.size() + 1);
        entry.add("idcliente", device.get("idcliente"));
        entry.add("idcontrato", device.get("idcontratos"));
        entry.addProperty("tipocmd", option.equals(CMD_APAGADO) ? "APAGADO" : "ENCENDIDO");
        for (String key : new String[]{"imei", "serie", "marca_vehiculo", "modelo_vehiculo", "alias", "placa", "nrosim"}) {
            entry.add(key, device.get(key));
        }
        entry.addProperty("comando", sms);
        // Formatted in the JVM's default time zone, not in ZONE.
        entry.addProperty("fechareg", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        synchronized (commands) {
            commands.add(entry);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("comando", sms);
        // Only the local variant carries the SMS text; the other gets null data.
        return wrapper(0, "Comando registrado", local ? answer : null);
    }

    private String oldPlatform(Map<String, String> request) {
        JsonArray answer = new JsonArray();
        for (JsonObject device : devices()) {
            // Only old-platform devices of the requested company are considered.
            if (device.get("idplataformagps").getAsInt() != PLATAFORMA_ANTIGUA
                    || !device.get("company").getAsString().equals(request.get("company"))) {
                continue;
            }
            // all_positions asks for every such device and last_position only for the one whose
            // imei equals idtracker; any other action gives an empty array.
            boolean asked = "all_positions".equals(request.get("action"))
                    || ("last_position".equals(request.get("action")) && device.get("imei").getAsString().equals(request.get("idtracker")));
            List<JsonObject> positions = oldPositions(device);
            // Only the newest record is sent, and a device without positions is left out.
            if (asked && !positions.isEmpty()) {
                answer.add(positions.get(positions.size() - 1));
            }
        }
        return answer.toString();
    }

    private String oldHistory(Map<String, String> request) {
        JsonArray answer = new JsonArray();
        // The pattern takes one- or two-digit months and days; a missing start_date makes parse
        // throw, which gives a 500.
        LocalDate day = LocalDate.parse(request.get("start_date"), DateTimeFormatter.ofPattern("yyyy-M-d"));
        // Reformatted to dd/MM/yyyy so that it can be compared as text with each record's date
        // field.
        String date = day.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        for (JsonObject device : devices()) {
            // Only start_date is read, so the answer covers that one day.
            if (device.get("imei").getAsString().equals(request.get("device"))) {
                for (JsonObject position : oldPositions(device)) {
                    if (position.get("date").getAsString().equals(date)) {
                        answer.add(position);
                    }
                }
            }
        }
        return answer.toString();
    }

    /** A device's old-platform records in time order, each as the platform sends it. */
    private static List<JsonObject> oldPositions(JsonObject device) {
        List<JsonObject> positions = new ArrayList<>();
        for (JsonElement element : device.getAsJsonArray("positions")) {
            // Copied so that adding idtracker leaves the records in data unchanged.
            JsonObject position = element.getAsJsonObject().deepCopy();
            position.add("idtracker", device.get("imei"));
            positions.add(position);
        }
        DateTimeFormatter format = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
        // Parsing date and time before comparing keeps the order right across months and years,
        // which comparing the dd/MM/yyyy text would not.
        positions.sort(Comparator.comparing(p -> java.time.LocalDateTime.parse(p.get("date").getAsString() + " " + p.get("time").getAsString(), format)));
        return positions;
    }

    private String newPlatform(Map<String, String> request) {
        JsonArray answer = new JsonArray();
        // A missing Data becomes the text null and matches no device; a repeated IMEI makes Set.of
        // throw, which start turns into a 500.
        Set<String> imeis = Set.of(String.valueOf(request.get("Data")).split(","));
        for (JsonObject device : devices()) {
            // Answers only devices off the old platform whose imei was asked for.
            if (device.get("idplataformagps").getAsInt() == PLATAFORMA_ANTIGUA || !imeis.contains(device.get("imei").getAsString())) {
                continue;
            }
            List<JsonObject> positions = new ArrayList<>();
            device.getAsJsonArray("positions").forEach(p -> positions.add(p.getAsJsonObject()));
            // Sorted by nTime, so the indexes and the last element below follow time order.
            positions.sort(Comparator.comparingLong(p -> p.get("nTime").getAsLong()));
            // A missing Cmd makes the switch throw, giving a 500; an unknown one adds nothing.
            switch (request.get("Cmd")) {
                case "track":
                    long from = Long.parseLong(request.get("nStartTime"));
                    long to = Long.parseLong(request.get("nEndTime"));
                    for (int i = 0; i < positions.size(); i++) {
                        long time = positions.get(i).get("nTime").getAsLong();
                        // Both bounds are inclusive.
                        if (time >= from && time <= to) {
                            JsonArray row = new JsonArray();
                            // The row id is iddispositivo times 1000 plus the position's index in
                            // time order, so the fourth position of device 12 gets 12003.
                            row.add(device.get("iddispositivo").getAsInt() * 1000 + i);
                            answer.add(columns(row, device, positions.get(i)));
                        }
                    }
                    break;
                case "lastposition":
                case "lastpositions":
                    // A device without positions is left out of the answer.
                    if (positions.isEmpty()) {
                        break;
                    }
                    JsonObject last = positions.get(positions.size() - 1);
                    JsonArray row = new JsonArray();
                    if (request.get("Cmd").equals("lastpositions")) {
                        // lastpositions rows start with a running number, 1 for the first device
                        // answered, then the client id and the same kind of row id as track.
                        row.add(answer.size() + 1);
                        row.add(device.get("idcliente"));
                        row.add(device.get("iddispositivo").getAsInt() * 1000 + positions.size() - 1);
                        answer.add(columns(row, device, last));
                    } else {
                        // The trip starts at the day's first position.
                        LocalDate day = Instant.ofEpochSecond(last.get("nTime").getAsLong()).atZone(ZONE).toLocalDate();
                        // Falls back to the last position; since the list is sorted, the loop
                        // stops at the earliest position on the same day in ZONE.
                        JsonObject first = last;
                        for (JsonObject position : positions) {
                            if (Instant.ofEpochSecond(position.get("nTime").getAsLong()).atZone(ZONE).toLocalDate().equals(day)) {
                                first = position;
                                break;
                            }
                        }
                        columns(row, device, last);
                        // lastposition rows add the trip start's time and mileage after the
                        // standard columns.
                        row.add(first.get("nTime"));
                        row.add(first.get("mileage"));
                        answer.add(row);
                    }
                    break;
                default:
                    break;
            }
        }
        return answer.toString();
    }

    /** TEID, time, lon, lat, direction, speed, GSM, GPS, fuel, mileage, temperature, car, terminal and alarm state, other. */
    private static JsonArray columns(JsonArray row, JsonObject device, JsonObject position) {
        row.add(device.get("imei"));
        for (String key : new String[]{"nTime", "lon", "lat", "direction", "speed"}) {
            row.add(position.get(key));
        }
        row.add(31);
        row.add(12);
        row.add(0);
        row.add(position.get("mileage"));
        row.add(0);
        // The car-state column takes one of two fixed codes, the larger when speed is above zero.
        row.add(position.get("speed").getAsInt() > 0 ? 6553601 : 6553600);
        row.add(0);
        row.add(0);
        row.add("");
        return row;
    }

    private List<JsonObject> devices() {
        return list("devices");
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> list = new ArrayList<>();
        // A new list on each call, holding the live JsonObjects from data, not copies.
        data.getAsJsonArray(name).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /** The device as the backend lists it: without its positions and SMS texts. */
    private static JsonObject publicDevice(JsonObject device) {
        // A deep copy, so the removals don't strip the stored device that later requests read; the
        // company field is removed as well.
        JsonObject copy = device.deepCopy();
        copy.remove("positions");
        copy.remove("smscmd");
        copy.remove("company");
        return copy;
    }

    private static JsonObject wrapper(int code, String message, JsonElement payload) {
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("id", 0);
        wrapper.addProperty("code", code);
        // Any nonzero code is reported at WARN level.
        wrapper.addProperty("level", code == 0 ? "INFO" : "WARN");
        wrapper.addProperty("message", message);
        // A null payload is stored as JSON null, so data appears as null in the answer.
        wrapper.add("data", payload);
        return wrapper;
    }

    private static String md5(String text) throws IOException {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // Two lowercase hex digits for each byte, so the digest always has 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Wrapped as an IOException so that callers handle it like any other I/O failure;
            // every Java platform must provide MD5.
            throw new IOException(e);
        }
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                // Split at the first = only, so a value may contain =; a key without = gets an
                // empty value, and a repeated key keeps its last value.
                String[] parts = pair.split("=", 2);
                // URLDecoder turns + into a space and decodes percent escapes as UTF-8.
                values.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // A length of -1 tells HttpServer that there is no body, as for the empty 401, 403 and 404
        // answers.
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        // Closing ends the exchange, including the case without a body, where no stream was
        // opened.
        exchange.close();
    }
}
