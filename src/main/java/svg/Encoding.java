package svg;

import java.nio.charset.Charset;

/**
 * A code page used to turn bytes into text.
 */
public class Encoding {

    private final Charset charset;

    public Encoding(final Charset charset) {
        this.charset = charset;
    }

    public String getString(final byte[] bytes) {
        return new String(bytes, charset);
    }
}
