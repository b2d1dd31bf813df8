/*
 * Scans the change details of each structure change event and hands the track-usages change, as a
 * boolean, to the tracker, ignoring every other property.
 */
package oracle.ideimpl.usages;

import oracle.javatools.data.ChangeInfo;
import oracle.javatools.data.StructureChangeEvent;
import oracle.javatools.data.StructureChangeListener;

/**
 * Listens for changes to 'track-usages', then passes the new value
 * to UsagesTrackerImpl.
 */
class UsagesPrefsChangeListener extends StructureChangeListener {
  private final UsagesTrackerImpl _usageTracker;

  UsagesPrefsChangeListener(final UsagesTrackerImpl tracker) {
    _usageTracker = tracker;
  }

  @Override
  public void structureValuesChanged(final StructureChangeEvent event) {
    for (final ChangeInfo change : event.getChangeDetails()) {
      final String propName = change.getPropertyName ();

      if (UsagesPrefs.TRACK_USAGES.equals(propName)) {
        _usageTracker.setUserOption(change.getNewValueAsBoolean());
        // Only the first matching change in one event is applied; any later change to the same
        // property in that event is ignored.
        break;
      }
    }
  }
}
