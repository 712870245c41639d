package svg;

import java.awt.Dimension;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Locale;
import javax.imageio.ImageIO;
import javax.imageio.stream.ImageInputStream;

/**
 * A registered image: its id, data and the format and size read from the data.
 */
public final class ImageElement {

    public final String id;
    public final byte[] data;
    public final ImageFormat format;
    public final Dimension size;
    public final SvgGenerator owner;

    public ImageElement(final String id, final byte[] data, final SvgGenerator owner) {
        this.id = id;
        this.data = data;
        this.owner = owner;
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(data))) {
            javax.imageio.ImageReader reader = ImageIO.getImageReaders(in).next();
            reader.setInput(in);
            format = ImageFormat.valueOf(reader.getFormatName().toUpperCase(Locale.ROOT));
            size = new Dimension(reader.getWidth(0), reader.getHeight(0));
            reader.dispose();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The builder of the owner, which the image is written to.
     */
    public XmlBuilder getXml() {
        return owner.xml;
    }
}
