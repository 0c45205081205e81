/*
 * Runs a loopback HTTP server that answers the app's API paths with JSON from
 * stubs/server/school.json (its ${server} replaced by the server's own base URL) and serves files
 * under photos/ as PNG. handle passes other requests to answer, which finds the route registered
 * by routes(), checks GET or POST, parses the query or JSON body, requires the route's names,
 * rejects a schoolid, branchid or yearid unlike the school record, and runs the route locked on
 * the shared data. Posts change that data in memory. Runtime failures reply as plain text: an
 * HttpError's code, 400 for JSON parse or cast errors, else 500.
 */
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

/**
 * Stands in for the school's web server: serves every path of the app's WebApi on 127.0.0.1 from
 * stubs/server/school.json and stubs/server/photos; what the posts change stays for the rest of the run.
 */
public class SchoolServer {

    static final String ABSENTEE = "absenteeid studentid parentname reason addedon photoname replyby repliedcomment studentName classname divisionname status";
    static final String FEEDBACK = "sendfileid studentid studentName classname divisionname addedon comment teacherstatus";
    static final String DIARY = "diffId activityName description addedon seenCount unseenCount";
    static final String COMMENT = "studentName classname divisionname addedon photoname commentid parentreplycount";
    static final String MESSAGE = "comentStatus comment staffname addedDate staffphotoName imageStatus localImageName studentName studentPhotoName";
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", Locale.US);
    static final Path DIR = Paths.get("stubs", "server");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final JsonObject data;

    /** A path's method, the query names or body fields it needs, and what it answers. */
    static class Route {
        final boolean post;
        final String[] needs;
        final Function<JsonObject, JsonElement> answer;

        Route(boolean post, Function<JsonObject, JsonElement> answer, String... needs) {
            this.post = post;
            this.answer = answer;
            this.needs = needs;
        }
    }

    /** Ends a request with an HTTP error. */
    static class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private SchoolServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String text = new String(Files.readAllBytes(DIR.resolve("school.json")), StandardCharsets.UTF_8);
        data = gson.fromJson(text.replace("${server}", getBaseUrl()), JsonObject.class);
        routes();
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1 at the port (0 = a free one), data read from the working directory. */
    public static SchoolServer start(int port) {
        try {
            return new SchoolServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("school server not started", e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The live data; posts change it. Lock on it to read while requests run. */
    public JsonObject getData() {
        return data;
    }

    private void routes() {
        get("Mobile_GetStudentAbsenteeForm", in -> shape(where("studentAbsentees", "staffid", s(in, "staffid")), ABSENTEE),
                "schoolid", "branchid", "yearid", "staffid");
        get("mobile_ReadAbsenteeFormbyAbsenteeId", in -> update(one("studentAbsentees", "absenteeid", s(in, "absenteeid")), "status", "true"),
                "schoolid", "branchid", "yearid", "absenteeid");
        get("Mobile_GetNotificationCountForStaff", in -> shape(where("notificationCounts", "staffid", s(in, "staffid")), "modulename notificationCount"),
                "schoolid", "branchid", "yearid", "staffid");
        get("Mobile_ClearNotificationCountForStaff", in -> update(one("notificationCounts", "staffid", s(in, "staffid"), "modulename", s(in, "moduleName")),
                "notificationCount", "0"), "schoolid", "staffid", "branchid", "yearid", "moduleName");
        get("Mobile_GetStaffAbsenteeForm", in -> shape(where("staffAbsentees", "staffid", s(in, "staffid")), "staffname addedon reason photoname"),
                "schoolid", "branchid", "yearid", "staffid");
        get("Mobile_GetBusDetailByUser", in -> shape(where("buses", "userId", s(in, "userId")), "busNo routename busId seatingCapacity busRouteRelid routeid"),
                "schoolid", "userId", "Usertype");
        get("GetBusDetailsnStudent", in -> shape(where("buses", "busId", s(in, "BusId"), "routeid", s(in, "routeid")), "busId busNumber=busNo studentList"),
                "schoolid", "BusId", "routeid");
        post("Mobile_BusBreakdown", in -> store("breakdowns", in), "busId");
        post("Mobile_BusRouteBackgroundAddLatLongDtls", in -> store("positions", in), "busId", "latitude", "longitude");
        post("PostRoutePickupDropStudents", this::pickupDrop, "busId", "studentId", "flag");
        get("GetServerDateTime", in -> list(put(new JsonObject(), "message", now(s(in, "timeZoneID")).format(STAMP))), "timeZoneID");
        post("postAttendanceDailyIn", this::attendance, "classid", "divisionid", "datetime");
        get("Mobile_GetStudentFeedBackList", in -> shape(within(where("feedback"), "addedon", s(in, "fromdate"), s(in, "todate")), FEEDBACK),
                "schoolid", "yearid", "fromdate", "todate");
        get("Mobile_GetStudentFeedBackListById", in -> shape(where("feedback", "sendfileid", s(in, "sendfileid")), "sendfilename comment replaycomment"),
                "schoolid", "yearid", "sendfileid");
        post("Mobile_ReplayFeedbackFromAdmin", in -> update(one("feedback", "sendfileid", s(in, "sendfileid")), "replaycomment", s(in, "replaycomment"),
                "teacherstatus", "0"), "sendfileid", "replaycomment");
        get("Mobile_GetVisitorDiaryList", in -> shape(where("visitors", "classid", s(in, "classid")), "visitorname contactno classid classname addedon purpose"),
                "schoolid", "branchid", "yearid", "classid");
        get("Mobile_getTimelinedatebyStaffId", in -> {
            List<JsonObject> mine = where("diary", "staffid", s(in, "staffid"));
            return shape("1".equals(s(in, "Flag")) ? mine : within(mine, "addedon", s(in, "fromdate"), s(in, "todate")), DIARY);
        }, "schoolid", "yearid", "staffid", "fromdate", "todate", "Flag");
        get("Mobile_getTimelinedatebytickDiff", in -> shape(where("diary", "diffId", s(in, "diffId")), DIARY), "schoolid", "diffId");
        get("Mobile_GetSeenUnseenbytickDiff", in -> shape(where("diary", "diffId", s(in, "diffId")), "lstseen lstunssen"), "schoolid", "diffId");
        get("Mobile_GetAllCommentByStaffid", in -> shape(within(where("comments", "staffid", s(in, "staffid")), "addedon", s(in, "SDate"), s(in, "EDate")),
                COMMENT), "schoolid", "branchid", "yearid", "SDate", "EDate", "staffid");
        get("mobile_DeleteComentConversationbyComentId", this::deleteThread, "schoolid", "branchid", "yearid", "commentid");
        get("commentClearNotificationCount", in -> update(one("comments", "commentid", s(in, "commentid"), "staffid", s(in, "staffid")),
                "parentreplycount", 0), "schoolid", "branchid", "yearid", "staffid", "commentid");
        get("mobile_GetCommentsfromPersonalCommentforStaffNew", in -> shape(where("commentMessages", "commentid", s(in, "commentid")), MESSAGE),
                "schoolid", "branchid", "yearid", "commentid");
        post("mobile_PostCommentsReplyforStaffNew", in -> message(one("comments", "commentid", s(in, "commentid")), in), "commentid", "comment");
        post("postPersonalCommentNew", this::newThread, "staffid", "studentid", "comment");
    }

    private void get(String path, Function<JsonObject, JsonElement> answer, String... needs) {
        routes.put(path, new Route(false, answer, needs));
    }

    private void post(String path, Function<JsonObject, JsonElement> answer, String... needs) {
        routes.put(path, new Route(true, answer, needs));
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("photos/")) {
                out = photo(path.substring(7));
                type = "image/png";
            } else {
                out = gson.toJson(answer(path, ex)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpError e) {
            code = e.code;
            out = e.getMessage().getBytes(StandardCharsets.UTF_8);
        } catch (JsonParseException | ClassCastException e) {
            code = 400;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        if (code != 200) {
            type = "text/plain; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** Checks the method, the needed names and the school, branch and year ids, then answers. */
    private JsonElement answer(String path, HttpExchange ex) throws IOException {
        Route route = routes.get(path);
        if (route == null) {
            throw new HttpError(404, "unknown path " + path);
        }
        if (route.post != "POST".equals(ex.getRequestMethod())) {
            throw new HttpError(405, path + " takes " + (route.post ? "POST" : "GET"));
        }
        JsonObject in = route.post ? gson.fromJson(read(ex.getRequestBody()), JsonObject.class) : query(ex.getRequestURI().getRawQuery());
        if (in == null) {
            throw new HttpError(400, "no body");
        }
        for (String name : route.needs) {
            s(in, name);
        }
        synchronized (data) {
            JsonObject school = data.getAsJsonObject("school");
            for (String id : new String[]{"schoolid", "branchid", "yearid"}) {
                if (str(in, id) != null && !str(in, id).equals(str(school, id))) {
                    throw new HttpError(404, "unknown " + id + " " + str(in, id));
                }
            }
            return route.answer.apply(in);
        }
    }

    private static JsonObject query(String raw) throws UnsupportedEncodingException {
        JsonObject in = new JsonObject();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                in.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return in;
    }

    private static String read(InputStream body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = body.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static byte[] photo(String name) throws IOException {
        Path dir = DIR.resolve("photos").toAbsolutePath().normalize();
        Path file = dir.resolve(name).normalize();
        if (!file.startsWith(dir) || !Files.isRegularFile(file)) {
            throw new HttpError(404, "no photo " + name);
        }
        return Files.readAllBytes(file);
    }

    // ---- answers that do more than filter or set ----

    /** Stores a pickup or drop and gives the student the status that data's pickupDropStatus maps the flag to. */
    private JsonElement pickupDrop(JsonObject in) {
        JsonArray students = one("buses", "busId", s(in, "busId")).getAsJsonArray("studentList");
        JsonElement status = data.getAsJsonObject("pickupDropStatus").get(s(in, "flag"));
        if (status == null) {
            throw new HttpError(400, "unknown flag " + s(in, "flag"));
        }
        one(students, "studentId", s(in, "studentId")).add("status", status);
        return store("pickupDrops", in);
    }

    /** Answers the post with its result: holiday, duplicate (same class, division and day), else success and stored. */
    private JsonElement attendance(JsonObject in) {
        String day = day(s(in, "datetime"));
        String result = data.getAsJsonArray("holidays").contains(new JsonPrimitive(day)) ? "holiday" : "success";
        for (JsonObject done : where("attendance", "classid", s(in, "classid"), "divisionid", s(in, "divisionid"))) {
            if (result.equals("success") && day(s(done, "datetime")).equals(day)) {
                result = "duplicate";
            }
        }
        in.addProperty("result", result);
        if (result.equals("success")) {
            data.getAsJsonArray("attendance").add(in);
        }
        return list(in);
    }

    private JsonElement deleteThread(JsonObject in) {
        data.getAsJsonArray("comments").remove(one("comments", "commentid", s(in, "commentid")));
        JsonArray messages = data.getAsJsonArray("commentMessages");
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (s(in, "commentid").equals(str(messages.get(i).getAsJsonObject(), "commentid"))) {
                messages.remove(i);
            }
        }
        return ok();
    }

    /** Opens a thread with the student (today's date from data's school), its first message the posted one. */
    private JsonElement newThread(JsonObject in) {
        JsonObject student = one("students", "studentid", s(in, "studentid"));
        int id = 1;
        for (JsonElement thread : data.getAsJsonArray("comments")) {
            id = Math.max(id, thread.getAsJsonObject().get("commentid").getAsInt() + 1);
        }
        List<String> names = new ArrayList<>();
        for (String part : new String[]{"firstname", "middlename", "lastname"}) {
            if (!s(student, part).isEmpty()) {
                names.add(s(student, part));
            }
        }
        JsonObject thread = put(new JsonObject(), "commentid", id, "staffid", s(in, "staffid"), "studentid", s(in, "studentid"),
                "studentName", String.join(" ", names), "classname", s(one("classes", "classid", s(student, "classid")), "classname"),
                "divisionname", s(one("divisions", "divisionid", s(student, "divisionid")), "divisionname"),
                "addedon", s(data.getAsJsonObject("school"), "today"), "photoname", s(student, "photoname"), "parentreplycount", 0);
        data.getAsJsonArray("comments").add(thread);
        return message(thread, in);
    }

    /** Adds a staff message to the thread: the posted fields, the rest from the thread and its staff member. */
    private JsonElement message(JsonObject thread, JsonObject in) {
        JsonObject staff = one("staff", "staffid", s(thread, "staffid"));
        String added = LocalDate.parse(s(data.getAsJsonObject("school"), "today")).format(DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US))
                + " " + LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US));
        JsonObject m = put(new JsonObject(), "commentid", thread.get("commentid"), "comentStatus", "false", "comment", "", "staffname", s(staff, "staffname"),
                "addedDate", added, "staffphotoName", s(staff, "photoname"), "imageStatus", "0", "localImageName", "",
                "studentName", s(thread, "studentName"), "studentPhotoName", s(thread, "photoname"));
        for (String field : MESSAGE.split(" ")) {
            if (str(in, field) != null && !str(in, field).isEmpty()) {
                m.add(field, in.get(field));
            }
        }
        data.getAsJsonArray("commentMessages").add(m);
        return ok();
    }

    // ---- generic helpers ----

    /** Records of the collection whose fields equal the values (pairs: field, value). */
    private List<JsonObject> where(String collection, String... pairs) {
        return where(data.getAsJsonArray(collection), pairs);
    }

    private static List<JsonObject> where(JsonArray records, String... pairs) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : records) {
            boolean match = true;
            for (int i = 0; i < pairs.length; i += 2) {
                match &= Objects.equals(str(e.getAsJsonObject(), pairs[i]), pairs[i + 1]);
            }
            if (match) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private JsonObject one(String collection, String... pairs) {
        return one(data.getAsJsonArray(collection), pairs);
    }

    private static JsonObject one(JsonArray records, String... pairs) {
        List<JsonObject> found = where(records, pairs);
        if (found.isEmpty()) {
            throw new HttpError(404, "no record " + String.join(" ", pairs));
        }
        return found.get(0);
    }

    /** Records whose date field (yyyy-MM-dd or MM/dd/yyyy first) falls from one day to the other, both included. */
    private static List<JsonObject> within(List<JsonObject> records, String field, String from, String to) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : records) {
            String day = day(s(r, field));
            if (day.compareTo(day(from)) >= 0 && day.compareTo(day(to)) <= 0) {
                found.add(r);
            }
        }
        return found;
    }

    /** The day of a yyyy-MM-dd... or MM/dd/yyyy... value as yyyy-MM-dd. */
    static String day(String value) {
        if (value.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return value.substring(0, 10);
        }
        if (value.matches("\\d{2}/\\d{2}/\\d{4}.*")) {
            return value.substring(6, 10) + "-" + value.substring(0, 2) + "-" + value.substring(3, 5);
        }
        throw new HttpError(400, "not a date: " + value);
    }

    private static ZonedDateTime now(String zone) {
        try {
            return ZonedDateTime.now(ZoneId.of(zone));
        } catch (RuntimeException e) {
            throw new HttpError(400, "unknown zone " + zone);
        }
    }

    /** The records in a bean's shape: "a b" keeps fields a and b, "a=b" answers field b as a. */
    private static JsonArray shape(List<JsonObject> records, String fields) {
        JsonArray out = new JsonArray();
        for (JsonObject r : records) {
            JsonObject o = new JsonObject();
            for (String f : fields.split(" ")) {
                String[] as = f.split("=");
                if (r.has(as[as.length - 1])) {
                    o.add(as[0], r.get(as[as.length - 1]));
                }
            }
            out.add(o);
        }
        return out;
    }

    /** Puts fields (pairs: name, value) on the record and gives it back. */
    private JsonObject put(JsonObject record, Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            record.add((String) pairs[i], gson.toJsonTree(pairs[i + 1]));
        }
        return record;
    }

    /** Puts fields on a stored record and answers "success". */
    private JsonElement update(JsonObject record, Object... pairs) {
        put(record, pairs);
        return ok();
    }

    private JsonElement store(String collection, JsonObject posted) {
        data.getAsJsonArray(collection).add(posted);
        return ok();
    }

    private JsonArray ok() {
        return list(put(new JsonObject(), "message", "success"));
    }

    private static JsonArray list(JsonElement e) {
        JsonArray out = new JsonArray();
        out.add(e);
        return out;
    }

    /** A field as a string; an HTTP 400 when it is missing. */
    private static String s(JsonObject o, String name) {
        String value = str(o, name);
        if (value == null) {
            throw new HttpError(400, "missing " + name);
        }
        return value;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }
}
