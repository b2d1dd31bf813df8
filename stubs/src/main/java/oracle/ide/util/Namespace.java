// Stand-in for the IDE host's API: named values handed to panels.
package oracle.ide.util;

import java.util.HashMap;
import java.util.Map;

public class Namespace {
    private final Map<String, Object> _values = new HashMap<String, Object>();

    public void put(String name, Object value) {
        _values.put(name, value);
    }

    public Object get(String name) {
        return _values.get(name);
    }
}
