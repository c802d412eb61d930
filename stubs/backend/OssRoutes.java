// Part of the backend stand-in (see BackendServer): Aliyun STS and OSS uploads.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for Aliyun STS and OSS, where the app uploads its images and videos. postStsToken
 * hands a logged-in user temporary credentials whose EndPoint is this stand-in's own object store:
 * a loopback HTTP server (started with the first token) that answers the OSS SDK's PutObject
 * (path style, /bucket/key) when the request is signed with issued credentials, keeps the bytes
 * in memory, and serves them back on GET so the stored addresses can be shown.
 */
class OssRoutes {
    private static final String BUCKET = "tanwanmao";

    private final BackendServer server;
    /** AccessKeyId → {AccessKeySecret, SecurityToken}. */
    private final Map<String, String[]> credentials = new ConcurrentHashMap<>();
    /** "bucket/key" → the stored bytes. */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private HttpServer store;

    OssRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
        server.route("postStsToken", call -> {
            call.requireAccount();
            String keyId = "STS." + UUID.randomUUID().toString().replace("-", "");
            String secret = UUID.randomUUID().toString().replace("-", "");
            String token = UUID.randomUUID().toString();
            credentials.put(keyId, new String[]{secret, token});
            Map<String, Object> result = new TreeMap<>();
            result.put("AccessKeyId", keyId);
            result.put("AccessKeySecret", secret);
            result.put("SecurityToken", token);
            result.put("EndPoint", endPoint());
            result.put("BucketName", BUCKET);
            return result;
        });
    }

    /** The object store's address, starting it on first use. */
    private synchronized String endPoint() throws BackendServer.ApiError {
        if (store == null) {
            try {
                store = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new BackendServer.ApiError(500, "存储服务不可用");
            }
            store.createContext("/", this::serve);
            store.start();
        }
        return "http://127.0.0.1:" + store.getAddress().getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String resource = exchange.getRequestURI().getRawPath();
        String name = java.net.URLDecoder.decode(resource.substring(1), "UTF-8");
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        if (method.equals("GET")) {
            byte[] data = objects.get(name);
            if (data == null) {
                error(exchange, 404, "NoSuchKey");
                return;
            }
            exchange.sendResponseHeaders(200, data.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
            return;
        }
        // Only GET and PUT are handled: HEAD, DELETE, POST and the rest get 400 InvalidRequest
        // here, where OSS itself supports them.
        if (!method.equals("PUT") || !name.startsWith(BUCKET + "/") || name.length() == BUCKET.length() + 1) {
            error(exchange, 400, "InvalidRequest");
            return;
        }
        if (!signedByIssued(exchange, method, resource)) {
            error(exchange, 403, "SignatureDoesNotMatch");
            return;
        }
        objects.put(name, body);
        exchange.getResponseHeaders().set("ETag", "\"" + hex(md5(body)) + "\"");
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    /** OSS header signature: "OSS keyId:base64(HMAC-SHA1(secret, string to sign))" with the token. */
    private boolean signedByIssued(HttpExchange exchange, String method, String resource) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("OSS ") || auth.indexOf(':') < 0) {
            return false;
        }
        String keyId = auth.substring(4, auth.lastIndexOf(':'));
        String[] issued = credentials.get(keyId);
        // The issued keys and tokens are kept forever and never expire here, unlike real STS
        // credentials, which stop working after their validity period.
        if (issued == null || !issued[1].equals(exchange.getRequestHeaders().getFirst("x-oss-security-token"))) {
            return false;
        }
        // The Date header only goes into the string to sign; it is never checked against the
        // clock, whereas OSS rejects a request whose Date is too far from its own time
        // (RequestTimeTooSkewed). Content-MD5 is likewise only signed, never compared with the
        // body, where OSS answers InvalidDigest on a mismatch.
        StringBuilder toSign = new StringBuilder(method).append('\n')
                .append(header(exchange, "Content-MD5")).append('\n')
                .append(header(exchange, "Content-Type")).append('\n')
                .append(header(exchange, "Date")).append('\n');
        Map<String, String> ossHeaders = new TreeMap<>();
        for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
            String key = e.getKey().toLowerCase();
            if (key.startsWith("x-oss-")) {
                ossHeaders.put(key, e.getValue().get(0).trim());
            }
        }
        ossHeaders.forEach((k, v) -> toSign.append(k).append(':').append(v).append('\n'));
        toSign.append(java.net.URLDecoder.decode(resource, StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(issued[0].getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String signature = Base64.getEncoder().encodeToString(
                    mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)));
            return auth.equals("OSS " + keyId + ":" + signature);
        } catch (Exception e) {
            return false;
        }
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    private static void error(HttpExchange exchange, int status, String code) throws IOException {
        byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + code
                + "</Message><RequestId>" + exchange.getResponseHeaders().getFirst("x-oss-request-id")
                + "</RequestId><HostId>127.0.0.1</HostId></Error>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, xml.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(xml);
        }
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
