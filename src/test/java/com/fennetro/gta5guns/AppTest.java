/*
 * Robolectric tests that drive the app through its screens. launch resolves the launcher activity,
 * open taps a type and starts WeaponsActivity with the recorded intent, and tap clicks a row by
 * its text. Sound checks read GunSoundPool's private static soundPool by reflection and inspect
 * its shadow. Ad checks look for the AlertDialog from the ads stub. InterstitialCounter keeps
 * static state between tests in the same process, so resetCounter restores it before each one.
 */
package com.fennetro.gta5guns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fennetro.gta5guns.classes.GunSoundPool;
import com.fennetro.gta5guns.classes.InterstitialCounter;
import com.fennetro.gta5guns.classes.SoundThread;
import com.fennetro.gta5guns.classes.Weapon;
import com.fennetro.gta5guns.classes.WeaponListAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/** Starts the app as the launcher does. */
	static Activity launch() throws Exception {
		// The activity class comes from the manifest's launcher entry, so the tests start whatever
		// the manifest marks as the launcher.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.fennetro.gta5guns");
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	/**
	 * Only rows that are currently laid out are counted (getChildCount), so rows that are off
	 * screen would be missing.
	 */
	static List<String> rows(Activity activity, int textViewId) {
		ListView list = activity.findViewById(android.R.id.list);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			rows.add(((TextView) list.getChildAt(i).findViewById(textViewId)).getText().toString());
		}
		return rows;
	}

	private static void tap(Activity activity, String row) {
		shadowOf((ListView) activity.findViewById(android.R.id.list)).clickFirstItemContainingText(row);
	}

	private static Activity open(String type) throws Exception {
		Activity launcher = launch();
		tap(launcher, type);
		Intent next = shadowOf(launcher).getNextStartedActivity();
		return Robolectric.buildActivity(WeaponsActivity.class, next).setup().get();
	}

	/**
	 * clearPlayed discards plays from setup or earlier taps, so only plays after this call count.
	 */
	private static ShadowSoundPool pool() throws Exception {
		Field soundPool = GunSoundPool.class.getDeclaredField("soundPool");
		soundPool.setAccessible(true);
		ShadowSoundPool pool = shadowOf((SoundPool) soundPool.get(null));
		pool.clearPlayed();
		return pool;
	}

	/**
	 * Every R.raw id is checked: the matching one must have played and all others must not.
	 * Passing 0 therefore requires that nothing played, since resource ids are never 0.
	 */
	private static void assertPlayedOnly(ShadowSoundPool pool, int played) throws Exception {
		for (Field raw : R.raw.class.getFields()) {
			assertEquals(raw.getName(), raw.getInt(null) == played, pool.wasResourcePlayed(raw.getInt(null)));
		}
	}

	@Before
	public void resetCounter() throws Exception {
		for (String name : new String[] {"count", "canShow"}) {
			Field field = InterstitialCounter.class.getDeclaredField(name);
			field.setAccessible(true);
			// count goes back to 0 and canShow to true. With thres 5 and currTimeShown 0, the
			// first show then comes after exactly five increases.
			field.set(null, name.equals("count") ? (Object) 0 : true);
		}
		InterstitialCounter.thres = 5;
		InterstitialCounter.currTimeShown = 0;
	}

	@Test
	public void typesScreenListsTypesFileInOrderInAssetFont() throws Exception {
		Activity activity = launch();
		byte[] types = activity.getAssets().open("types.txt").readAllBytes();
		assertEquals(Arrays.asList(new String(types, "UTF-8").split("\n")),
				rows(activity, R.id.typesTextView));
		TextView row = activity.findViewById(R.id.typesTextView);
		assertEquals("fonts/pricedown.ttf",
				shadowOf(row.getTypeface()).getFontDescription().getFamilyName());
	}

	@Test
	public void tappingTypeOpensItsWeaponsWithThumbnails() throws Exception {
		Activity weapons = open("Shotguns");
		assertEquals(Arrays.asList("Assault Shotgun", "Pump Shotgun", "Sawed-Off Shotgun"),
				rows(weapons, R.id.weaponTextView));
		ListView list = weapons.findViewById(android.R.id.list);
		assertEquals(R.drawable.lowpumpshotgun, ((Weapon) list.getItemAtPosition(1)).getImageId());
		ImageView thumbnail = list.getChildAt(1).findViewById(R.id.miniatura);
		assertEquals(R.drawable.lowpumpshotgun, shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void weaponWithoutDrawableShowsEmptyThumbnail() throws Exception {
		WeaponListAdapter adapter = new WeaponListAdapter(launch(), Arrays.asList(new Weapon("Knife", 0)));
		ImageView thumbnail = adapter.getView(0, null, null).findViewById(R.id.miniatura);
		assertNull(thumbnail.getDrawable());
	}

	@Test
	public void tappingWeaponPlaysItsSoundAndNoOther() throws Exception {
		Activity weapons = open("Pistols");
		ShadowSoundPool pool = pool();
		tap(weapons, "Combat Pistol");
		// The sound plays on a background thread, so this polls up to 500 × 10 ms, about 5 s,
		// before asserting.
		for (int wait = 0; wait < 500 && !pool.wasResourcePlayed(R.raw.combatpistol); wait++) {
			Thread.sleep(10);
		}
		assertPlayedOnly(pool, R.raw.combatpistol);
	}

	@Test
	public void soundThreadForUnregisteredNamePlaysNothing() throws Exception {
		Activity activity = launch();
		ShadowSoundPool pool = pool();
		new SoundThread("knife", activity).run();
		assertPlayedOnly(pool, 0);
	}

	@Test
	public void interstitialShowsAtFifthShot() throws Exception {
		Activity weapons = open("Rifles");
		// Four taps stay below the threshold of 5, so no dialog appears yet. The fifth tap, on
		// another weapon, reaches the threshold.
		for (int shot = 1; shot <= 4; shot++) {
			tap(weapons, "Assault Rifle");
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		tap(weapons, "Carbine Rifle");
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void counterPacesShowsAndStopsAfterSix() {
		// Each pass counts increases until shouldShowNow, capped at 10. Show 1 needs exactly 5,
		// shows 2 to 6 need 4 to 6, and show 7 hits the cap of 10, meaning no seventh show comes.
		for (int show = 1; show <= 7; show++) {
			int shots = 0;
			while (shots < 10 && !InterstitialCounter.shouldShowNow()) {
				InterstitialCounter.increase();
				shots++;
			}
			assertTrue("show " + show + " after " + shots,
					show == 1 ? shots == 5 : show == 7 ? shots == 10 : shots >= 4 && shots <= 6);
			InterstitialCounter.shown();
		}
	}
}
