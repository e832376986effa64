/*
 * Keeps one SoundPool and a map from weapon labels to loaded sample IDs in static fields shared by
 * all callers. initSounds fills both. playSound looks a label up, starts its sample and records
 * the stream ID, loading from the stored context first if nothing is loaded yet. stopSound stops
 * every recorded stream and empties the list.
 */
package com.fennetro.gta5guns.classes;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.fennetro.gta5guns.R;

import java.util.HashMap;
import java.util.Vector;

public class GunSoundPool {

	public static HashMap soundPoolMap;
	public static Context context;
	public static boolean hold = false;
	private static SoundPool soundPool;
	private static Vector<Integer> streamIds = new Vector<Integer>();

	public static void initSounds(Context _context) {

		context = _context;
		// At most two streams play at once, so starting a third makes SoundPool stop one of the
		// playing streams to make room.
		soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 100);
		// Capacity 40 leaves room for the 19 labels below without resizing.
		soundPoolMap = new HashMap(40);
		
		soundPoolMap.put("pistol", soundPool.load(context, R.raw.pistol, 1));
		soundPoolMap.put("combat pistol",
				soundPool.load(context, R.raw.combatpistol, 1));
		soundPoolMap.put("ap pistol", soundPool.load(context, R.raw.appistol, 1));
		soundPoolMap.put("stun gun", soundPool.load(context, R.raw.stungun, 1));
		soundPoolMap.put("micro smg", soundPool.load(context, R.raw.microsmg, 1));
		soundPoolMap.put("smg", soundPool.load(context, R.raw.smg, 1));
		soundPoolMap.put("assault rifle",
				soundPool.load(context, R.raw.assaultrifle, 1));
		soundPoolMap.put("carbine rifle",
				soundPool.load(context, R.raw.carbinerifle, 1));
		soundPoolMap.put("advanced rifle",
				soundPool.load(context, R.raw.advancedrifle, 1));
		soundPoolMap.put("mg", soundPool.load(context, R.raw.mg, 1));
		soundPoolMap.put("combat mg", soundPool.load(context, R.raw.combatmg, 1));
		soundPoolMap.put("pump shotgun",
				soundPool.load(context, R.raw.pumpshotgun, 1));
		soundPoolMap.put("sawed-off shotgun",
				soundPool.load(context, R.raw.sawedoffshotgun, 1));
		soundPoolMap.put("assault shotgun",
				soundPool.load(context, R.raw.assaultshotgun, 1));
		soundPoolMap.put("sniper rifle", soundPool.load(context, R.raw.sniper, 1));
		soundPoolMap.put("heavy sniper",
				soundPool.load(context, R.raw.heavysniper, 1));
		soundPoolMap.put("rpg", soundPool.load(context, R.raw.rpg, 1));
		soundPoolMap.put("grenade launcher",
				soundPool.load(context, R.raw.grenadelauncher, 1));
		soundPoolMap.put("minigun", soundPool.load(context, R.raw.minigun, 1));
		

	}

	public static void playSound(Context context, String text) {

		if (soundPool == null || soundPoolMap == null) {

			initSounds(GunSoundPool.context);

		}

		float volume = 1f;
		// The label must be a key loaded in initSounds; an unknown label returns null, and
		// unboxing it throws NullPointerException.
		int soundID = (Integer) soundPoolMap.get(text);
		// Plays at full volume on both channels, with priority 1, no loop and normal rate.
		streamIds.add(soundPool.play(soundID, volume, volume, 1, 0, 1f));

	}

	public static void stopSound() {
		// Iterating a snapshot array keeps the loop independent of adds made by other threads
		// while it runs.
		for (Object streamId : streamIds.toArray()) {
			soundPool.stop((Integer) streamId);
		}
		streamIds.clear();
	}

}
