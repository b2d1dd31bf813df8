// Stand-in for the IDE host's API: the arguments the IDE was started with.
package oracle.ide;

import java.util.Arrays;
import java.util.List;

public final class IdeArgs {
    private final List<String> _args;

    public IdeArgs(String... args) {
        _args = Arrays.asList(args);
    }

    public boolean hasArg(String arg) {
        return _args.contains(arg);
    }
}
