// Stand-in for the app's backend server: one request, its parameters (query + form + multipart text parts),
// uploaded files and the account of its login token.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Request {
    /** The request header that carries the login token. */
    public static final String TOKEN_HEADER = "token";
    /** The cookie that carries the client's session (the app keeps cookies and drops them on re-login). */
    public static final String SESSION_COOKIE = "JSESSIONID";

    /** An uploaded file part, or a stored file that the server serves back. */
    public static final class FilePart {
        public final String field, filename, contentType;
        public final byte[] bytes;

        public FilePart(String field, String filename, String contentType, byte[] bytes) {
            this.field = field;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final Backend backend;
    private final HttpExchange ex;
    private final String method, path, token;
    private String session;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, FilePart> files = new LinkedHashMap<>();

    Request(Backend backend, HttpExchange ex, String path) throws IOException {
        this.backend = backend;
        this.ex = ex;
        this.method = ex.getRequestMethod();
        this.path = path;
        this.token = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
        Matcher cookie = Pattern.compile("(?:^|;\\s*)" + SESSION_COOKIE + "=([^;]+)")
                .matcher(String.valueOf(ex.getRequestHeaders().getFirst("Cookie")));
        if (cookie.find()) session = cookie.group(1);
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) parseForm(new String(body, StandardCharsets.UTF_8));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && boundary.find()) parseMultipart(body, boundary.group(1));
    }

    public String method() { return method; }

    /** The path without the leading "/", e.g. "admin/appVersion/index". */
    public String path() { return path; }

    public String token() { return token; }

    public Map<String, String> params() { return params; }

    /** The parameter's value, or null when it was not sent. */
    public String param(String name) { return params.get(name); }

    public String param(String name, String fallback) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    public int intParam(String name, int fallback) {
        String v = param(name, null);
        return v == null ? fallback : Integer.parseInt(v.trim());
    }

    /** Uploaded file parts by their field name, in the order sent. */
    public Map<String, FilePart> files() { return files; }

    /** The client's session id: the one its cookie names, else a new one that the answer sets as its cookie. */
    public String session() {
        if (session == null) {
            session = java.util.UUID.randomUUID().toString().replace("-", "");
            ex.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/");
        }
        return session;
    }

    /** The account whose login token this request carries, or null. */
    public JsonObject user() { return backend.account(token); }

    /** The account of the login token; a missing or unknown token answers "login expired" (-400). */
    public JsonObject requireUser() {
        JsonObject user = user();
        if (user == null) throw new ApiError(ApiError.LOGIN_EXPIRED, "登录超时!请重新登录!");
        return user;
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (!key.isEmpty()) params.put(decode(key), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2; // past the delimiter and its CRLF ("--" ends the body)
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) return;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2); // less the CRLF before the delimiter
            String field = headerValue(headers, "name"), filename = headerValue(headers, "filename");
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^;\\s]+)").matcher(headers);
            if (filename != null) {
                files.put(field, new FilePart(field, filename, type.find() ? type.group(1) : "application/octet-stream", content));
            } else if (field != null) {
                params.put(field, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String headerValue(String headers, String name) {
        Matcher m = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }
}
