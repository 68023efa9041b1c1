/*
 * Shows a fixed list of hospitals grouped by region in an expandable list and opens a map screen
 * for the tapped hospital. onCreate builds the group list once through SetStandardGroups, gives
 * that same list to ExpandListAdapter, and the child-click listener reads from that list by
 * position, so the rows on screen and the lookup agree. The tapped child's name and its latitude
 * and longitude strings travel in a Bundle to HospitalMapsActivity. Both the toolbar arrow and the
 * system back key open MainActivity with the same integer extra and finish this screen.
 */
package com.tornevex.lifenet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tornevex.lifenet.ExpandListView.Child;
import com.tornevex.lifenet.ExpandListView.ExpandListAdapter;
import com.tornevex.lifenet.ExpandListView.Group;

import java.util.ArrayList;

public class HealthCenter extends AppCompatActivity {

    ImageButton backBtnArrow;
    TextView activityTitle;

    private ExpandableListView ExpandList;
    private ArrayList<Group> ExpListItems;
    private ExpandListAdapter ExpAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_center);

        backBtnArrow = (ImageButton) findViewById(R.id.backBtnArrow);
        activityTitle = (TextView) findViewById(R.id.activityTitle);

        activityTitle.setText("Health Center List");
        backBtnArrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Starts MainActivity explicitly instead of relying on the back stack, then
                // finishes so this screen is not left underneath; onBackPressed repeats the same
                // steps with the same extra.
                Intent intent = new Intent(HealthCenter.this, MainActivity.class);
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                finish();
            }
        });

        ExpandList = (ExpandableListView) findViewById(R.id.exp_list);
        // ExpListItems is kept in a field because the child-click listener indexes into it;
        // assigning a new list here without also giving it to the adapter would make a click open
        // a different entry from the one shown.
        ExpListItems = SetStandardGroups();
        ExpAdapter = new ExpandListAdapter(HealthCenter.this, ExpListItems);
        ExpandList.setAdapter(ExpAdapter);

        ExpandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // groupPosition and childPosition are indices into ExpListItems and that group's
                // item list in add order; for example group 0, child 2 is the third entry added to
                // the first group built in SetStandardGroups.
                ArrayList<Child> ch_list = ExpListItems.get(groupPosition).getItems();
                Child myCurrentChild = ch_list.get(childPosition);

                // Pass the selected hospital's name and coordinates to the map screen
                Bundle bundle = new Bundle();
                bundle.putString("hName", myCurrentChild.getName());
                // Coordinates stay strings here; HospitalMapsActivity turns them into doubles with
                // Double.parseDouble, so each must be a plain decimal such as 23.7252, or a
                // NumberFormatException is thrown in that screen's onCreate.
                bundle.putString("hLat", myCurrentChild.getLatitude());
                bundle.putString("hLong", myCurrentChild.getLongitude());

                Intent intent = new Intent(HealthCenter.this, HospitalMapsActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if a HospitalMapsActivity is already in this task,
                // the activities above it are closed rather than a second map screen being stacked
                // on top.
                intent.putExtra("hInfo", bundle).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                // Returning false tells ExpandableListView the click was not consumed; finish is
                // not called, so this list stays under the map screen.
                return false;
            }
        });
        ExpandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });
        ExpandList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });

    }

    /**
     * Builds the data fresh on each call with no I/O: nine groups whose order in group_list fixes
     * their groupPosition, Dhaka at 0 through Others at 8. Most entries use a Child taking name,
     * latitude and longitude; four pass two more strings, which the click handler here does not
     * pass on.
     */
    public ArrayList<Group> SetStandardGroups() {
        ArrayList<Group> group_list = new ArrayList<Group>();
        ArrayList<Child> dhaka_list = new ArrayList<Child>();

        Group dhaka = new Group();
        dhaka.setName("Dhaka");

        // Within a group, add order is both display order and childPosition order.
        dhaka_list.add(new Child("Dhaka Medical College", "23.7252", "90.3975"));
        dhaka_list.add(new Child("Sir Solimullah Medical College", "23.7111", "90.4010"));
        dhaka_list.add(new Child("Square Hospital", "23.7532", "90.3811"));
        dhaka_list.add(new Child("LabAid Hospital", "23.7417", "90.3826"));
        dhaka_list.add(new Child("IbnSina Medical College", "23.7515", "90.3691"));
        dhaka_list.add(new Child("Birdem Hospital", "23.7327", "90.4061"));
        dhaka_list.add(new Child("Shahid Sahrawardy MC", "23.7692", "90.3710"));
        dhaka_list.add(new Child("Enum Medical College", "23.8377", "90.2528"));


        dhaka.setItems(dhaka_list);


        ArrayList<Child> chittagong_list = new ArrayList<Child>();

        Group chittagong = new Group();
        chittagong.setName("Chittagong");
        chittagong_list.add(new Child("Chattagram Maa-O-Shishu Hospital", "22.3227", "91.8062"));
        chittagong_list.add(new Child("Holy Cresent Hospital", "22.3691", "91.8092"));
        chittagong_list.add(new Child("Coxs Bazar Medical College", "21.4215339", "92.0147772"));


        chittagong.setItems(chittagong_list);


        Group sylhet = new Group();
        // final on these local lists only stops the variable from being reassigned; the list
        // contents can still change.
        final ArrayList<Child> sylhet_list = new ArrayList<Child>();
        sylhet_list.add(new Child("MAG Osmani Medical College", "24.9004", "91.8532"));
        sylhet_list.add(new Child("Sylhet Women Medical College", "24.8986", "91.8725"));

        sylhet.setName("Sylhet");
        sylhet.setItems(sylhet_list);

        Group rajshahi = new Group();
        final ArrayList<Child> rajshahi_list = new ArrayList<Child>();
        rajshahi_list.add(new Child("Rajshahi Medical College", "24.3720", "88.5864"));


        rajshahi.setName("Rajshahi");
        rajshahi.setItems(rajshahi_list);

        Group rangpur = new Group();
        final ArrayList<Child> rangpur_list = new ArrayList<Child>();

        rangpur_list.add(new Child("Rangpur Medical College", "25.7668", "89.2338"));


        rangpur.setName("Rangpur");
        rangpur.setItems(rangpur_list);

        Group mymenshingh = new Group();
        final ArrayList<Child> mymenshingh_list = new ArrayList<Child>();

        mymenshingh_list.add(new Child("Mymenshingh Medical College", "24.7417", "90.4093", "Medical Road, Mymenshingh", "01700000000"));


        mymenshingh.setName("Mymenshingh");
        mymenshingh.setItems(mymenshingh_list);

        Group khulna = new Group();
        final ArrayList<Child> khulna_list = new ArrayList<Child>();

        khulna_list.add(new Child("Khulna Medical College", "22.8291", "89.5371", "Khulna, Bangladesh", "+88041-761535"));


        khulna.setName("Khulna");
        khulna.setItems(khulna_list);

        Group comilla = new Group();
        final ArrayList<Child> comilla_list = new ArrayList<Child>();

        comilla_list.add(new Child("Comilla Medical College", "23.4507", "91.1775"));


        comilla.setName("Comilla");
        comilla.setItems(comilla_list);

        Group others = new Group();
        final ArrayList<Child> others_list = new ArrayList<Child>();

        others_list.add(new Child("Dinajpur Medical College", "25.6106", "88.6549", "Dinajpur 5200,Bangladesh", "+88053164787"));
        others_list.add(new Child("Shahid Jiaur Rahman Medical College", "24.8278", "89.3528", "Bogra City Bypass, Bogra 5800", "+8801500000"));

        others.setName("Others");
        others.setItems(others_list);


        // The add order here sets the group positions that onChildClick uses; reordering these
        // lines moves the on-screen groups and their indices together, so clicks still match the
        // visible rows.
        group_list.add(dhaka);
        group_list.add(chittagong);
        group_list.add(sylhet);
        group_list.add(rajshahi);
        group_list.add(rangpur);
        group_list.add(mymenshingh);
        group_list.add(khulna);
        group_list.add(comilla);
        group_list.add(others);


        return group_list;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity by default; MainActivity is then started
        // explicitly so it is shown with the extra whether or not it is below in the stack.
        super.onBackPressed();
        Intent intent = new Intent(HealthCenter.this, MainActivity.class);
        intent.putExtra("main_activity", 100);
        startActivity(intent);
        finish();
    }
}
