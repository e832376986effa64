/*
 * Builds the launcher list from the weapon singleton's types and loads the static gun sound pool
 * only when it is still null, so returning to this screen does not reload it. A tap puts the
 * tapped row's type name into an intent for WeaponsActivity.
 */
package com.fennetro.gta5guns;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.fennetro.gta5guns.classes.GunSoundPool;
import com.fennetro.gta5guns.classes.TypeListAdapter;
import com.fennetro.gta5guns.classes.WeaponSingleton;

/**
 * The launcher screen: lists the weapon types; a tap opens that type's weapons.
 */
public class MainActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Loaded once, so that the first shot is not silent.
		if (GunSoundPool.soundPoolMap == null) {
			GunSoundPool.initSounds(getApplicationContext());
		}
		String[] types = WeaponSingleton.getWeaponSingleton(this).getTypes()
				.toArray(new String[0]);
		setListAdapter(new TypeListAdapter(this, R.layout.type_row,
				R.id.typesTextView, types));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(this, WeaponsActivity.class);
		// WeaponsActivity uses this string both as its title and as the asset folder name, so it
		// must match a folder under types exactly.
		intent.putExtra(WeaponsActivity.TYPE, (String) l.getItemAtPosition(position));
		startActivity(intent);
	}
}
