// Stand-in for an ad network's interstitial, which is not rebuilt here: it shows a plain
// placeholder dialog and loads nothing from any network.
package ads;

import android.app.Activity;
import android.app.AlertDialog;

public class Interstitial {

	public static void show(Activity activity) {
		new AlertDialog.Builder(activity).setMessage("An ad would show here.")
				.setPositiveButton("Close", null).show();
	}
}
