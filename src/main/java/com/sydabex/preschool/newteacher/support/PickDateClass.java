package com.sydabex.preschool.newteacher.support;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date helpers for the screens with a date range: pattern conversion and a date picker that
 * writes yyyy-MM-dd into a field.
 */
public class PickDateClass {

    Context m_context;

    public PickDateClass(Context context) {
        m_context = context;
    }

    /**
     * Returns the date in toPattern; a date that does not parse with fromPattern comes back
     * unchanged.
     */
    public String convertDate(String date, String fromPattern, String toPattern) {
        if (date == null) {
            return null;
        }
        try {
            SimpleDateFormat from = new SimpleDateFormat(fromPattern, Locale.US);
            from.setLenient(false);
            return new SimpleDateFormat(toPattern, Locale.US).format(from.parse(date));
        } catch (ParseException | IllegalArgumentException e) {
            Log.e("", "convertDate: " + date + " " + e);
            return date;
        }
    }

    /**
     * Opens a date picker on the field's date (today when the field holds none) and writes the
     * chosen date into the field as yyyy-MM-dd.
     */
    public void pickDateNew(final EditText editText) {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(editText.getText().toString()));
        } catch (ParseException e) {
            Log.e("", "pickDateNew: " + e);
        }
        new DatePickerDialog(m_context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar chosen = Calendar.getInstance();
                chosen.set(year, month, dayOfMonth);
                editText.setText(format.format(chosen.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
