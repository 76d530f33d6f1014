package unnamed;

/**
 * One step of the bitsliced circuit over a shared CipherState. The byte arrays are part of the
 * block interface; the steps themselves work only on the state.
 */
interface BlockTransform {
    void transform(byte[] src, byte[] dest);
}
