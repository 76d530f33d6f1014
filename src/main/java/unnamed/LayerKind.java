package unnamed;

/**
 * The drawable that a picker screen chose for the editor's next layer.
 */
public final class LayerKind {
    /** Set by the sticker page when a bundled sticker is tapped. */
    public static int stickerResId;
    public static int textResId;
}
