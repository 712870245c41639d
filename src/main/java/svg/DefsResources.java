package svg;

import css.CssValues;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

/**
 * The paints of a page that need a definition, by kind, and how their parts are written.
 */
public final class DefsResources {

    public final SvgGenerator owner;
    public final XmlBuilder xml;
    public final IdMap<Paint> gradients;
    public final IdMap<Paint> patterns;
    public final IdMap<Paint> images;

    public DefsResources(final SvgGenerator owner, final XmlBuilder xml) {
        this.owner = owner;
        this.xml = xml;
        gradients = new IdMap<>(owner, 2);
        patterns = new IdMap<>(owner, 3);
        images = new IdMap<>(owner, 5);
    }

    public void writeStop(final Color color, final float offset) {
        xml.startElement("stop");
        xml.attribute("offset", SvgUtil.number(offset, true));
        xml.attribute("stop-color", CssValues.color(color.rgb));
        xml.endElement(false);
    }

    /**
     * Writes the image as a pattern tile of its own size under id, inline as a data URI; a null
     * mime type means PNG.
     */
    public void writeImage(final byte[] data, final String mimeType, final String id) {
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(data));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String width = Integer.toString(image.getWidth());
        String height = Integer.toString(image.getHeight());
        xml.startElement("pattern");
        xml.attribute("id", id);
        xml.attribute("patternUnits", "userSpaceOnUse");
        xml.attribute("width", width);
        xml.attribute("height", height);
        xml.startElement("image");
        xml.attribute("width", width);
        xml.attribute("height", height);
        xml.attribute("xlink:href", TextFormat.format("data:{0};base64,{1}",
                mimeType == null ? "image/png" : mimeType, Base64Codec.encode(data)));
        xml.endElement(false);
        xml.endElement(false);
    }
}
