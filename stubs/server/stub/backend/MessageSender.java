/*
 * Stand-in for the e-mail and SMS service through which one-time codes and account messages reach the user,
 * which is not part of this project. It sends nothing and reaches no mail or SMS service: each message the
 * app hands to the page SendMessage.asp (fields CHANNEL = EMAIL|SMS, SENDTO, MESSAGE) is printed on the
 * server's stdout and appended to target/sent-messages.log, where a person trying the app reads it.
 */
package stub.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class MessageSender {
    public static final Path LOG = Paths.get("target", "sent-messages.log");

    static synchronized void serve(HttpExchange ex) throws IOException {
        Map<String, String> f = BackendServer.parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + f.getOrDefault("CHANNEL", "")
                + " to " + f.getOrDefault("SENDTO", "") + ": " + f.getOrDefault("MESSAGE", "").replace('\n', ' ');
        System.out.println(line);
        Files.createDirectories(LOG.getParent());
        Files.write(LOG, (line + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        byte[] body = "RESULT='Sent'".getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
