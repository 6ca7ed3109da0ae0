/*
 * Stand-in for the club's backend (the web page WebGenAndroid.asp over the club's Access databases), which
 * is not part of this project. A small HTTP server on this machine that answers the app's requests the way
 * the app reads them, over an embedded H2 database created from data/backend.sql; files under www/ (photos,
 * AppVersion.txt) are served as they are. Run on its own: see the README.
 */
package stub.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class BackendServer {
    private static final AtomicInteger DATABASES = new AtomicInteger();
    private static final Set<String> REQUEST_FIELDS = Set.of("DBASENAME", "DBASETABL", "DBASEEXTE", "ACTION",
            "ACTIONSUB", "FILTERSTR", "QUERYSTR", "ORDERBY", "MAXREC", "PRIMEKEY");

    private final HttpServer http;
    private final Connection db;
    /** Folder of the files served as they are. */
    public Path www = Paths.get("stubs/server/www");

    private BackendServer(int port) throws IOException, SQLException {
        db = DriverManager.getConnection("jdbc:h2:mem:backend" + DATABASES.incrementAndGet() + ";IGNORECASE=TRUE");
        try (Statement st = db.createStatement()) {
            st.execute("RUNSCRIPT FROM '" + Paths.get("stubs/server/data/backend.sql").toAbsolutePath() + "'");
        }
        AccessSql.register(db);
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::serve);
        http.createContext("/SendMessage.asp", MessageSender::serve);
        http.start();
    }

    /** Starts a server with fresh data on the port given (0: any free port). */
    public static BackendServer start(int port) throws IOException, SQLException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://localhost:" + port();
    }

    public void stop() {
        http.stop(0);
        try {
            db.close();
        } catch (SQLException ignored) {
        }
    }

    /** Runs SQL on the server's data (H2 dialect, names schema-qualified); a query gives its rows. */
    public synchronized List<Map<String, Object>> sql(String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = db.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
            List<Map<String, Object>> rows = new ArrayList<>();
            if (!ps.execute()) return rows;
            try (ResultSet rs = ps.getResultSet()) {
                ResultSetMetaData md = rs.getMetaData();
                while (rs.next()) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (int c = 1; c <= md.getColumnCount(); c++) row.put(md.getColumnLabel(c), rs.getObject(c));
                    rows.add(row);
                }
            }
            return rows;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] body;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.toLowerCase(Locale.ROOT).endsWith(".asp")) {
                byte[] in = ex.getRequestBody().readAllBytes();
                String[] reply = answer(parse(new String(in, StandardCharsets.UTF_8)));
                status = Integer.parseInt(reply[0]);
                body = reply[1].getBytes(StandardCharsets.UTF_8);
            } else {
                Path file = www.resolve(path.substring(1)).normalize();
                if (file.startsWith(www) && Files.isRegularFile(file)) {
                    body = Files.readAllBytes(file);
                } else {
                    status = 404;
                    body = "Not found".getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e.getMessage()).replace('\n', ' ').getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The form fields, names upper-cased; %XX is decoded but + stays, and %44 stands for a comma. */
    static Map<String, String> parse(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            fields.putIfAbsent(pair.substring(0, eq).trim().toUpperCase(Locale.ROOT), decode(pair.substring(eq + 1)));
        }
        return fields;
    }

    private static String decode(String value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (value.startsWith("%44", i)) {
                out.write(',');
                i += 2;
            } else if (c == '%' && i + 2 < value.length() && Character.digit(value.charAt(i + 1), 16) >= 0
                    && Character.digit(value.charAt(i + 2), 16) >= 0) {
                out.write(Integer.parseInt(value.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /** [status, body] for one request to the page. */
    synchronized String[] answer(Map<String, String> f) throws SQLException {
        String schema = f.getOrDefault("DBASENAME", ""), table = f.getOrDefault("DBASETABL", "");
        String action = f.getOrDefault("ACTION", "get").toLowerCase(Locale.ROOT);
        String sub = f.getOrDefault("ACTIONSUB", "").toLowerCase(Locale.ROOT);
        String key = f.getOrDefault("PRIMEKEY", "REFECODE"), keyValue = f.getOrDefault("REFECODE", "");
        if (!schema.matches("\\w+") || !table.matches("\\w+") || !key.matches("\\w+")) {
            return new String[]{"400", "Unknown database or table"};
        }
        try (Statement st = db.createStatement()) {
            st.execute("SET SCHEMA " + schema);
        }
        try {
            switch (action) {
                case "get":
                    return get(f, table, sub.equals("edit") ? key : null, keyValue);
                case "post":
                    return post(f, table, key, keyValue, sub.equals("add"));
                case "delete":
                    try (PreparedStatement ps = db.prepareStatement("DELETE FROM " + table + " WHERE " + key + " = ?")) {
                        ps.setString(1, keyValue);
                        return ps.executeUpdate() > 0 ? new String[]{"200", "Deleted"} : new String[]{"404", "No record found"};
                    }
                default:
                    return new String[]{"400", "Unknown action " + action};
            }
        } catch (SQLException e) {
            return new String[]{"400", String.valueOf(e.getMessage()).replace('\n', ' ')};
        }
    }

    private String[] get(Map<String, String> f, String table, String key, String keyValue) throws SQLException {
        String sql;
        String query = f.getOrDefault("QUERYSTR", ""), filter = f.getOrDefault("FILTERSTR", "").trim();
        String order = f.getOrDefault("ORDERBY", "").trim();
        if (!query.isEmpty()) {
            sql = AccessSql.translate(query);
        } else {
            sql = "SELECT * FROM " + table + (key != null ? " WHERE " + key + " = ?"
                    : filter.isEmpty() ? "" : " WHERE " + AccessSql.translate(filter))
                    + (order.isEmpty() ? "" : AccessSql.translate(" ORDER BY " + order));
        }
        StringBuilder out = new StringBuilder();
        try (PreparedStatement ps = db.prepareStatement(sql)) {
            if (query.isEmpty() && key != null) ps.setString(1, keyValue);
            String maxrec = f.getOrDefault("MAXREC", "");
            if (maxrec.matches("\\d+")) ps.setMaxRows(Integer.parseInt(maxrec));
            try (ResultSet rs = ps.executeQuery()) {
                ResultSetMetaData md = rs.getMetaData();
                while (rs.next()) {
                    for (int c = 1; c <= md.getColumnCount(); c++) {
                        out.append(c > 1 ? ", " : "").append(md.getColumnLabel(c).toUpperCase(Locale.ROOT))
                                .append("='").append(text(rs.getObject(c))).append("'");
                    }
                    out.append('\n');
                }
            }
        }
        return out.length() == 0 ? new String[]{"404", "No record found"} : new String[]{"200", out.toString()};
    }

    private static String text(Object value) {
        if (value == null) return "";
        String s = value instanceof BigDecimal ? ((BigDecimal) value).stripTrailingZeros().toPlainString() : value.toString();
        return s.replace(",", "%44").replace("\r", "").replace('\n', ' ');
    }

    private String[] post(Map<String, String> f, String table, String key, String keyValue, boolean add) throws SQLException {
        Map<String, Boolean> columns = new LinkedHashMap<>(); // column -> numeric
        try (ResultSet rs = db.getMetaData().getColumns(null, db.getSchema(), table.toUpperCase(Locale.ROOT), null)) {
            while (rs.next()) {
                int type = rs.getInt("DATA_TYPE");
                columns.put(rs.getString("COLUMN_NAME"), type == java.sql.Types.DECIMAL || type == java.sql.Types.NUMERIC
                        || type == java.sql.Types.INTEGER || type == java.sql.Types.DOUBLE);
            }
        }
        key = key.toUpperCase(Locale.ROOT);
        if (!columns.containsKey(key)) return new String[]{"400", "Unknown key " + key};
        Map<String, String> data = new LinkedHashMap<>();
        f.forEach((name, value) -> {
            if (columns.containsKey(name) && !REQUEST_FIELDS.contains(name)) data.put(name, value);
        });
        boolean exists = exists(table, key, keyValue);
        if (add && (keyValue.isEmpty() || keyValue.equalsIgnoreCase("NONEYET") || exists)) {
            String base = keyValue.isEmpty() || keyValue.equalsIgnoreCase("NONEYET")
                    ? table.substring(0, Math.min(3, table.length())).toUpperCase(Locale.ROOT)
                    + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) : keyValue;
            keyValue = base;
            for (int n = 1; exists(table, key, keyValue); n++) keyValue = base + "-" + n;
            exists = false;
        }
        data.put(key, keyValue);
        List<String> names = new ArrayList<>(data.keySet());
        String sql = exists
                ? "UPDATE " + table + " SET " + String.join(" = ?, ", names) + " = ? WHERE " + key + " = ?"
                : "INSERT INTO " + table + " (" + String.join(", ", names) + ") VALUES ("
                + "?, ".repeat(names.size() - 1) + "?)";
        try (PreparedStatement ps = db.prepareStatement(sql)) {
            for (int i = 0; i < names.size(); i++) {
                String value = data.get(names.get(i));
                if (columns.get(names.get(i))) ps.setBigDecimal(i + 1, new BigDecimal(value.trim().isEmpty() ? "0" : value.trim()));
                else ps.setString(i + 1, value);
            }
            if (exists) ps.setString(names.size() + 1, keyValue);
            ps.executeUpdate();
        } catch (NumberFormatException e) {
            return new String[]{"400", "Not a number: " + e.getMessage()};
        }
        return new String[]{"200", "REFECODE='" + text(keyValue) + "', RESULT='" + (exists ? "Updated" : "Added") + "'"};
    }

    private boolean exists(String table, String key, String value) throws SQLException {
        try (PreparedStatement ps = db.prepareStatement("SELECT 1 FROM " + table + " WHERE " + key + " = ?")) {
            ps.setString(1, value);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next();
            }
        }
    }

    /** Runs the backend on its own: port as the first argument (default 8585). */
    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8585);
        System.out.println("Backend stand-in listening on " + server.url());
    }
}
