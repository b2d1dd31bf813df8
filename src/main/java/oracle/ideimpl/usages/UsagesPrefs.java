/*
 * Gives typed access to the usage-tracking flag, kept in a HashStructure found or created under
 * DATA_KEY in the given property storage, and lets listeners follow changes to it.
 */
package oracle.ideimpl.usages;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.data.StructureChangeListener;

/**
 Used to manage the user preferences for usage tracking
 */
public final class UsagesPrefs extends HashStructureAdapter {

  private static final String DATA_KEY = 
    "oracle.ideimpl.usages.UsagesPrefs";

  static final String TRACK_USAGES = "track-usages";

  private UsagesPrefs(HashStructure h) {
    super(h);
  }

  public static UsagesPrefs getInstance(PropertyStorage propStorage) {
    return new UsagesPrefs(findOrCreate(propStorage, DATA_KEY));
  }

  // Configuration of Usages Framework

  public void setTrackUsages (boolean flag) {
    _hash.putBoolean (TRACK_USAGES, flag);
  }

  public boolean isTrackUsages() {
    // Tracking defaults to on unless the ide.debugbuild system property is true; an explicitly
    // stored value always takes precedence.
    boolean defaultVal = !Boolean.getBoolean("ide.debugbuild");
    return _hash.getBoolean(TRACK_USAGES, defaultVal);
  }

  public void addStructureChangeListener(StructureChangeListener l) {
    _hash.addStructureChangeListener(l);
  }

  public void removeStructureChangeListener(StructureChangeListener l) {
    _hash.removeStructureChangeListener(l);
  }
}
