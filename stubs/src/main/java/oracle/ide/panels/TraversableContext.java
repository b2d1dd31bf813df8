// Stand-in for the IDE host's API: the data a page works on.
package oracle.ide.panels;

import oracle.ide.util.Namespace;
import oracle.javatools.data.PropertyStorage;

public final class TraversableContext {
    private final Namespace _namespace;

    public TraversableContext(Namespace namespace, int direction) {
        _namespace = namespace;
    }

    public PropertyStorage getPropertyStorage() {
        return (PropertyStorage)_namespace.get("generic-PropertyStorage");
    }
}
