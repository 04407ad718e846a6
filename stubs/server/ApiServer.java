// Stand-in for the app's API server (RetrofitClient's base URL): serves every ApiService action from in-memory data seeded from seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The app's API on 127.0.0.1. Requests come to /api with an action field (form, multipart or
 * query string); uploaded images are served under /uploads/. The port comes from the system
 * property aima.api.url (the same setting RetrofitClient reads), the seed file from aima.api.seed
 * (default stubs/server/seed.json).
 */
public final class ApiServer {
    /**
     * Only the port of this URL is used (see configuredPort); the server binds the loopback
     * address whatever host the URL names.
     */
    public static final String URL_SETTING = "aima.api.url";
    public static final String DEFAULT_URL = "http://127.0.0.1:8086/";
    public static final String SEED_SETTING = "aima.api.seed";
    public static final String DEFAULT_SEED = "stubs/server/seed.json";
    /**
     * Items per page in page(): page n holds the sorted items from index n*10 up to n*10+9.
     */
    public static final int PAGE_SIZE = 10;

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final String baseUrl;

    /**
     * The data behind every action, filled once by load and then read and changed only inside
     * synchronized (this) blocks; answers carry deep copies, so handleApi can serialize them after
     * leaving the lock.
     */
    private final List<JsonObject> posts = new ArrayList<>();
    private final List<JsonObject> videos = new ArrayList<>();
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> keywords = new ArrayList<>();
    private final List<JsonObject> mapPointers = new ArrayList<>();
    private final List<JsonObject> memberships = new ArrayList<>();
    /**
     * Empty unless the seed has them; then getBanner answers only status and message, and
     * getBoundary adds show = no.
     */
    private JsonObject banner = new JsonObject();
    private JsonObject boundary = new JsonObject();
    /**
     * File bytes and their content types, both keyed by the name after /uploads/; load and upload
     * always put a key into both maps together.
     */
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    /**
     * Number for the next added post's id: one past the seeded post count, so with 3 seeded posts
     * the first addNewPost makes post4.
     */
    private int nextPostNumber;
    /**
     * Prefix that keeps upload names apart: two uploads of a.png become 0-a.png and 1-a.png.
     */
    private int nextUploadNumber;

    private ApiServer(int port, Reader seed) throws IOException {
        // Binds the loopback interface only; a backlog of 0 lets the system choose its default
        // queue length.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Read back from the bound socket, so with port 0 the URL names the port the system
        // picked; load substitutes it into the seed, which is why it is set before seeding.
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        load(JsonParser.parseReader(seed).getAsJsonObject());
        // HttpServer routes each request to the longest matching context path, so the / handler
        // only answers paths outside /api and /uploads/, with 404.
        http.createContext("/api", this::handleApi);
        http.createContext("/uploads/", this::handleUpload);
        http.createContext("/", exchange -> send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8)));
    }

    /** Starts a server on the port (0 picks a free one), seeded from the seed file. */
    public static ApiServer start(int port) throws IOException {
        // The seed is parsed completely in the constructor, so the reader can close here; a seed
        // that fails to parse throws before the server starts listening.
        try (Reader seed = openSeed()) {
            ApiServer server = new ApiServer(port, seed);
            server.http.start();
            return server;
        }
    }

    /** The port of the setting aima.api.url, or of its default. */
    public static int configuredPort() {
        URI uri = URI.create(System.getProperty(URL_SETTING, DEFAULT_URL));
        // A URL without an explicit port gives -1 from URI, which is read as 80.
        return uri.getPort() == -1 ? 80 : uri.getPort();
    }

    public static void main(String[] args) throws IOException {
        // A first argument overrides the setting; a non-number there throws NumberFormatException.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : configuredPort();
        ApiServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("API server listening on " + server.baseUrl());
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        // A delay of 0 stops at once, without waiting for running handlers to finish.
        http.stop(0);
    }

    private static Reader openSeed() throws IOException {
        // A file at the configured path wins; otherwise a seed.json resource beside this class is
        // used, and only when both are missing does start fail with an IOException naming the file
        // path.
        Path path = Paths.get(System.getProperty(SEED_SETTING, DEFAULT_SEED));
        if (Files.exists(path)) {
            return Files.newBufferedReader(path, StandardCharsets.UTF_8);
        }
        InputStream resource = ApiServer.class.getResourceAsStream("seed.json");
        if (resource == null) {
            throw new IOException("Seed file not found: " + path.toAbsolutePath());
        }
        return new InputStreamReader(resource, StandardCharsets.UTF_8);
    }

    // "{base}" in any seed text becomes this server's base URL.
    private void load(JsonObject seed) {
        // The replacement runs on the whole serialized seed text, so {base} is replaced inside
        // every string, e.g. {base}uploads/a.png becomes the base URL followed by uploads/a.png,
        // as the base URL already ends with a slash.
        JsonObject data = JsonParser.parseString(seed.toString().replace("{base}", baseUrl)).getAsJsonObject();
        // getAsJsonArray gives null for a missing key, which addAll skips, so any section may be
        // left out of the seed.
        addAll(posts, data.getAsJsonArray("posts"));
        addAll(videos, data.getAsJsonArray("videos"));
        addAll(users, data.getAsJsonArray("users"));
        addAll(keywords, data.getAsJsonArray("keywords"));
        addAll(mapPointers, data.getAsJsonArray("mapPointers"));
        addAll(memberships, data.getAsJsonArray("memberships"));
        if (data.has("banner")) {
            banner = data.getAsJsonObject("banner");
        }
        if (data.has("boundary")) {
            boundary = data.getAsJsonObject("boundary");
        }
        if (data.has("files")) {
            for (Map.Entry<String, JsonElement> file : data.getAsJsonObject("files").entrySet()) {
                // Each file value is Base64 text; its content type is guessed from the key's
                // extension, as for uploads that send no type.
                files.put(file.getKey(), Base64.getDecoder().decode(file.getValue().getAsString()));
                fileTypes.put(file.getKey(), contentTypeOf(file.getKey()));
            }
        }
        nextPostNumber = posts.size() + 1;
    }

    private static void addAll(List<JsonObject> list, JsonArray array) {
        if (array != null) {
            for (JsonElement element : array) {
                // Every array element must be a JSON object; anything else throws and stops
                // construction.
                list.add(element.getAsJsonObject());
            }
        }
    }

    private void handleUpload(HttpExchange exchange) throws IOException {
        // The name is whatever follows /uploads/ in the decoded path; stored upload names hold
        // only letters, digits, dot, underscore and hyphen.
        String name = exchange.getRequestURI().getPath().substring("/uploads/".length());
        byte[] bytes;
        String type;
        // Read under the server lock because upload actions add to both maps from other requests;
        // the response is sent after leaving it.
        synchronized (this) {
            bytes = files.get(name);
            type = fileTypes.get(name);
        }
        if (bytes == null) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, type, bytes);
        }
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, Upload> uploads = new LinkedHashMap<>();
        // Query parameters go in first and body parameters after, so a name in both keeps the
        // body's value; e.g. ?action=a with body action=b runs b.
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        // Only a multipart/form-data type is split into parts; any other non-empty body is read as
        // URL-encoded form text, whatever its declared type.
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            parseMultipart(body, boundaryOf(contentType), params, uploads);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        JsonObject answer;
        // One lock covers every action, so actions run one at a time and each sees the others'
        // changes whole.
        synchronized (this) {
            answer = answer(params, uploads);
        }
        // Every API answer is HTTP 200, failures included; callers tell success from the status
        // field.
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject answer(Map<String, String> p, Map<String, Upload> uploads) {
        // A missing action becomes the empty string and falls to the default, which answers
        // failed.
        String action = p.getOrDefault("action", "");
        switch (action) {
            case "insertOrUpdateUser":
                return saveUser(p);
            case "getUserDetails":
                return one(find(users, "userId", p.get("userId")), "User not found");
            case "getAllPost":
                // A missing status matches posts of every status; a missing uploader hides Admin
                // posts rather than matching all (see postPage).
                return postPage(p.get("status"), p.get("uploader"), parsePage(p.get("page")));
            case "getPostById":
                return postById(p.get("postId"));
            case "getUserPosts":
                // Unpaged and of every status; without a userId, matches() accepts every post, so
                // the whole list comes back.
                return list(newestFirst(filter(posts, post -> matches(post, "uploader", p.get("userId")))));
            case "getAllVideo":
                // With no status and no uploader, the public list: approved videos only.
                String videoStatus = p.containsKey("uploader") ? p.get("status") : p.getOrDefault("status", "Approved");
                // With an uploader, a missing status matches every status, e.g. uploader=u1 alone
                // lists all of u1's videos, pending ones too; a status sent with an empty value
                // matches only videos whose status is empty.
                return videoPage(video -> matches(video, "status", videoStatus)
                        && matches(video, "uploader", p.get("uploader")), parsePage(p.get("page")));
            case "searchAllPosts":
                // Searches page by nextToken rather than page, and a blank keyword lists every
                // approved post.
                return postPage(post -> isApproved(post) && contains(post, "caption", p.get("keyword")),
                        parsePage(p.get("nextToken")));
            case "searchAllVideos":
                return videoPage(video -> isApproved(video) && contains(video, "caption", p.get("keyword")),
                        parsePage(p.get("nextToken")));
            case "searchAllUsers":
                // Users have no approval filter, so a blank keyword pages through every user.
                return page(filter(users, user -> contains(user, "name", p.get("keyword"))),
                        parsePage(p.get("nextToken")), "No users found");
            case "searchKeywords":
                return list(filter(keywords, keyword -> contains(keyword, "matchKeyword", p.get("keyword"))));
            case "updatePostField":
                // Posts are found by id, users by userId and videos by videoId; kind only shapes
                // the messages.
                return updateField(find(posts, "id", p.get("postId")), p.get("field"), p.get("value"), "Post");
            case "updateUserField":
                return updateField(find(users, "userId", p.get("userId")), p.get("field"), p.get("value"), "User");
            case "updateVideoField":
                return updateField(find(videos, "videoId", p.get("videoId")), p.get("field"), p.get("value"), "Video");
            case "addNewPost":
                return addPost(p);
            case "getCounts":
                return counts();
            case "fetchMapPointers":
                // A blank or missing query matches every pointer, as contains treats it as no
                // filter; otherwise it may hit the name, description or tags text.
                List<JsonObject> places = filter(mapPointers, pointer -> contains(pointer, "name", p.get("query"))
                        || contains(pointer, "description", p.get("query"))
                        || contains(pointer, "tags", p.get("query")));
                // A search that finds nothing fails, which its reader shows as "No places found"; the map's own
                // load, with no query, reads an empty list as success.
                return places.isEmpty() && !p.get("query").isEmpty() ? status("failed", "No places found") : list(places);
            case "getBoundary":
                // With no boundary there is none to show.
                JsonObject area = merged(boundary);
                if (!area.has("show")) {
                    area.addProperty("show", "no");
                }
                return area;
            case "getBanner":
                return merged(banner);
            case "getMembership":
                return one(find(memberships, "userId", p.get("userId")), "No membership found");
            case "applyMembership":
                return applyMembership(p);
            case "renewMembership":
                return renewMembership(find(memberships, "userId", p.get("userId")));
            case "uploadImage":
                return upload(uploads);
            default:
                return status("failed", "Unknown action: " + action);
        }
    }

    private JsonObject saveUser(Map<String, String> p) {
        // Creates the user on first sight, then copies any of five fields sent: fields not sent
        // keep their value and a field sent empty becomes an empty string, e.g. a second call with
        // only name=x changes name and keeps phone and token.
        String userId = p.get("userId");
        if (userId == null || userId.isEmpty()) {
            return status("failed", "userId is required");
        }
        JsonObject user = find(users, "userId", userId);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("userId", userId);
            // Picture, bio and about stay unset (null) until the user fills them in.
            user.addProperty("name", "");
            user.addProperty("cover", "");
            user.addProperty("type", "User");
            user.addProperty("token", "NA");
            user.addProperty("verified", 0);
            user.addProperty("verified_valid", 0);
            user.addProperty("follower", 0);
            user.addProperty("following", 0);
            user.addProperty("posts", 0);
            user.addProperty("stars", 0);
            users.add(user);
        }
        // Only these fields can be set here; the rest change through updateUserField.
        for (String field : new String[] {"name", "phone", "email", "token", "referCode"}) {
            if (p.get(field) != null) {
                user.addProperty(field, p.get(field));
            }
        }
        return status("success", "User saved");
    }

    /**
     * A null status matches all statuses; a null uploader selects non-admin posts, a given one
     * exactly that uploader's posts, case-insensitively. E.g. status=Approved with page=1 gives
     * approved non-admin posts 11 to 20, newest first.
     */
    private JsonObject postPage(String status, String uploader, int page) {
        return postPage(post -> matches(post, "status", status)
                && (uploader == null ? !isAdminPost(post) : matches(post, "uploader", uploader)), page);
    }

    private JsonObject postPage(Predicate<JsonObject> which, int page) {
        JsonObject answer = page(newestFirst(filter(posts, which)), page, "No posts found");
        // These totals count over all posts, not the filtered ones, so every page and search
        // reports the same two numbers.
        answer.addProperty("totalPost", count(posts, post -> isApproved(post) && !isAdminPost(post)));
        answer.addProperty("totalAdminPost", count(posts, post -> isApproved(post) && isAdminPost(post)));
        return answer;
    }

    // One post, as a list of one like the paged answers.
    private JsonObject postById(String postId) {
        // There is no status check, so a pending post is returned as well.
        JsonObject post = find(posts, "id", postId);
        if (post == null) {
            return status("failed", "Post not found");
        }
        JsonObject answer = status("success", "");
        answer.add("data", toArray(List.of(post)));
        return answer;
    }

    private JsonObject videoPage(Predicate<JsonObject> which, int page) {
        JsonObject answer = page(newestFirst(filter(videos, which)), page, "No videos found");
        // Counts every approved video, whatever the filter or page.
        answer.addProperty("videosCount", count(videos, ApiServer::isApproved));
        return answer;
    }

    /**
     * The same three totals postPage and videoPage report, gathered in one answer under data.
     */
    private JsonObject counts() {
        JsonObject data = new JsonObject();
        data.addProperty("publicPosts", count(posts, post -> isApproved(post) && !isAdminPost(post)));
        data.addProperty("adminPosts", count(posts, post -> isApproved(post) && isAdminPost(post)));
        data.addProperty("videos", count(videos, ApiServer::isApproved));
        JsonObject answer = status("success", "");
        answer.add("data", data);
        return answer;
    }

    // A field holding a number is changed by the value given ("1", "-1"); any other is replaced.
    private JsonObject updateField(JsonObject item, String field, String value, String kind) {
        if (item == null) {
            return status("failed", kind + " not found");
        }
        // Identity fields are refused for every kind, e.g. userId cannot be changed on a post
        // either.
        if (field == null || field.isEmpty() || field.equals("id") || field.equals("videoId")
                || field.equals("userId")) {
            return status("failed", "Field cannot be changed: " + field);
        }
        JsonElement current = item.get(field);
        // Example: likesCount 5 with value -1 becomes 4; value abc, or no value, answers Not a
        // number and leaves the field as it was.
        if (current != null && current.isJsonPrimitive() && current.getAsJsonPrimitive().isNumber()) {
            try {
                item.addProperty(field, current.getAsLong() + Long.parseLong(value.trim()));
            } catch (NumberFormatException | NullPointerException e) {
                return status("failed", "Not a number: " + value);
            }
        } else {
            // A field the item lacks is added as text; with no value sent, addProperty stores JSON
            // null.
            item.addProperty(field, value);
        }
        return status("success", kind + " updated");
    }

    private JsonObject addPost(Map<String, String> p) {
        // New posts start as Pending Approval, so approved lists and searches skip them until
        // updatePostField sets status to Approved; the uploader need not be a known user, and then
        // the token is NA.
        String uploader = p.get("uploader");
        if (uploader == null || uploader.isEmpty()) {
            return status("failed", "uploader is required");
        }
        JsonObject user = find(users, "userId", uploader);
        JsonObject post = new JsonObject();
        post.addProperty("id", "post" + nextPostNumber++);
        post.addProperty("uploader", uploader);
        post.addProperty("caption", p.getOrDefault("caption", ""));
        post.addProperty("image", p.getOrDefault("image", ""));
        post.addProperty("status", "Pending Approval");
        post.addProperty("likesCount", 0);
        // Milliseconds now, so newestFirst puts the new post ahead of items with earlier times.
        post.addProperty("time", System.currentTimeMillis());
        post.addProperty("token", user != null && user.has("token") ? user.get("token").getAsString() : "NA");
        posts.add(post);
        return status("success", "Post submitted for approval");
    }

    private JsonObject applyMembership(Map<String, String> p) {
        String userId = p.get("userId");
        if (userId == null || userId.isEmpty()) {
            return status("failed", "userId is required");
        }
        JsonObject membership = find(memberships, "userId", userId);
        if (membership == null) {
            // A new card gets one past the highest stored id, at least 1: with ids 1 and 4 stored,
            // the next is 5.
            int id = 1;
            for (JsonObject other : memberships) {
                id = Math.max(id, other.get("id").getAsInt() + 1);
            }
            membership = new JsonObject();
            membership.addProperty("id", id);
            membership.addProperty("userId", userId);
            memberships.add(membership);
        }
        // Applying again keeps the id but resets status and valid_till, and any of the five
        // details not sent becomes an empty string, unlike saveUser, which keeps unsent fields.
        membership.addProperty("status", "Pending");
        membership.addProperty("valid_till", 0);
        for (String field : new String[] {"name", "father_name", "address", "dob", "image"}) {
            membership.addProperty(field, p.getOrDefault(field, ""));
        }
        return status("success", "Membership request submitted");
    }

    // A renewal waits for approval like an application; the card keeps its holder's details.
    private static JsonObject renewMembership(JsonObject membership) {
        if (membership == null) {
            return status("failed", "No membership found");
        }
        membership.addProperty("status", "Renewal Pending");
        return status("success", "Renewal request submitted");
    }

    private JsonObject upload(Map<String, Upload> uploads) {
        // The part named image is preferred; else the first file part in the order received, since
        // uploads is a LinkedHashMap.
        Upload image = uploads.get("image");
        if (image == null && !uploads.isEmpty()) {
            image = uploads.values().iterator().next();
        }
        // An empty file counts as no image.
        if (image == null || image.bytes.length == 0) {
            return status("failed", "No image received");
        }
        // Characters outside letters, digits, dot, underscore and hyphen become underscores: my
        // photo.png as the first upload is stored as 0-my_photo.png.
        String name = (nextUploadNumber++) + "-" + image.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, image.bytes);
        // The part's own Content-Type header wins; without one the type comes from the extension.
        fileTypes.put(name, image.contentType != null ? image.contentType : contentTypeOf(name));
        JsonObject data = new JsonObject();
        // An absolute URL that handleUpload serves.
        data.addProperty("url", baseUrl + "uploads/" + name);
        JsonObject answer = status("success", "Image uploaded");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject page(List<JsonObject> items, int page, String emptyMessage) {
        // Worked example with 23 items: page 2 gives from 20 to 23, three items; page 3 gives from
        // = to = 23, an empty success carrying emptyMessage.
        int from = Math.min(items.size(), page * PAGE_SIZE);
        int to = Math.min(items.size(), from + PAGE_SIZE);
        JsonObject answer = status("success", from == to ? emptyMessage : "");
        answer.add("data", toArray(items.subList(from, to)));
        // Every page names the next one; the list ends with an empty page.
        answer.addProperty("nextToken", page + 1);
        return answer;
    }

    private static JsonObject list(List<JsonObject> items) {
        // An empty list is still success; only the message tells it apart.
        JsonObject answer = status("success", items.isEmpty() ? "Nothing found" : "");
        answer.add("data", toArray(items));
        return answer;
    }

    private static JsonObject one(JsonObject item, String missingMessage) {
        if (item == null) {
            return status("failed", missingMessage);
        }
        JsonObject answer = status("success", "");
        answer.add("data", item.deepCopy());
        return answer;
    }

    /**
     * status and message go in first and the stored fields after, so a stored field named status
     * or message replaces them.
     */
    private static JsonObject merged(JsonObject fields) {
        JsonObject answer = status("success", "");
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            answer.add(field.getKey(), field.getValue().deepCopy());
        }
        return answer;
    }

    private static JsonObject status(String status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            // Each item is copied so later changes to the stored data cannot reach an answer still
            // being serialized.
            array.add(item.deepCopy());
        }
        return array;
    }

    private static List<JsonObject> filter(List<JsonObject> items, Predicate<JsonObject> which) {
        // Returns a new list in stored order; newestFirst sorts this copy in place, so the stored
        // lists keep their order.
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items) {
            if (which.test(item)) {
                out.add(item);
            }
        }
        return out;
    }

    private static int count(List<JsonObject> items, Predicate<JsonObject> which) {
        return filter(items, which).size();
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        // Items without time sort as 0 and so come last; the sort is stable, so items with equal
        // times keep their stored order.
        items.sort(Comparator.comparingLong((JsonObject item) -> item.has("time") ? item.get("time").getAsLong() : 0L)
                .reversed());
        return items;
    }

    /**
     * Returns the first match; values compare as text, so a numeric id 5 matches 5 sent as a
     * string, and a null value finds nothing.
     */
    private static JsonObject find(List<JsonObject> items, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject item : items) {
            if (item.has(field) && value.equals(item.get(field).getAsString())) {
                return item;
            }
        }
        return null;
    }

    // A missing wanted value matches everything.
    private static boolean matches(JsonObject item, String field, String wanted) {
        // Exact but case-insensitive, so approved matches Approved; an item lacking the field
        // never matches a given value.
        return wanted == null || (item.has(field) && wanted.equalsIgnoreCase(item.get(field).getAsString()));
    }

    /**
     * Case-insensitive substring after trimming, e.g. " Lake " matches Blue lake view; a null or
     * blank wanted value means no filter.
     */
    private static boolean contains(JsonObject item, String field, String wanted) {
        if (wanted == null || wanted.trim().isEmpty()) {
            return true;
        }
        return item.has(field) && item.get(field).getAsString().toLowerCase(Locale.ROOT)
                .contains(wanted.trim().toLowerCase(Locale.ROOT));
    }

    private static boolean isApproved(JsonObject item) {
        return matches(item, "status", "Approved");
    }

    private static boolean isAdminPost(JsonObject post) {
        return post.has("uploader") && post.get("uploader").getAsString().equalsIgnoreCase("Admin");
    }

    // A page number, or a nextToken holding one; anything else is the first page.
    private static int parsePage(String value) {
        try {
            // E.g. 2 with spaces around it gives 2, -3 gives 0 and abc gives 0.
            return value == null ? 0 : Math.max(0, Integer.parseInt(value.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        // Each & piece is one pair: a=1&b&a=2 gives a=2 and b empty, later names replacing earlier
        // ones; URLDecoder also turns + into a space.
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(name, value);
        }
    }

    private static String boundaryOf(String contentType) {
        // E.g. multipart/form-data; boundary="xyz" gives xyz; with no boundary parameter the
        // result is empty.
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.startsWith("boundary=")) {
                return piece.substring("boundary=".length()).replace("\"", "");
            }
        }
        return "";
    }

    // Text parts go to params, file parts (those with a filename) to uploads, both by part name.
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params,
                                       Map<String, Upload> uploads) {
        // Parts are framed as --boundary, CRLF, headers, a blank line, content, CRLF, and
        // --boundary-- closes the body; ISO-8859-1 maps each character to one byte for the byte
        // search.
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            // Stops at the closing delimiter (two hyphens after it) or when the body ends before
            // the line break that follows a delimiter.
            if (headersStart + 2 > body.length || (body[headersStart] == '-' && body[headersStart + 1] == '-')) {
                return;
            }
            // Steps over the CRLF after the delimiter without checking those two bytes.
            headersStart += 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersEnd < 0 ? headersStart : headersEnd);
            // A truncated part ends parsing quietly; parts already read stay in params and
            // uploads.
            if (headersEnd < 0 || next < 0) {
                return;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int contentStart = headersEnd + 4;
            // next - 2 drops the CRLF before the delimiter; the max keeps the length at zero or
            // more when a delimiter follows the headers at once.
            int contentEnd = Math.max(contentStart, next - 2);
            byte[] content = new byte[contentEnd - contentStart];
            System.arraycopy(body, contentStart, content, 0, content.length);
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            // A part without a name is dropped.
            if (name != null) {
                if (fileName != null) {
                    // The part's Content-Type may be missing, leaving null for upload to replace
                    // by the extension's type.
                    uploads.put(name, new Upload(fileName, headerValue(headers, "Content-Type"), content));
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    /**
     * Looks only in the Content-Disposition line and strips quotes; since pieces are matched from
     * their start, name= never picks up a filename= piece.
     */
    private static String headerParam(String headers, String param) {
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                for (String piece : line.split(";")) {
                    piece = piece.trim();
                    if (piece.startsWith(param + "=")) {
                        return piece.substring(param.length() + 1).replace("\"", "");
                    }
                }
            }
        }
        return null;
    }

    private static String headerValue(String headers, String header) {
        for (String line : headers.split("\r\n")) {
            // Header names compare case-insensitively; the value after the colon is trimmed, or
            // null comes back when the header is absent.
            if (line.toLowerCase(Locale.ROOT).startsWith(header.toLowerCase(Locale.ROOT) + ":")) {
                return line.substring(header.length() + 1).trim();
            }
        }
        return null;
    }

    /**
     * Plain byte-by-byte search from from (a negative start counts as 0); -1 when absent or when
     * the pattern is longer than the data left.
     */
    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String contentTypeOf(String name) {
        // Extension checks ignore case, e.g. A.JPG gives image/jpeg; unknown extensions get
        // application/octet-stream.
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (lower.endsWith(".gif")) {
            return "image/gif";
        }
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // The length is known up front; HttpExchange reads a length of 0 as chunked, so an empty
        // body goes out chunked with no data.
        exchange.sendResponseHeaders(code, bytes.length);
        // Closing the body stream completes the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * One file part of a multipart request; contentType is null when the part sent none.
     */
    private static final class Upload {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }
}
