// Stand-in for the IDE host's API: keeps the editor listeners and tells them as editors open,
// activate and deactivate.
package oracle.ide.editor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public final class EditorManager {
    private static final EditorManager INSTANCE = new EditorManager();

    private final List<EditorListener> _listeners = new CopyOnWriteArrayList<EditorListener>();

    private EditorManager() {
    }

    public static EditorManager getEditorManager() {
        return INSTANCE;
    }

    public void addEditorListener(EditorListener listener) {
        _listeners.add(listener);
    }

    public void removeEditorListener(EditorListener listener) {
        _listeners.remove(listener);
    }

    public void editorOpened(Editor editor) {
        tell(EditorListener::editorOpened, editor);
    }

    public void editorActivated(Editor editor) {
        tell(EditorListener::editorActivated, editor);
    }

    public void editorDeactivated(Editor editor) {
        tell(EditorListener::editorDeactivated, editor);
    }

    private void tell(BiConsumer<EditorListener, Editor> event, Editor editor) {
        for (EditorListener listener : _listeners) {
            event.accept(listener, editor);
        }
    }
}
