// Replacement, on this machine, for the Google servers the app's backups talk to (Google's own
// cannot be had here): the OAuth user info of the sign-in stand-in's token, and Drive v3 files
// create (resumable upload), list, download (alt=media) and delete. Each account's files are
// kept in a folder, one file per Drive id with its name beside it in <id>.name.
//
// Run:  java stubs/server/googleapis/LocalGoogleServer.java [port] [folder]
// and give the app -Dmyworkshift.googleApiRoot=http://127.0.0.1:<port>/
package googleapis;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class LocalGoogleServer {
    private static final String TOKEN_PREFIX = "Bearer local-token-";
    private final HttpServer server;
    private final File folder;
    /** Resumable uploads under way: upload id -> account, name, bytes so far. */
    private final Map<String, Upload> uploads = new HashMap<>();

    private static final class Upload {
        final String account;
        final String name;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        Upload(String account, String name) {
            this.account = account;
            this.name = name;
        }
    }

    public LocalGoogleServer(int port, File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                // Any failure in a handler becomes a 500 whose body is the exception's text.
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File folder = new File(args.length > 1 ? args[1] : "target/local-google");
        LocalGoogleServer server = new LocalGoogleServer(port, folder);
        System.out.println("Google API root: " + server.rootUrl() + "  files in " + folder.getAbsolutePath());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        // Any token with this prefix passes and the rest of it becomes the account name; Google's
        // servers verify the token instead.
        if (auth == null || !auth.startsWith(TOKEN_PREFIX)) {
            send(exchange, 401, "application/json", json("{\"error\":\"invalid token\"}"));
            return;
        }
        String account = auth.substring(TOKEN_PREFIX.length());
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        File dir = new File(folder, account);
        dir.mkdirs();

        if (path.equals("/oauth2/v3/userinfo")) {
            // Only the email is returned, where Google's user info carries more fields.
            send(exchange, 200, "application/json", json("{\"email\":\"" + account + "\"}"));
        } else if (path.equals("/upload/drive/v3/files") && method.equals("POST")) {
            // Of the upload's metadata only the name is read and kept.
            String name = field(new String(body(exchange), StandardCharsets.UTF_8), "name");
            String id = UUID.randomUUID().toString();
            uploads.put(id, new Upload(account, name));
            exchange.getResponseHeaders().set("Location", rootUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + id);
            send(exchange, 200, "application/json", json("{}"));
        } else if (path.equals("/upload/drive/v3/files") && method.equals("PUT")) {
            Upload upload = uploads.get(query.get("upload_id"));
            if (upload == null || !upload.account.equals(account)) {
                send(exchange, 404, "application/json", json("{}"));
                return;
            }
            // Each part is appended as it arrives, whatever start offset its Content-Range names.
            upload.bytes.write(body(exchange));
            // "bytes 0-99/100" for a part, "bytes */100" to ask how much arrived
            Matcher range = Pattern.compile("bytes (?:\\d+-\\d+|\\*)/(\\d+)").matcher(exchange.getRequestHeaders().getFirst("Content-Range"));
            // Short of the declared total, the reply is 308 with the range held: with 60 of 100
            // bytes stored it gives bytes=0-59, and the client sends the rest.
            if (range.find() && upload.bytes.size() < Long.parseLong(range.group(1))) {
                exchange.getResponseHeaders().set("Range", "bytes=0-" + (upload.bytes.size() - 1));
                send(exchange, 308, null, new byte[0]);
                return;
            }
            String id = query.get("upload_id");
            uploads.remove(id);
            Files.write(new File(dir, id).toPath(), upload.bytes.toByteArray());
            Files.write(new File(dir, id + ".name").toPath(), upload.name.getBytes(StandardCharsets.UTF_8));
            send(exchange, 200, "application/json", json(resource(dir, id)));
        } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
            StringBuilder files = new StringBuilder();
            // Every file of the account comes back in one reply; the query, paging and field
            // parameters that Drive honours are ignored.
            File[] names = dir.listFiles((d, n) -> n.endsWith(".name"));
            for (File name : names) {
                if (files.length() > 0) files.append(',');
                files.append(resource(dir, name.getName().replace(".name", "")));
            }
            send(exchange, 200, "application/json", json("{\"files\":[" + files + "]}"));
        } else if (path.startsWith("/drive/v3/files/")) {
            String id = path.substring("/drive/v3/files/".length());
            File file = new File(dir, id);
            if (!file.isFile() || id.contains("/") || id.contains("..")) {
                send(exchange, 404, "application/json", json("{\"error\":\"not found\"}"));
            } else if (method.equals("DELETE")) {
                file.delete();
                new File(dir, id + ".name").delete();
                send(exchange, 204, null, new byte[0]);
            } else if ("media".equals(query.get("alt"))) {
                send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 200, "application/json", json(resource(dir, id)));
            }
        } else {
            send(exchange, 404, "application/json", json("{\"error\":\"not found\"}"));
        }
    }

    private static String resource(File dir, String id) throws IOException {
        File file = new File(dir, id);
        String name = new String(Files.readAllBytes(new File(dir, id + ".name").toPath()), StandardCharsets.UTF_8);
        // mimeType is always application/zip and size is the stored byte count, whatever the
        // upload declared.
        return "{\"kind\":\"drive#file\",\"id\":\"" + id + "\",\"name\":\"" + name.replace("\"", "\\\"")
                + "\",\"mimeType\":\"application/zip\",\"size\":\"" + file.length()
                + "\",\"modifiedTime\":\"" + Instant.ofEpochMilli(file.lastModified()) + "\"}";
    }

    /** The request body, unzipped when the client sent it gzip-encoded (as the Drive client does). */
    private static byte[] body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        return in.readAllBytes();
    }

    /** A string field of a flat JSON object. */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? m.group(1) : "";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return out;
    }

    private static byte[] json(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        if (type != null) exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
