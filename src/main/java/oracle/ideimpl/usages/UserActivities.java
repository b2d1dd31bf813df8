/*
 * Wraps the usage-data part of the tracker's document and keeps reported events in an activities
 * list that is created on demand. Each getInstance call builds a new adapter over the same stored
 * structure, so all adapters share one list.
 */
package oracle.ideimpl.usages;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.ListStructure;

/**
 * A <code>HashStructure</code>-based list of <code>UsageData</code> objects
 *
 */
class UserActivities extends HashStructureAdapter {

    private static final String DATA_KEY = "usage-data";
    private static final String ACTIVITIES_KEY = "activities";
    
    private static final int MAX_ACTIVITIES = 50;
    

    private UserActivities(HashStructure hashStructure) {
        super(hashStructure);
    }

    static UserActivities getInstance(HashStructure hash) {
        return new UserActivities(hash.getOrCreateHashStructure(DATA_KEY));
    }

    void addActivity(HashStructure activityHash) {
        getActivitiesList().add(activityHash);
    }


    boolean maxActivities() {
        // True only when the size exceeds 50, so a written batch holds 51 events.
        return getActivitiesList().size() > MAX_ACTIVITIES;
    }

    void clearActivityList() {
        // Removing the key drops the whole list; the next getActivitiesList call creates an empty
        // one.
        _hash.remove(ACTIVITIES_KEY);
    }


    private ListStructure getActivitiesList() {
        return _hash.getOrCreateListStructure(ACTIVITIES_KEY);
    }

}
