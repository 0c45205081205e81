package com.sydabex.preschool.newteacher.support;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

/**
 * The device's last known position, from the GPS provider or else the network provider.
 * Latitude and longitude are 0 when there is no fix (or no location permission).
 */
public class GPSTracker {

    LocationManager m_locationManager;
    double m_latitude;
    double m_longitude;

    public GPSTracker(Context context) {
        m_locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            location = m_locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = m_locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            Log.e("", "GPSTracker: " + e);
        }
        if (location != null) {
            m_latitude = location.getLatitude();
            m_longitude = location.getLongitude();
        }
    }

    public double getLatitude() {
        return m_latitude;
    }

    public double getLongitude() {
        return m_longitude;
    }

    /**
     * No updates are requested, so there is nothing to unregister; the manager is released.
     */
    public void stopUsingGPS() {
        m_locationManager = null;
    }
}
