/*
 * A JDK HttpServer bound to loopback sends every request to handle. handle answers the update
 * check or the APK download, and anything else gets 404. The update check decrypts the auth field
 * with Encryptor and the shared key, then reads applyno from the result. It replies data -1 with a
 * download URL on this server when the offered code is higher, and data 0 otherwise. An auth field
 * that is missing or fails to decode gets 403.
 */
package stub.versionserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.telrono.safeperiod.net.AuthParams;
import com.telrono.safeperiod.net.CipherMode;
import com.telrono.safeperiod.net.Encryptor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's own version server, on 127.0.0.1 only. POST /AppToolTongJi.axd decodes
 * the form's auth field and offers the APK when its version code is higher than the client's
 * applyno; GET /<file name> serves the APK. Arguments: port, offered version code, APK file.
 */
public class VersionServer implements HttpHandler {
    private final int port;
    private final int versionCode;
    private final File apk;

    private VersionServer(int port, int versionCode, File apk) {
        this.port = port;
        this.versionCode = versionCode;
        this.apk = apk;
    }

    public static HttpServer start(int port, int versionCode, File apk) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new VersionServer(port, versionCode, apk));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Integer.parseInt(args[1]), new File(args[2]));
        System.out.println("version server on http://127.0.0.1:" + args[0] + "/");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (method.equals("POST") && path.equals("/AppToolTongJi.axd")) {
            Map<String, String> form = parse(new String(readAll(exchange.getRequestBody()), "UTF-8"));
            String auth = decode(form.get("auth"));
            if (auth.isEmpty()) {
                send(exchange, 403, new byte[0]);
                return;
            }
            Matcher applyNo = Pattern.compile("(^|&)applyno=(\\d+)").matcher(auth);
            applyNo.find();
            String body = versionCode > Integer.parseInt(applyNo.group(2))
                    ? "{\"data\":-1,\"download\":\"http://127.0.0.1:" + port + "/" + apk.getName() + "\"}"
                    : "{\"data\":0}";
            send(exchange, 200, body.getBytes("UTF-8"));
        } else if (method.equals("GET") && path.equals("/" + apk.getName())) {
            send(exchange, 200, Files.readAllBytes(apk.toPath()));
        } else {
            send(exchange, 404, new byte[0]);
        }
    }

    private static String decode(String auth) {
        try {
            return auth == null ? "" : Encryptor.transform(auth, CipherMode.Decode, AuthParams.secretKey, 0);
        } catch (Exception e) {
            return "";
        }
    }

    private static Map<String, String> parse(String text) throws IOException {
        Map<String, String> fields = new HashMap<String, String>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
