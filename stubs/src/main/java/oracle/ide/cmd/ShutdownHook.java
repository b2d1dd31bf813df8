// Stand-in for the IDE host's API: asked before the IDE exits, then told to shut down.
package oracle.ide.cmd;

public interface ShutdownHook {
    boolean canShutdown();

    void shutdown();
}
