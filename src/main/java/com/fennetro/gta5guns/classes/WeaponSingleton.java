/*
 * Loads, once per process, the weapon type list and a map from each weapon's asset file name to
 * its thumbnail drawable ID. The constructor reads types.txt line by line, lists the folder types/
 * plus that line, parses each file there with XmlParser and resolves its image field to a drawable
 * named low plus that value. Later getWeaponSingleton calls return the first instance and ignore
 * their Activity argument.
 */
package com.fennetro.gta5guns.classes;

import android.app.Activity;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class WeaponSingleton {

  private static WeaponSingleton instance = null;
  private LinkedHashMap<String, Integer> weaponImage;
  /**
   * Insertion order follows types.txt, and a repeated line is kept only once.
   */
  private Set<String> typesSet = new LinkedHashSet<String>();
  private Activity activity;

  private WeaponSingleton(Activity _activity) {
    super();


    weaponImage = new LinkedHashMap<String, Integer>();
    activity = _activity;

    InputStream is;
    try {
      is =
          activity.getResources().getAssets()
              .open("types.txt");
      BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
      String line = null;

      while ((line = br.readLine()) != null) {

        typesSet.add(line);
        try {
          AssetManager am = activity.getAssets();
          // Each type's listing is caught on its own, so an I/O failure in one folder skips only
          // that type.
          String[] weaponsNames = am.list("types/" + line);
          for (int i = 0; i < weaponsNames.length; i++) {
            XmlParser parser = null;
            try {
              InputStream is2 =
                  activity.getResources().getAssets()
                      .open("types/" + line + "/" + weaponsNames[i]);
              parser = new XmlParser(is2);
              is2.close();

            } catch (IOException e2) {
              e2.printStackTrace();
            }
            String imageName = parser.getField("image");
            int imageId =
                activity.getResources().getIdentifier(
                    "com.fennetro.gta5guns:drawable/low" + imageName, null, null);
            weaponImage.put(weaponsNames[i], imageId);

          }


        } catch (IOException e1) {
          e1.printStackTrace();
        }
      }
      br.close();

    } catch (IOException e1) {
      e1.printStackTrace();
    }
  }

  public int getImageId(String weaponName) {
    return weaponImage.get(weaponName);
  }

  public Set<String> getTypes() {
    return typesSet;
  }

  public static synchronized WeaponSingleton getWeaponSingleton(
      Activity _activity) {
    if (instance == null) {
      instance = new WeaponSingleton(_activity);
    }
    return instance;
  }

}
