/*
 * Builds spinner rows that each show one image. The closed view and every drop-down row both go
 * through getCustomView. It inflates the row layout passed to the constructor and sets its
 * spinner1_image to a drawable. That drawable is found at run time by the name the row's
 * SpinnerModel holds, looked up among the activity package's resources.
 */
package com.milatia.tictacgame;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Spinner adapter whose rows, closed and dropped down, show the drawable named by each
 * SpinnerModel in the row layout's ImageView spinner1_image.
 */
public class CustomAdapter extends ArrayAdapter<SpinnerModel> {
	private final Select activity;
	private final int resource;
	private final Resources res;

	public CustomAdapter(Select activity, int resource, ArrayList<SpinnerModel> objects, Resources res) {
		super(activity, resource, objects);
		this.activity = activity;
		this.resource = resource;
		this.res = res;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getCustomView(position, parent);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getCustomView(position, parent);
	}

	/**
	 * The row is inflated with attachToRoot false, because the spinner adds the returned view
	 * itself; parent only supplies layout parameters. A new row is built on every call whatever
	 * convertView holds.
	 */
	private View getCustomView(int position, ViewGroup parent) {
		View row = LayoutInflater.from(activity).inflate(resource, parent, false);
		ImageView image = row.findViewById(R.id.spinner1_image);
		image.setImageResource(res.getIdentifier(getItem(position).getImage(), "drawable",
				activity.getPackageName()));
		return row;
	}
}
