package unnamed;

/**
 * A layer of the editor's canvas that shows its frame and handles while in edit mode.
 */
public interface EditableOverlay {
    void setInEdit(boolean inEdit);
}
