/*
 * Stand-in for the servers the app cannot reach here: its photos API (the *.php calls of ApiInterface and the image host of
 * StringExtrasForImage, images under main/images/), the wiki page summaries (page/summary/{title}), Google custom search
 * (customsearch/v1), the YouTube Data API (v3/search) and the Twitter timelines the Twitter stand-in asks for
 * (twitter/user_timeline.json, twitter/search.json). Every answer is computed from the data folder on each request:
 *   albums/<album>/<sub-album>/<image>  the photos; editors_picks.txt  <album>/<sub-album> per line;
 *   summaries/<title>.html  wiki extracts; videos.tsv, tweets.tsv  (tab-separated, header line first);
 *   server.properties  youtube_key, coin_offer_id / _value / _is_coin, ads_free.
 * Start: java stubs/server/StandInServer.java [port, default 8080, 0 = free] [data folder, default stubs/server/data]
 * then set the app's HelpRemember key BASE_URL to http://localhost:<port>/ (all paths live at the root).
 * Tests: StandInServer.start(0, Paths.get("stubs/server/data")).getAddress().getPort(); stop(0) when done.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class StandInServer {
    static final String IMAGES = "main/images/";
    static final Random RANDOM = new Random();

    public static void main(String[] args) throws IOException {
        HttpServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Paths.get(args.length > 1 ? args[1] : "stubs/server/data"));
        System.out.println("StandInServer: set BASE_URL to http://localhost:" + s.getAddress().getPort() + "/");
    }

    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(port), 0);
        s.createContext("/", ex -> {
            try {
                handle(ex, data);
            } catch (Exception e) {
                send(ex, 500, json(m("error", String.valueOf(e))));
            }
        });
        s.start();
        return s;
    }

    static void handle(HttpExchange ex, Path data) throws IOException {
        String p = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        Path albums = data.resolve("albums").toAbsolutePath().normalize();
        if (p.startsWith(IMAGES)) {
            Path f = albums.resolve(p.substring(IMAGES.length())).normalize();
            if (!f.startsWith(albums) || !Files.isRegularFile(f)) { send(ex, 404, json(m("error", "no such image"))); return; }
            ex.getResponseHeaders().set("Content-Type", String.valueOf(URLConnection.guessContentTypeFromName(f.toString())));
            byte[] b = Files.readAllBytes(f);
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
            return;
        }
        Properties props = new Properties();
        try (Reader r = Files.newBufferedReader(data.resolve("server.properties"))) { props.load(r); }
        List<String[]> all = images(albums);
        Set<String> picked = new HashSet<>(lines(data.resolve("editors_picks.txt")));
        List<String[]> picks = filter(all, i -> picked.contains(i[0] + "/" + i[1]));
        String name = q.getOrDefault("filename", "");
        Object out;
        switch (p) {
            case "gallery_files.php": out = entries(all, false); break;
            case "gallery_files_random.php": {
                List<Map<String, Object>> e = entries(all, false);
                Collections.shuffle(e, RANDOM);
                int n;
                try { n = Integer.parseInt(q.getOrDefault("count", "")); } catch (NumberFormatException x) { n = e.size(); }
                out = e.subList(0, Math.max(0, Math.min(n, e.size())));
                break;
            }
            case "gallery_files_sub.php": out = entries(name.equals("-random") ? picks : filter(all, i -> i[0].equals(name)), true); break;
            case "gallery.php": out = filter(all, i -> (i[0] + "/" + i[1]).equals(name)).stream().map(i -> m("url", i[2])).collect(Collectors.toList()); break;
            case "gallery_images_counts.php": {
                int albumCount = entries(all, false).size();
                out = m("message", albumCount + " actresses, " + all.size() + " photos", "actress", albumCount, "images", all.size(),
                        "api_key_for_yt", props.getProperty("youtube_key"));
                break;
            }
            case "gallery_single_pic_random.php":
            case "gallery_single_pic_editor_choice_random.php": {
                List<String[]> pool = p.contains("editor") ? picks : all;
                if (pool.isEmpty()) { send(ex, 404, json(m("error", "no images"))); return; }
                String[] i = pool.get(RANDOM.nextInt(pool.size()));
                out = m("file", i[0] + "/" + i[1], "image_folder_image", i[2], "total_files", pool.size());
                break;
            }
            case "free_coins_trigger.php":
                out = m("_id", Long.parseLong(props.getProperty("coin_offer_id", "0")), "value", props.getProperty("coin_offer_value"),
                        "is_coin", Boolean.parseBoolean(props.getProperty("coin_offer_is_coin")));
                break;
            case "ad_free_status.php": out = m("ads_free", Boolean.parseBoolean(props.getProperty("ads_free"))); break;
            case "google_samples.php":
                out = entries(all, false).stream().map(e -> m("title", e.get("file"), "desc", e.get("count") + " photos")).collect(Collectors.toList());
                break;
            case "gallery_files_search_v2.php": out = search(all, picks, q.getOrDefault("q", "")); break;
            case "customsearch/v1":
            case "customsearch/v1/": out = customSearch(all, q, "http://" + ex.getRequestHeaders().getFirst("Host") + "/"); break;
            case "v3/search":
                // Any non-empty key passes here, unlike the YouTube Data API, which also rejects a
                // key it does not recognise with an error of its own.
                if (q.getOrDefault("key", "").isEmpty()) {
                    send(ex, 403, json(m("error", m("code", 403, "message", "The request is missing a valid API key."))));
                    return;
                }
                out = videos(data, q);
                break;
            case "twitter/user_timeline.json": {
                String user = q.getOrDefault("screen_name", "").replaceFirst("^@", "");
                out = tweets(data, t -> t[1].equalsIgnoreCase(user));
                break;
            }
            case "twitter/search.json": {
                String text = q.getOrDefault("q", "").toLowerCase(Locale.ROOT);
                out = tweets(data, t -> t[3].toLowerCase(Locale.ROOT).contains(text));
                break;
            }
            default:
                String summary = p.startsWith("page/summary/") ? summary(data.resolve("summaries"), p.substring(13)) : null;
                if (summary == null) { send(ex, 404, json(m("title", "Not found.", "uri", "/" + p))); return; }
                out = m("title", p.substring(13), "extract_html", summary);
        }
        send(ex, 200, json(out));
    }

    /** Every image as {album, sub-album, file name}, in name order. */
    static List<String[]> images(Path albums) throws IOException {
        List<String[]> r = new ArrayList<>();
        for (String a : ls(albums, true))
            for (String s : ls(albums.resolve(a), true))
                for (String i : ls(albums.resolve(a).resolve(s), false)) r.add(new String[]{a, s, i});
        return r;
    }

    /** Albums (file = album, url = sub-album/first image) or sub-albums (file = album/sub-album, url = first image), with counts. */
    static List<Map<String, Object>> entries(List<String[]> images, boolean sub) {
        Map<String, Map<String, Object>> r = new LinkedHashMap<>();
        for (String[] i : images) {
            Map<String, Object> e = r.computeIfAbsent(sub ? i[0] + "/" + i[1] : i[0], k -> m("file", k, "url", sub ? i[2] : i[1] + "/" + i[2], "count", 0));
            e.put("count", (int) e.get("count") + 1);
        }
        return new ArrayList<>(r.values());
    }

    /** The album, else the sub-album, whose name holds the most of the query's words; "-random" gives the editor's picks. */
    static Map<String, Object> search(List<String[]> all, List<String[]> picks, String query) {
        String[] words = words(query);
        String best = null;
        boolean sub = false;
        int top = 0;
        for (int pass = 0; pass < 2; pass++)
            for (Map<String, Object> e : entries(all, pass == 1)) {
                int score = score((String) e.get("file"), words);
                if (score > top) { top = score; best = (String) e.get("file"); sub = pass == 1; }
            }
        List<String[]> found = Collections.emptyList();
        if (query.trim().equals("-random")) { found = picks; best = "-random"; }
        else if (best != null) { String b = best; boolean bySub = sub; found = filter(all, i -> (bySub ? i[0] + "/" + i[1] : i[0]).equals(b)); }
        List<String> items = found.stream().map(i -> IMAGES + i[0] + "/" + i[1] + "/" + i[2]).collect(Collectors.toList());
        String title = best == null ? query : best.substring(best.indexOf('/') + 1);
        return m("is_search", !items.isEmpty(), "is_search_sub", sub, "search_query", title, "items", items, "items_count", items.size());
    }

    /** Custom search: the images whose album, sub-album or file name holds q's words, 10 (num) from start. */
    static Map<String, Object> customSearch(List<String[]> all, Map<String, String> q, String host) {
        // Neither key nor cx is read or checked here, whereas Google's Custom Search JSON API
        // requires both parameters on every request.
        String[] words = words(q.getOrDefault("q", ""));
        List<String[]> hits = all.stream().filter(i -> score(String.join(" ", i), words) > 0)
                .sorted(Comparator.comparingInt(i -> -score(String.join(" ", i), words))).collect(Collectors.toList());
        int start = Math.max(1, intOr(q.get("start"), 1)), num = Math.max(1, Math.min(10, intOr(q.get("num"), 10)));
        List<Object> items = new ArrayList<>();
        for (String[] i : hits.subList(Math.min(start - 1, hits.size()), Math.min(start - 1 + num, hits.size())))
            items.add(m("title", i[2], "htmlTitle", "<b>" + i[0] + "</b> " + i[1].replace('-', ' '),
                    "link", (host + IMAGES + i[0] + "/" + i[1] + "/" + i[2]).replace(" ", "%20")));
        Map<String, Object> queries = m("request", List.of(m("count", items.size(), "startIndex", start)));
        if (start - 1 + num < hits.size()) queries.put("nextPage", List.of(m("count", num, "startIndex", start + num)));
        return m("queries", queries, "searchInformation", m("totalResults", String.valueOf(hits.size())), "items", items);
    }

    /** YouTube search over videos.tsv (videoId, title, description, publishedAt, channelTitle, rating). */
    static Map<String, Object> videos(Path data, Map<String, String> q) throws IOException {
        String[] words = words(q.getOrDefault("q", ""));
        Comparator<String[]> order;
        switch (q.getOrDefault("order", "relevance")) {
            case "title": order = Comparator.comparing(v -> v[1].toLowerCase(Locale.ROOT)); break;
            case "rating": order = Comparator.comparingDouble(v -> -Double.parseDouble(v[5])); break;
            case "date": order = Comparator.comparing((String[] v) -> v[3]).reversed(); break;
            // Relevance here is only how many query words occur in the title, description and
            // channel title. Both viewCount and any unknown order value fall back to it, whereas
            // YouTube sorts viewCount results by views.
            default: order = Comparator.comparingInt(v -> -score(v[1] + " " + v[2] + " " + v[4], words));
        }
        List<String[]> hits = tsv(data.resolve("videos.tsv")).stream()
                .filter(v -> words.length == 0 || score(v[1] + " " + v[2] + " " + v[4], words) > 0).sorted(order).collect(Collectors.toList());
        int per = Math.max(0, Math.min(50, intOr(q.get("maxResults"), 5)));
        String token = q.getOrDefault("pageToken", "");
        // A page token here is "P" followed by a row offset. For example, "P10" with the default
        // of 5 results per page gives rows 10–14. Any token without the leading "P" restarts at
        // the first page, while YouTube's tokens are opaque and an invalid one is refused.
        int from = Math.min(hits.size(), token.startsWith("P") ? Math.max(0, intOr(token.substring(1), 0)) : 0);
        List<Object> items = new ArrayList<>();
        for (String[] v : hits.subList(from, Math.min(from + per, hits.size())))
            items.add(m("kind", "youtube#searchResult", "id", m("kind", "youtube#video", "videoId", v[0]),
                    "snippet", m("publishedAt", v[3], "title", v[1], "description", v[2], "channelTitle", v[4])));
        Map<String, Object> r = m("kind", "youtube#searchListResponse");
        if (from + per < hits.size()) r.put("nextPageToken", "P" + (from + per));
        if (from > 0) r.put("prevPageToken", "P" + Math.max(0, from - per));
        r.put("pageInfo", m("totalResults", hits.size(), "resultsPerPage", per));
        r.put("items", items);
        return r;
    }

    /** tweets.tsv (id, screen_name, name, text), newest first. */
    static List<Object> tweets(Path data, Predicate<String[]> which) throws IOException {
        return tsv(data.resolve("tweets.tsv")).stream().filter(which).sorted(Comparator.comparingLong(t -> -Long.parseLong(t[0])))
                .map(t -> m("id", Long.parseLong(t[0]), "text", t[3], "user", m("name", t[2], "screen_name", t[1]))).collect(Collectors.toList());
    }

    /** The summary of that title (case and '_' ignored), else of the one whose title starts with it as a word; null if none. */
    static String summary(Path dir, String title) throws IOException {
        String want = title.replace('_', ' ').trim().toLowerCase(Locale.ROOT);
        if (want.isEmpty()) return null;
        List<String> names = ls(dir, false);
        for (boolean exact : new boolean[]{true, false})
            for (String f : names) {
                String t = f.replaceFirst("\\.[^.]*$", "").toLowerCase(Locale.ROOT);
                // When no summary name equals the title, a summary whose name starts with the
                // title followed by a space is returned: "mount" finds "Mount Fuji.html".
                // Wikipedia's page summary endpoint resolves only exact titles and redirects.
                if (exact ? t.equals(want) : t.startsWith(want + " ")) return Files.readString(dir.resolve(f)).trim();
            }
        return null;
    }

    static String[] words(String s) {
        return Arrays.stream(s.toLowerCase(Locale.ROOT).split("[\\s\\-_/]+")).filter(w -> !w.isEmpty()).toArray(String[]::new);
    }

    /** How many of the words occur in the name (case, '-', '_' ignored). */
    static int score(String name, String[] words) {
        String n = name.toLowerCase(Locale.ROOT).replace('-', ' ').replace('_', ' ');
        return (int) Arrays.stream(words).filter(n::contains).count();
    }

    static List<String[]> filter(List<String[]> list, Predicate<String[]> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    static List<String> ls(Path dir, boolean dirs) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(f -> dirs ? Files.isDirectory(f) : Files.isRegularFile(f)).map(f -> f.getFileName().toString())
                    .filter(n -> !n.startsWith(".")).sorted().collect(Collectors.toList());
        }
    }

    static List<String> lines(Path f) throws IOException {
        if (!Files.isRegularFile(f)) return new ArrayList<>();
        return Files.readAllLines(f).stream().map(String::trim).filter(l -> !l.isEmpty() && !l.startsWith("#")).collect(Collectors.toList());
    }

    /** Rows of a tab-separated file after its header line. */
    static List<String[]> tsv(Path f) throws IOException {
        return lines(f).stream().skip(1).map(x -> x.split("\t", -1)).collect(Collectors.toList());
    }

    static int intOr(String s, int def) {
        try { return Integer.parseInt(s.trim()); } catch (Exception e) { return def; }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> r = new HashMap<>();
        if (raw != null)
            for (String kv : raw.split("&")) {
                String[] p = kv.split("=", 2);
                r.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
        return r;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static String json(Object o) {
        if (o == null) return "null";
        if (o instanceof Number || o instanceof Boolean) return o.toString();
        if (o instanceof Map) {
            StringJoiner j = new StringJoiner(",", "{", "}");
            ((Map<?, ?>) o).forEach((k, v) -> j.add(json(String.valueOf(k)) + ":" + json(v)));
            return j.toString();
        }
        if (o instanceof Collection) {
            StringJoiner j = new StringJoiner(",", "[", "]");
            ((Collection<?>) o).forEach(v -> j.add(json(v)));
            return j.toString();
        }
        StringBuilder b = new StringBuilder("\"");
        for (char c : o.toString().toCharArray())
            b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        return b.append('"').toString();
    }

    static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }
}
