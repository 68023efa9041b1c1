/*
 * Feeds an ExpandableListView from a list of Group objects: each group becomes a one-line header
 * row, and each Child in its items becomes a one-line row showing the child's name. Rows come from
 * the platform's simple layouts and are reused when the list passes back a recycled view.
 */
package com.tornevex.lifenet.ExpandListView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Region rows that open onto their hospital rows.
 */
public class ExpandListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Held by reference, so later changes to this list show once the adapter is told the data
     * changed. Each group's items must be non-null, or counting and drawing that group's children
     * throws.
     */
    private ArrayList<Group> groups;

    public ExpandListAdapter(Context context, ArrayList<Group> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Positions serve as ids, so child 0 of every group has id 0; the base class folds the
        // group id into the combined child id, which keeps them apart.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates only when there is no recycled row to reuse; attachToRoot false lets the list
        // add the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(groups.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        Child child = groups.get(groupPosition).getItems().get(childPosition);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(child.getName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets a click listener on the list receive child clicks.
        return true;
    }
}
