// Stand-in for the IDE host's API: the IDE's version.
package oracle.ide;

public final class Version {
    public static final String VER_FULL = "1.0.0";
    public static final String BUILD_LABEL = "IDE_STANDIN_1.0.0";

    private Version() {
    }
}
