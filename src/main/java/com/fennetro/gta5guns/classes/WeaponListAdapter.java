/*
 * Adapter that draws each Weapon as a row holding its thumbnail image and its name in white
 * pricedown text.
 */
package com.fennetro.gta5guns.classes;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennetro.gta5guns.R;

import java.util.List;

public class WeaponListAdapter extends ArrayAdapter<Weapon> {
  private Typeface myTypeface;

  public WeaponListAdapter(Activity context, List<Weapon> weapons) {
    // Layout 0 is passed because getView inflates weapon_row itself rather than relying on
    // ArrayAdapter's own row.
    super(context, 0, weapons);
    myTypeface = Typeface.createFromAsset(context.getAssets(),
        "fonts/pricedown.ttf");

  }
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    // The adapter is built from an Activity, so this cast holds and gives access to its layout
    // inflater.
    Activity activity = (Activity) getContext();
   
    LayoutInflater inflater = activity.getLayoutInflater();
    // weapon_row must contain views with the IDs miniatura and weaponTextView, which are looked up
    // below.
    View rowView = inflater.inflate(R.layout.weapon_row, null);
    Weapon weapon = getItem(position);

    ImageView imageView = rowView.findViewById(R.id.miniatura);
    imageView.setImageResource(weapon.getImageId());
    TextView txtTitle = rowView.findViewById(R.id.weaponTextView);
    txtTitle.setText(weapon.getName());
    txtTitle.setTypeface(myTypeface);
    txtTitle.setTextColor(Color.WHITE);
    return rowView;

  }
}
