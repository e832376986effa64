/*
 * Counts events and reports when an interstitial is due, with the limit re-drawn after each
 * showing and showing disabled after maxTimeShown showings.
 */
package com.fennetro.gta5guns.classes;

import java.util.Random;

public class InterstitialCounter {
	private static int count = 0;
	private static boolean canShow = true;
	public static int thres = 5;
	public static int maxTimeShown = 6;
	public static int currTimeShown = 0;
	
	public static boolean increase(){
		count++;
		return count >= thres;
	}
	public static void shown(){
		
		currTimeShown++;
		if(currTimeShown >= maxTimeShown){
			canShow = false;
		}
		Random rand = new Random();
		count = 0;
		// nextInt(3) gives 0 to 2, so the next threshold is 4, 5 or 6.
		thres = rand.nextInt(3) + 4;
	}
	public static boolean canIShow(){
		return canShow;
	}
	public static boolean shouldShowNow(){
		return ((count >= thres) && canIShow());
	}
	
	
	
	
}
