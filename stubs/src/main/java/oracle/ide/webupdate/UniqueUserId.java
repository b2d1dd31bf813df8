// Stand-in for the IDE host's API: the user's anonymous id, kept in the preferences.
package oracle.ide.webupdate;

import java.util.UUID;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public final class UniqueUserId {
    private static final String ID_KEY = "unique-user-id";

    private UniqueUserId() {
    }

    /** A random id, stored on the first call and the same on every later one. */
    public static synchronized String getOrCreateId(PropertyStorage storage) {
        HashStructure hash = storage.getProperties();
        String id = hash.getString(ID_KEY);
        if (id == null) {
            id = UUID.randomUUID().toString();
            hash.putString(ID_KEY, id);
        }
        return id;
    }
}
