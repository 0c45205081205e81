package com.sydabex.preschool.newteacher.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.sydabex.preschool.newteacher.bus.bean.ClassDivisionBean;
import com.sydabex.preschool.newteacher.model.Student;

import java.util.ArrayList;
import java.util.List;

/**
 * The local database "newteacher.db": students, classes, divisions and which divisions each class
 * has, as left by the sync. All columns are TEXT.
 */
public class DatabaseManager extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "newteacher.db";
    private static final int DATABASE_VERSION = 1;
    private static DatabaseManager instance;

    Context m_context;
    /**
     * Filled by PopulateDatabase(), ordered by roll number.
     */
    public List<Student> m_studentObjectList = new ArrayList<>();

    public DatabaseManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        m_context = context;
    }

    /**
     * One instance per application. A context that has no application yet (an activity still in
     * its constructor) gets an instance of its own, which works once the activity is attached.
     */
    public static synchronized DatabaseManager getInstance(Context context) {
        Context appContext = null;
        try {
            appContext = context.getApplicationContext();
        } catch (RuntimeException e) {
            Log.e("", "getInstance: no application context yet " + e);
        }
        if (appContext == null) {
            return new DatabaseManager(context);
        }
        if (instance == null || instance.m_context != appContext) {
            instance = new DatabaseManager(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    private void createTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS StudentTable (studentid TEXT, classid TEXT, divisionid TEXT, rollno TEXT, firstname TEXT, middlename TEXT, lastname TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS ClassTable (classid TEXT, classname TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS DivisionTable (divisionid TEXT, divisionname TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS ClassDivisionAllocationTable (classid TEXT, divisionid TEXT)");
    }

    /**
     * Creates the four tables when they are missing.
     */
    public void initializeDatabase() {
        createTables(getWritableDatabase());
    }

    public SQLiteDatabase openWritableDataBase() {
        return getWritableDatabase();
    }

    public Cursor getData(String sql) {
        return getWritableDatabase().rawQuery(sql, null);
    }

    /**
     * Reloads m_studentObjectList from StudentTable, ordered by roll number. NULL columns become "".
     */
    public void PopulateDatabase() {
        m_studentObjectList.clear();
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT studentid, classid, divisionid, rollno, firstname, middlename, lastname FROM StudentTable ORDER BY CAST(rollno AS INTEGER), rollno", null);
        try {
            while (cursor.moveToNext()) {
                Student student = new Student();
                student.studentid = text(cursor, 0);
                student.classid = text(cursor, 1);
                student.divisionid = text(cursor, 2);
                student.rollno = text(cursor, 3);
                student.firstname = text(cursor, 4);
                student.middlename = text(cursor, 5);
                student.lastname = text(cursor, 6);
                m_studentObjectList.add(student);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * The class and division's students as the attendance rows show them: "rollno | first middle
     * last", ordered by roll number. No attendance is kept locally, so every student counts as
     * present on any date.
     */
    public ArrayList<String> getPresentStudentsNameList(String classId, String divisionId, String date) {
        ArrayList<String> names = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT rollno, firstname, middlename, lastname FROM StudentTable WHERE classid = ? AND divisionid = ? ORDER BY CAST(rollno AS INTEGER), rollno",
                new String[]{String.valueOf(classId), String.valueOf(divisionId)});
        try {
            while (cursor.moveToNext()) {
                names.add(text(cursor, 0) + " | " + text(cursor, 1) + " " + text(cursor, 2) + " " + text(cursor, 3));
            }
        } finally {
            cursor.close();
        }
        return names;
    }

    /**
     * All classes, ordered by name.
     */
    public List<ClassDivisionBean> getClassList() {
        List<ClassDivisionBean> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT classid, classname FROM ClassTable ORDER BY classname ASC", null);
        try {
            while (cursor.moveToNext()) {
                ClassDivisionBean bean = new ClassDivisionBean();
                bean.setClassid(text(cursor, 0));
                bean.setClassname(text(cursor, 1));
                list.add(bean);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private static String text(Cursor cursor, int column) {
        String value = cursor.getString(column);
        return value == null ? "" : value;
    }
}
