/*
 * Lets the user pick a class and then one of its divisions from two lists read from the local
 * database. The choice is stored, together with the school, branch and staff ids, the server date
 * and the device time zone, in the shared ConfigurationParameter before the attendance screen
 * opens. Name lists and id lists are filled in parallel, so one row position indexes both. Tapping
 * a class reloads the division lists with only that class's divisions. The remaining methods
 * return the same data as bean lists, and each query method opens the database before querying and
 * closes it afterwards on the normal path.
 */
package com.sydabex.preschool.newteacher.view;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.bus.bean.ClassDivisionBean;
import com.sydabex.preschool.newteacher.bus.bean.Division;
import com.sydabex.preschool.newteacher.database.DatabaseManager;
import com.sydabex.preschool.newteacher.model.ConfigurationParameter;
import com.sydabex.preschool.newteacher.support.SharedValues;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class ClassDivisionSelection extends Activity {

    ArrayList<String> classNameList;
    ArrayList<String> classIdList;
    ArrayList<String> classDivisionNameList;
    ArrayList<String> classDivisionIdList;
    /**
     * Ids of the last selected class and division, also copied into ConfigurationParameter.
     */
    public static String m_classId;
    public static String m_divisionId;
    DatabaseManager m_dbMgr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_division_selection);
        ClassNames();
        DivisionNames();
        final ConfigurationParameter config = ConfigurationParameter.getInstance();
        final ListView divisionListView = (ListView) findViewById(R.id.division_list_view);
        ListView classListView = (ListView) findViewById(R.id.class_list_view);
        classListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, classNameList));
        classListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chained assignment stores the class id both in the static field and in the
                // shared configuration.
                config.m_classId = m_classId = classIdList.get(position);
                config.m_className = classNameList.get(position);
                // Refills the division lists in place, then gives the second list a new adapter so
                // that it shows only this class's divisions.
                DivisionNamesForSelectedClass(m_classId);
                divisionListView.setAdapter(new ArrayAdapter<String>(ClassDivisionSelection.this, android.R.layout.simple_list_item_1, classDivisionNameList));
            }
        });
        divisionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SharedValues sharedValues = SharedValues.getInstance(ClassDivisionSelection.this);
                // One position indexes both division lists because they were filled in the same
                // loop.
                config.m_divisionId = m_divisionId = classDivisionIdList.get(position);
                config.m_divisionName = classDivisionNameList.get(position);
                config.m_schoolId = sharedValues.getData(SharedValues.schoolId);
                config.m_branchId = sharedValues.getData(SharedValues.branchId);
                config.m_staffId = sharedValues.getData(SharedValues.staffId);
                // The date saved from the server becomes today's date, which the attendance screen
                // uses to look up present students.
                config.m_todaysDate = sharedValues.getData(SharedValues.serverDate);
                // Device's default zone id, for example "Europe/London". The attendance screen
                // sends it when requesting the server time.
                config.m_timeZoneID = TimeZone.getDefault().getID();
                startActivity(new Intent(ClassDivisionSelection.this, ClassAttandance_Activity.class));
            }
        });
    }

    /**
     * Runs before onCreate and creates the four lists that the loaders append to. Any exception is
     * printed, and construction carries on.
     */
    public ClassDivisionSelection() {
        try {
            m_dbMgr = DatabaseManager.getInstance(this);
            classNameList = new ArrayList<String>();
            classIdList = new ArrayList<String>();
            classDivisionNameList = new ArrayList<String>();
            classDivisionIdList = new ArrayList<String>();

            ClassNames();
            DivisionNames();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one name and one id per ClassTable row, sorted by name. An empty table adds nothing,
     * and errors are printed and swallowed.
     */
    public void ClassNames() {
        Cursor data;
        try {
            m_dbMgr.openWritableDataBase();

            data = m_dbMgr.getData("SELECT classname, classid FROM ClassTable ORDER BY classname ASC;");

            if (data.getCount() != 0) {
                data.moveToFirst();
                for (int i = 0; i < data.getCount(); i++) {
                    int index;
                    index = data.getColumnIndex("classname");
                    classNameList.add(data.getString(index));

                    index = data.getColumnIndex("classid");
                    classIdList.add(data.getString(index));

                    // The isLast guard keeps the cursor on the last row during the final pass,
                    // since the loop itself is bounded by getCount.
                    if (!data.isLast())
                        data.moveToNext();
                }
            }
            data.close();
            m_dbMgr.close();

            Log.d("Class Size = ", classIdList.size() + "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    * Loads all allocated divisions into the division lists
    */
    public void DivisionNames() {
        Cursor data;
        try {
            m_dbMgr.openWritableDataBase();

            // The inner join yields one row per allocation, so a division allocated to several
            // classes appears once for each class.
            data = m_dbMgr.getData("SELECT DT.* FROM ClassDivisionAllocationTable CDA inner join DivisionTable DT on DT.divisionid=CDA.divisionid ORDER BY DT.divisionname ASC;");

            if (data.getCount() != 0) {
                data.moveToFirst();
                for (int i = 0; i < data.getCount(); i++) {
                    int index;
                    index = data.getColumnIndex("divisionname");
                    classDivisionNameList.add(data.getString(index));

                    index = data.getColumnIndex("divisionid");
                    classDivisionIdList.add(data.getString(index));

                    if (!data.isLast())
                        data.moveToNext();
                }
            } else {
                // With no allocations, the lists get a single placeholder row, "Select Division"
                // with id "0", instead of staying empty.
                classDivisionNameList.add("Select Division");
                classDivisionIdList.add("0");
            }
            data.close();
            m_dbMgr.close();

            Log.d("Division Size = ", classDivisionIdList.size() + "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    * Reloads the division lists with the divisions allocated to the given class
    */
    public void DivisionNamesForSelectedClass(String classId) {
        Cursor data;
        m_dbMgr.openWritableDataBase();

        // classId is placed directly into the SQL as a numeric literal.
        data = m_dbMgr.getData("SELECT DT.* FROM ClassDivisionAllocationTable CDA inner join DivisionTable DT on DT.divisionid=CDA.divisionid where CDA.classid=" + classId + " ORDER BY DT.divisionname ASC;");

        // Lists are cleared only after the query has run. Unlike DivisionNames, no placeholder is
        // added, so a class with no divisions leaves both lists empty. This method has no try
        // block, so errors reach the click handler.
        classDivisionNameList.clear();
        classDivisionIdList.clear();

        if (data.getCount() != 0) {
            data.moveToFirst();
            for (int i = 0; i < data.getCount(); i++) {
                int index;
                index = data.getColumnIndex("divisionname");
                classDivisionNameList.add(data.getString(index));

                index = data.getColumnIndex("divisionid");
                classDivisionIdList.add(data.getString(index));

                if (!data.isLast())
                    data.moveToNext();
            }
        }

        data.close();
        m_dbMgr.close();
        Log.d("Division Size = ", classDivisionIdList.size() + "");
    }

    /**
     * Returns the class's divisions as Division objects, or an empty list when there are none. On
     * an exception the list keeps the rows read so far.
     */
    public List<Division> getDivision(String classId) {
        m_dbMgr.openWritableDataBase();
        List<Division> list = new ArrayList<>();
        Cursor cursor;
        try {
            cursor = m_dbMgr.getData("SELECT DT.* FROM ClassDivisionAllocationTable CDA inner join DivisionTable DT on DT.divisionid=CDA.divisionid where CDA.classid=" + classId + " ORDER BY DT.divisionname ASC;");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // The do-while is safe because the count check guarantees that moveToFirst landed
                // on a row.
                do {
                    Division division = new Division();
                    division.setDivisionId(cursor.getString(cursor.getColumnIndex("divisionid")));
                    division.setDivisionName(cursor.getString(cursor.getColumnIndex("divisionname")));
                    list.add(division);
                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception e) {
            m_dbMgr.close();
        } finally {
            m_dbMgr.close();
        }
        return list;
    }

    /**
     * Same query as ClassNames, but it returns new beans instead of appending to the activity's
     * lists.
     */
    public List<ClassDivisionBean> newClassNames() {
        List<ClassDivisionBean> list = new ArrayList<>();
        Cursor cursor;
        try {
            m_dbMgr.openWritableDataBase();

            cursor = m_dbMgr.getData("SELECT classname, classid FROM ClassTable ORDER BY classname ASC;");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    ClassDivisionBean classDivision = new ClassDivisionBean();
                    classDivision.setClassname(cursor.getString(cursor.getColumnIndex("classname")));
                    classDivision.setClassid(cursor.getString(cursor.getColumnIndex("classid")));
                    list.add(classDivision);
                } while (cursor.moveToNext());
            }
            cursor.close();
            m_dbMgr.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<ClassDivisionBean> newDivisionNamesForSelectedClass(String classId) {
        m_dbMgr.openWritableDataBase();
        List<ClassDivisionBean> list = new ArrayList<>();
        Cursor cursor;

        // The result has two divisionid columns, which are equal by the join condition, so
        // whichever one getColumnIndex picks gives the same value.
        String sql = "select connectionDetector.classid,connectionDetector.divisionid, " +
                "d.divisionid,d.divisionname from ClassDivisionAllocationTable connectionDetector, " +
                "DivisionTable d where connectionDetector.divisionid=d.divisionid and connectionDetector.classid=" + classId + " ORDER BY d.divisionname ASC";

        cursor = m_dbMgr.getData(sql);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                ClassDivisionBean classDivision = new ClassDivisionBean();
                classDivision.setDivisionname(cursor.getString(cursor.getColumnIndex("divisionname")));
                classDivision.setDivisionid(cursor.getString(cursor.getColumnIndex("divisionid")));
                list.add(classDivision);
            } while (cursor.moveToNext());
        }
        cursor.close();
        m_dbMgr.close();
        return list;
    }
}
