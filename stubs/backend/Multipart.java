// Stands in for the app's survey backend, which can't be had here: the request-body parsing of its small
// replacement (SurveyBackend). Reads multipart bodies (form-data or mixed) and query strings.
package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    private Multipart() {
    }

    /** One part of a body: a text field (filename null) or a file. */
    static final class Part {
        final String name, filename, contentType;
        final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private static final Pattern NAME = Pattern.compile("(?i);\\s*name\\s*=\\s*(\"([^\"]*)\"|[^;\\s]*)");
    private static final Pattern FILENAME = Pattern.compile("(?i);\\s*filename\\s*=\\s*(\"([^\"]*)\"|[^;\\s]*)");
    private static final Pattern BOUNDARY = Pattern.compile("(?i);\\s*boundary\\s*=\\s*(\"([^\"]*)\"|[^;\\s]*)");

    /** Parts by name (the last wins) of a multipart/form-data or multipart/mixed body; none for other types. */
    static Map<String, Part> parse(String contentType, byte[] body) {
        Map<String, Part> parts = new LinkedHashMap<>();
        String boundary = contentType == null ? null : param(BOUNDARY, contentType);
        if (boundary == null || boundary.isEmpty() || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) return parts;
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, first, 0);
        while (pos >= 0) {
            int start = pos + first.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            while (start < body.length && body[start] != '\n') start++; // rest of the delimiter line
            start++;
            int end = indexOf(body, next, start);
            if (end < 0) break;
            Part part = part(body, start, end);
            if (part != null) parts.put(part.name, part);
            pos = end + 2;
        }
        return parts;
    }

    private static Part part(byte[] body, int start, int end) {
        int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        if (headersEnd < 0 || headersEnd > end) return null;
        String name = null, filename = null, type = null;
        for (String line : new String(body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String header = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String value = line.substring(colon + 1).trim();
            if (header.equals("content-disposition")) {
                name = param(NAME, value);
                filename = param(FILENAME, value);
            } else if (header.equals("content-type")) {
                type = value;
            }
        }
        if (name == null) return null;
        byte[] data = new byte[end - (headersEnd + 4)];
        System.arraycopy(body, headersEnd + 4, data, 0, data.length);
        return new Part(name, filename, type, data);
    }

    private static String param(Pattern pattern, String header) {
        Matcher m = pattern.matcher(header);
        if (!m.find()) return null;
        return m.group(2) != null ? m.group(2) : m.group(1);
    }

    /** Query-string or url-encoded pairs, percent-decoded (keys too: locust_feedback%5Bsubject%5D). */
    static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
