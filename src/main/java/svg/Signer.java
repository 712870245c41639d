package svg;

/**
 * Signer that is initialised with key parameters, takes data and verifies
 * signatures.
 */
public interface Signer
{
    /**
     * Initialise the signer.
     *
     * @param forSigning signing or verification.
     * @param params of the key
     */
    void init(boolean forSigning, KeyParams params);

    /** updates a byte in the signer. */
    void updateByte(byte in);

    /** updates a number of bytes in the signer. */
    void update(byte[] in, int inOff, int len);

    /** returns true if a signature verifies. */
    boolean verifySignature(byte[] signature) throws SignatureException;
}
