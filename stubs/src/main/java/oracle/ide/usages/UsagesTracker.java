// Stand-in for the IDE host's API: the IDE's usage tracker, created by the IDE at start.
package oracle.ide.usages;

public abstract class UsagesTracker {
    protected static volatile boolean _isOn;
    private static volatile UsagesTracker _tracker;

    /** The tracker that the IDE creates becomes the one that getUsagesTracker gives. */
    protected UsagesTracker() {
        _tracker = this;
    }

    public static boolean isOn() {
        return _isOn;
    }

    public static UsagesTracker getUsagesTracker() {
        return _tracker;
    }

    public abstract UsageData createUsageData();

    public abstract void report(UsageData usageData);
}
