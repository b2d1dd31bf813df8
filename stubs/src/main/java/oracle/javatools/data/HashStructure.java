// Stand-in for the IDE host's API: a tree of named values, lists and child structures.
package oracle.javatools.data;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps its keys in insertion order; plain values are kept as their text. */
public final class HashStructure {
    private final Map<String, Object> _map = new LinkedHashMap<String, Object>();
    private final List<StructureChangeListener> _listeners =
        new CopyOnWriteArrayList<StructureChangeListener>();

    private HashStructure() {
    }

    public static HashStructure newInstance() {
        return new HashStructure();
    }

    public void putString(String key, String value) {
        Object old;
        synchronized (this) {
            old = value == null ? _map.remove(key) : _map.put(key, value);
        }
        if (!Objects.equals(old, value)) {
            StructureChangeEvent event = new StructureChangeEvent(new ChangeInfo(key, value));
            for (StructureChangeListener l : _listeners) {
                l.structureValuesChanged(event);
            }
        }
    }

    public String getString(String key) {
        Object value = get(key);
        return value instanceof String ? (String)value : null;
    }

    public void putLong(String key, Long value) {
        putString(key, value == null ? null : value.toString());
    }

    public void putBoolean(String key, boolean value) {
        putString(key, String.valueOf(value));
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = getString(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public synchronized HashStructure getOrCreateHashStructure(String key) {
        Object value = _map.get(key);
        if (!(value instanceof HashStructure)) {
            value = newInstance();
            _map.put(key, value);
        }
        return (HashStructure)value;
    }

    public synchronized ListStructure getOrCreateListStructure(String key) {
        Object value = _map.get(key);
        if (!(value instanceof ListStructure)) {
            value = new ListStructure();
            _map.put(key, value);
        }
        return (ListStructure)value;
    }

    public synchronized Object remove(String key) {
        return _map.remove(key);
    }

    public synchronized boolean containsKey(String key) {
        return _map.containsKey(key);
    }

    public synchronized Object get(String key) {
        return _map.get(key);
    }

    public synchronized Set<String> keySet() {
        return new LinkedHashSet<String>(_map.keySet());
    }

    /** A deep copy of this structure's values into target, or into a new one when it is null. */
    public synchronized HashStructure copyTo(HashStructure target) {
        HashStructure copy = target == null ? newInstance() : target;
        for (Map.Entry<String, Object> e : _map.entrySet()) {
            copy._map.put(e.getKey(), copyOf(e.getValue()));
        }
        return copy;
    }

    private static Object copyOf(Object value) {
        if (value instanceof HashStructure) {
            return ((HashStructure)value).copyTo(null);
        }
        if (value instanceof ListStructure) {
            ListStructure copy = new ListStructure();
            for (Object item : ((ListStructure)value).items()) {
                copy.add(copyOf(item));
            }
            return copy;
        }
        return value;
    }

    public void addStructureChangeListener(StructureChangeListener l) {
        _listeners.add(l);
    }

    public void removeStructureChangeListener(StructureChangeListener l) {
        _listeners.remove(l);
    }
}
