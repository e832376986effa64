/*
 * Adapter that shows each string of an array as a row of white text in the pricedown font loaded
 * from assets.
 */
package com.fennetro.gta5guns.classes;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fennetro.gta5guns.R;

public class TypeListAdapter extends ArrayAdapter<String> {
	private Typeface myTypeface;

	public TypeListAdapter(Context context, int resource, int textViewResourceId,
			String[] objects) {
		super(context, resource, textViewResourceId, objects);
		// The font is loaded once here and shared by every row the adapter draws.
		myTypeface = Typeface.createFromAsset(context.getAssets(),
				"fonts/pricedown.ttf");

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// The adapter's context must be an Activity, since its layout inflater is used; any other
		// context throws ClassCastException.
		Activity activity = (Activity) getContext();

		LayoutInflater inflater = activity.getLayoutInflater();
		View rowView = inflater.inflate(R.layout.type_row, null);
		String type = getItem(position);

		TextView txtTitle = rowView.findViewById(R.id.typesTextView);
		txtTitle.setText(type);
		txtTitle.setTypeface(myTypeface);
		txtTitle.setTextColor(Color.WHITE);

		return rowView;

	}

}
