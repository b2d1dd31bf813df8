// Stand-in for the IDE host's API: an editor on a node.
package oracle.ide.editor;

import oracle.ide.Context;

public class Editor {
    private final Context _context;

    public Editor(Context context) {
        _context = context;
    }

    public Context getContext() {
        return _context;
    }
}
