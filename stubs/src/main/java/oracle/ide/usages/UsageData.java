// Stand-in for the IDE host's API: one usage event, filled by its reporter.
package oracle.ide.usages;

import oracle.javatools.data.HashStructure;

public abstract class UsageData {
    protected final HashStructure _hash;

    protected UsageData(HashStructure hash) {
        _hash = hash;
    }

    protected HashStructure getHashStructure() {
        return _hash;
    }

    public void setEventId(String eventId) {
        _hash.putString("event-id", eventId);
    }

    public void setEventSource(String eventSource) {
        _hash.putString("event-source", eventSource);
    }

    public void setProperty(String name, String value) {
        _hash.putString(name, value);
    }
}
