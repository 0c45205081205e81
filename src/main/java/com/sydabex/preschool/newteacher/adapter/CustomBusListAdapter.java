/*
 * Lists buses by number and route, and opens the bus tracking dashboard for the bus that is
 * tapped. getView fills a row from the list item at its position and attaches a click handler to
 * that row. The handler copies the bus and route fields into SharedValues before it starts
 * BusTrackDashboard, so they are stored by the time the new screen is launched. The context passed
 * in must be an Activity, because the handler casts it to set the screen transition.
 */
package com.sydabex.preschool.newteacher.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydabex.preschool.newteacher.R;
import com.sydabex.preschool.newteacher.model.BusListBeen;
import com.sydabex.preschool.newteacher.support.SharedValues;
import com.sydabex.preschool.newteacher.view.BusTrackDashboard;

import java.util.List;

public class CustomBusListAdapter extends ArrayAdapter<BusListBeen> {
    private LayoutInflater inflater = null;
    Context context;
    List<BusListBeen> busInformationList;
    SharedValues sharedValues;

    public CustomBusListAdapter(Context context, int resource, List<BusListBeen> objects) {
        super(context, resource, objects);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        busInformationList = objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // Reuses the recycled row when there is one; the lookups and text below run in both cases,
        // so a reused row always shows the current bus.
        if (convertView == null)
            vi = inflater.inflate(R.layout.bus_list, null);
        final BusListBeen busInformation = busInformationList.get(position);
        TextView busNo = (TextView) vi.findViewById(R.id.busNo);
        TextView tv_busRoute = (TextView) vi.findViewById(R.id.tv_busRoute);
        LinearLayout timeLinear = (LinearLayout) vi.findViewById(R.id.timeLinear);
        // Fetched again on each call, and the click handler reads this field when it runs.
        sharedValues = SharedValues.getInstance(context);
        busNo.setText(busInformation.getBusNo());
        tv_busRoute.setText(busInformation.getRoutename());

        // A new listener replaces any earlier one on a recycled row, and it captures this
        // position's bus object, so a tap always acts on the bus now shown.
        timeLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               String busId= busInformation.getBusId();
               String busNo= busInformation.getBusNo();
               String seatingCapacity= busInformation.getSeatingCapacity();
               // Saves six values: bus id, number, seating capacity, route relation id, route id
               // and route name, each under its own SharedValues key.
               sharedValues.saveData(SharedValues.BusId,busId);
               sharedValues.saveData(SharedValues.BusNo,busNo);
               sharedValues.saveData(SharedValues.SeatingCapacity,seatingCapacity);
                sharedValues.saveData(SharedValues.BusRouteRelid,busInformation.getBusRouteRelid());
                sharedValues.saveData(SharedValues.Routeid,busInformation.getRouteid());
                sharedValues.saveData(SharedValues.Routename,busInformation.getRoutename());

                Intent intent = new Intent(context,BusTrackDashboard.class);
                // The launch is followed by a cast of the context to Activity to apply the slide
                // animations, so an adapter built with a non-Activity context throws when a row is
                // tapped.
                context.startActivity(intent);

                ((Activity) context).overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        return vi;
    }


}
