/*
 * Activity that only runs the base onCreate and sets no content view, so its window is empty.
 */
package com.sydabex.preschool.newteacher.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Club_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
