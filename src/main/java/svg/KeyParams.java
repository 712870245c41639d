package svg;

/**
 * Key parameters handed to a {@link Signer}.
 */
public interface KeyParams {
}
