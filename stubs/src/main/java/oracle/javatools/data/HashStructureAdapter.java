// Stand-in for the IDE host's API: base of typed views over a HashStructure.
package oracle.javatools.data;

public abstract class HashStructureAdapter {
    protected final HashStructure _hash;

    protected HashStructureAdapter(HashStructure hash) {
        _hash = hash;
    }

    /** The child structure stored under key in the storage, the same one on every call. */
    protected static HashStructure findOrCreate(PropertyStorage storage, String key) {
        return storage.getProperties().getOrCreateHashStructure(key);
    }

    public boolean containsKey(String key) {
        return _hash.containsKey(key);
    }
}
