/*
 * A manual entry point, not a check: it reuses AppTest.launch and AppTest.rows to print the
 * launcher's title and each type row, indented, and asserts nothing.
 */
package com.fennetro.gta5guns;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, through its launcher activity, and prints
 * the rows that its screen shows. Run it with: mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Activity activity = AppTest.launch();
		System.out.println(activity.getTitle());
		for (String row : AppTest.rows(activity, R.id.typesTextView)) {
			System.out.println("  " + row);
		}
	}
}
