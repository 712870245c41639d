package svg;

/**
 * Thrown by a {@link Signer} when a signature cannot be checked.
 */
public class SignatureException extends Exception {
}
