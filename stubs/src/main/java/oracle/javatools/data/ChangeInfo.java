// Stand-in for the IDE host's API: one changed property and its new value.
package oracle.javatools.data;

public final class ChangeInfo {
    private final String _propertyName;
    private final String _newValue;

    ChangeInfo(String propertyName, String newValue) {
        _propertyName = propertyName;
        _newValue = newValue;
    }

    public String getPropertyName() {
        return _propertyName;
    }

    public boolean getNewValueAsBoolean() {
        return Boolean.parseBoolean(_newValue);
    }
}
