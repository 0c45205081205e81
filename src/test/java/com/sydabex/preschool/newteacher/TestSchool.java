package com.sydabex.preschool.newteacher;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sydabex.preschool.newteacher.adapter.RecyclerViewAdapter;
import com.sydabex.preschool.newteacher.database.CommunicationManager;
import com.sydabex.preschool.newteacher.database.DatabaseManager;
import com.sydabex.preschool.newteacher.support.SharedValues;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import schoolserver.SchoolServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the school server stand-in and leaves what sign-in and the sync would: the data's signedIn staff
 * member in SharedValues (serverDate = the data's school "today" as MM/dd/yyyy) and its classes and students in the local tables.
 */
public final class TestSchool {

    /** Local table, the data's collection, the columns. */
    private static final String[][] TABLES = {
            {"StudentTable", "students", "studentid classid divisionid rollno firstname middlename lastname"},
            {"ClassTable", "classes", "classid classname"},
            {"DivisionTable", "divisions", "divisionid divisionname"},
            {"ClassDivisionAllocationTable", "allocations", "classid divisionid"}};

    public static SchoolServer server;

    private TestSchool() {
    }

    /** Starts the server on a free port, points finalUrl at it, signs in the data's signedIn staff member, fills the local tables. */
    public static SchoolServer start() {
        server = SchoolServer.start(0);
        CommunicationManager.finalUrl = server.getBaseUrl();
        RecyclerViewAdapter.ABSENTEE = RecyclerViewAdapter.FEEDBACK = RecyclerViewAdapter.COMMENT = "0";
        signIn(text(server.getData().getAsJsonObject("signedIn"), "staffid"));
        SQLiteDatabase db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
        for (String[] table : TABLES) {
            db.delete(table[0], null, null);
            for (JsonElement row : server.getData().getAsJsonArray(table[1])) {
                ContentValues values = new ContentValues();
                for (String column : table[2].split(" ")) {
                    values.put(column, text(row.getAsJsonObject(), column));
                }
                db.insert(table[0], null, values);
            }
        }
        return server;
    }

    /** Stores the data's staff member as signed in, in SharedValues. */
    public static void signIn(String staffId) {
        JsonObject school = server.getData().getAsJsonObject("school");
        JsonObject staff = null;
        for (JsonElement e : server.getData().getAsJsonArray("staff")) {
            if (staffId.equals(text(e.getAsJsonObject(), "staffid"))) {
                staff = e.getAsJsonObject();
            }
        }
        if (staff == null) {
            throw new IllegalArgumentException("no staff " + staffId);
        }
        String today = text(school, "today");
        String serverDate = today.substring(5, 7) + "/" + today.substring(8, 10) + "/" + today.substring(0, 4);
        SharedValues values = SharedValues.getInstance(RuntimeEnvironment.getApplication());
        values.saveData(SharedValues.schoolId, text(school, "schoolid"));
        values.saveData(SharedValues.branchId, text(school, "branchid"));
        values.saveData(SharedValues.yearId, text(school, "yearid"));
        values.saveData(SharedValues.staffId, staffId);
        values.saveData(SharedValues.staffTypeID, text(staff, "stafftype"));
        values.saveData(SharedValues.password, text(staff, "password"));
        values.saveData(SharedValues.serverDate, serverDate);
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs what is due on the main looper (Retrofit's callbacks land there). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper for ms, so that what is due meanwhile runs and requests made land. */
    public static void idleFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            idle();
        }
    }

    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 10_000);
    }

    /** Idles the main looper until the condition holds; an AssertionError after timeoutMs. */
    public static void waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
