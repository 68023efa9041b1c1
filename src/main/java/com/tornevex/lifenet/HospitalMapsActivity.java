package com.tornevex.lifenet;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Shows one hospital on a map, from the "hInfo" bundle sent by HealthCenter.
 */
public class HospitalMapsActivity extends FragmentActivity implements OnMapReadyCallback {

    String hName;
    /**
     * Zero defaults are overwritten in onCreate; a missing bundle entry makes parseDouble throw
     * rather than leave 0.0.
     */
    double hLat = 0.0, hLong = 0.0;
    private GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hospital_maps);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map callback may arrive later, so onMapReady reads hLat/hLong, which onCreate sets
        // in the same call as the request.
        mapFragment.getMapAsync(this);

        Bundle bundle = getIntent().getBundleExtra("hInfo");
        hName = bundle.getString("hName");
        hLat = Double.parseDouble(bundle.getString("hLat"));
        hLong = Double.parseDouble(bundle.getString("hLong"));
    }

    /**
     * Called when the map is ready: adds a marker at the selected hospital and zooms the camera to it.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;


        // Add a marker at the hospital and move the camera
        LatLng hospital = new LatLng(hLat, hLong);
        mMap.addMarker(new MarkerOptions().position(hospital).title(hName));
        // Zoom 15.5 frames a few streets around the marker.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(hospital, 15.5f));
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

    }
}
