// Stand-in for the IDE host's API: the changes that one put made.
package oracle.javatools.data;

public final class StructureChangeEvent {
    private final ChangeInfo[] _details;

    StructureChangeEvent(ChangeInfo... details) {
        _details = details;
    }

    public ChangeInfo[] getChangeDetails() {
        return _details;
    }
}
