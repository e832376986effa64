/*
 * Shows the weapons of the type named in the intent, one row per file in the assets folder
 * types/<type>, each paired with the singleton's thumbnail id for that name. A tap plays the
 * weapon's sound on a new thread, keyed by its lowercased name, and advances the static
 * interstitial counter. Leaving the screen stops any sound still playing in the shared pool.
 */
package com.fennetro.gta5guns;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.fennetro.gta5guns.classes.GunSoundPool;
import com.fennetro.gta5guns.classes.InterstitialCounter;
import com.fennetro.gta5guns.classes.SoundThread;
import com.fennetro.gta5guns.classes.Weapon;
import com.fennetro.gta5guns.classes.WeaponListAdapter;
import com.fennetro.gta5guns.classes.WeaponSingleton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ads.Interstitial;

/**
 * Lists the weapons of one type; a tap fires the weapon's sound.
 */
public class WeaponsActivity extends ListActivity {
	public static final String TYPE = "type";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String type = getIntent().getStringExtra(TYPE);
		setTitle(type);
		WeaponSingleton weaponSingleton = WeaponSingleton.getWeaponSingleton(this);
		List<Weapon> weapons = new ArrayList<Weapon>();
		try {
			// If listing the folder throws, the stack trace is printed and the adapter gets the
			// weapons added so far, which may be none.
			for (String name : getAssets().list("types/" + type)) {
				weapons.add(new Weapon(name, weaponSingleton.getImageId(name)));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		setListAdapter(new WeaponListAdapter(this, weapons));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Weapon weapon = (Weapon) l.getItemAtPosition(position);
		// Locale.US keeps lowercasing the same on every device, for example leaving 'I' as 'i'
		// under a Turkish locale, so the key still matches the sound's name.
		new Thread(new SoundThread(weapon.getName().toLowerCase(Locale.US), this)).start();
		InterstitialCounter.increase();
		if (InterstitialCounter.shouldShowNow()) {
			Interstitial.show(this);
			// shown() is reported only after an ad actually opened, so the counter paces the next
			// show from here.
			InterstitialCounter.shown();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		GunSoundPool.stopSound();
	}
}
