package unnamed;

/**
 * The bundled sticker groups, in the order of NewStickerActivity's switch over their drawables.
 */
public final class StickerCategories {
    public static final String[] categoryNames = {"Mix", "Funny", "Emoji", "Love", "Text"};
}
