/*
 * Runnable that plays one named gun sound when run, loading the pool first with its own context if
 * nothing is loaded yet.
 */
package com.fennetro.gta5guns.classes;

import android.content.Context;

public class SoundThread implements Runnable

{

	private Context context;
	private String soundName;

	public SoundThread(String soundToPlay, Context _context) {

		this.soundName = soundToPlay;
		this.context = _context;

	}

	public void run() {
		if (GunSoundPool.soundPoolMap == null) {
			GunSoundPool.initSounds(context);
		}
		// Names with no loaded sample are skipped, so playSound never looks up a missing key.
		if (GunSoundPool.soundPoolMap.keySet().contains(soundName)) {
			GunSoundPool.playSound(GunSoundPool.context, soundName);
		}
		try {
			Thread.sleep(0);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

}
