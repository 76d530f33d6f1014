package unnamed;

/**
 * Takes every selected layer of the editor out of edit mode.
 */
public interface SelectionClearer {
    void clearSelection();
}
