/*
 * Collects glyph fonts, paints, images and clip paths while an SVG document is generated, hands
 * out id references for them, and later emits their definitions in one defs element. glyphId,
 * clipPathId, paintReference and registerImage key objects into IdMaps, DefsResources and the
 * image cache. writeDefs walks those same stores in a fixed order: glyph fonts, gradients,
 * patterns, image paints, registered images, then clip paths. The fontMode in options decides
 * whether glyphs become SVG font elements, bare glyphs or nothing. A set GlyphNamer takes over
 * glyph writing and naming.
 */
package svg;

import css.CssValues;

import java.util.Iterator;
import java.util.Map;

/**
 * SVG generator that writes definitions of fonts, paints, images and clip
 * paths.
 */
public final class SvgFontWriter extends SvgGenerator {

    /**
     * List of glyph IDs.
     */
    public IdMap<Glyph> glyphIds;
    /**
     * List of clip path IDs.
     */
    public IdMap<ClipPath> clipPaths;
    /**
     * Cache of registered images.
     */
    public ImageCache imageCache;
    /**
     * Options of the font.
     */
    public FontOptions options;
    /**
     * Resource needed to resolve names of glyphs.
     */
    public GlyphNamer nameResolver;
    /**
     * Resources used in &lt;defs&gt; element.
     */
    public DefsResources resources;

    /**
     * Initializes instance of <code>SvgFontWriter</code>.
     * @param svgBuilder Instance of <code>XmlBuilder</code> used to build SVG
     * file.
     * @param fontOptions Options of the font.
     * @param namer Options that determine how glyphs are written and named.
     */
    public SvgFontWriter(final XmlBuilder svgBuilder,
                         final FontOptions fontOptions,
                         final GlyphNamer namer) {
        // options is kept here as well as passed to the base, because its fontMode is read again
        // by writeGlyph and writeDefs.
        super(svgBuilder, fontOptions, 7);
        imageCache = new ImageCache(15);
        options = fontOptions;
        nameResolver = namer;
        // Both IdMaps hold a reference back to this writer, and writeDefs later iterates them to
        // write the matching definitions.
        glyphIds = new IdMap<Glyph>(this, 1);
        clipPaths = new IdMap<ClipPath>(this, 4);
    }

    /**
     * Writes the glyph.
     * @param name Name of the glyph.
     * @param glyph Glyph to write.
     * @param visited Flag passed on with the glyph.
     */
    @Override
    public void writeGlyph(final String name, final Glyph glyph,
                           final boolean visited) {
        // A set nameResolver takes over writing completely; otherwise the base writes the glyph
        // only for fontMode 0 or 2, and any other mode writes nothing.
        if (nameResolver != null) {
            nameResolver.writeGlyph(name, glyph, visited);
            return;
        }
        int fontMode = options.fontMode;
        if (fontMode == 0 || fontMode == 2) {
            super.writeGlyph(name, glyph, visited);
        }
    }

    /**
     * Gets glyph ID.
     * @param glyph Glyph with requested ID.
     * @return Glyph ID.
     */
    @Override
    public String glyphId(final Glyph glyph) {
        return glyphIds.getId(glyph);
    }

    /**
     * Gets name made from the specified number.
     * @param codePoint Number the name is made from.
     * @return Name.
     */
    @Override
    public String glyphName(final int codePoint) {
        // Names come from nameResolver when one is set, so naming follows the same resolver that
        // writeGlyph uses.
        if (nameResolver != null) {
            return nameResolver.glyphName(codePoint);
        }
        return Names.fromIndex(codePoint);
    }

    /**
     * Gets new context of the SVG document.
     * @return New instance of <code>SvgDocumentWriter</code>.
     */
    @Override
    public DocumentWriter createContext() {
        // The new context shares the base warnings collection, so warnings it adds end up with
        // this writer's warnings.
        return new SvgDocumentWriter(super.settings.target, super.warnings);
    }

    /**
     * Adds reference to the specified clip path.
     * @param clip Clip path to reference.
     * @return Reference to clip path or null if clip path is empty.
     */
    public String clipPathId(final ClipPath clip) {
        // An empty clip path gets null and is never keyed into clipPaths, so no clipPath element
        // is written for it.
        if (!SvgUtil.isNotEmpty(clip)) {
            return null;
        }
        return clipPaths.getId(clip);
    }

    /**
     * Writes SVG definitions (&lt;defs&gt; element).
     */
    @Override
    public void writeDefs() {
        xml.startElement("defs");

        // Glyph fonts are written only for fontMode 0 or 2; the mode is read again per entry below
        // to pick the form.
        int fontMode = this.options.fontMode;
        if (fontMode == 0 || fontMode == 2) {
            FontWriter writer = new FontWriter(this);
            //loop through the glyphs
            for (GlyphEntry entry : items()) {
                int mode = this.options.fontMode;
                // Mode 2 writes only the glyphs, with the flag true and no surrounding font
                // element; mode 0 wraps the glyphs in a font element that carries font-face
                // metadata.
                if (mode != 0) {
                    if (mode == 2) {
                        writer.writeGlyphs(entry, true);
                    }
                } else {
                    // The font id comes through the writer's owner as an SvgGenerator; when that
                    // owner is this writer, glyphId delegates to glyphIds.
                    Glyph glyph = entry.glyph;
                    //write the glyph definition
                    String fontId = writer.owner.glyphId(glyph);
                    writer.xml.startElement("font");
                    writer.xml.attribute("id", fontId);
                    writer.xml.attribute("horiz-adv-x",
                               Integer.toString(FontWriter.toFontUnits(
                                    glyph.advanceWidth,
                                    glyph)));
                    writer.xml.startElement("font-face");
                    //write out base information on the font.
                    writer.xml.attribute("font-family", glyph.familyName);
                    writer.xml.attribute("font-weight",
                               CssValues.fontWeight(
                                    glyph.styleFlags));
                    writer.xml.attribute("font-style",
                               CssValues.fontStyle(
                                    glyph.styleFlags));
                    // units-per-em is a fixed string, while every other size is converted per
                    // glyph with FontWriter.toFontUnits.
                    writer.xml.attribute("units-per-em", "20480");
                    writer.xml.attribute("cap-height",
                               Integer.toString(FontWriter.toFontUnits(
                                    glyph.capHeight, glyph)));
                    writer.xml.attribute("x-height",
                               Integer.toString(FontWriter.toFontUnits(
                                    glyph.xHeight,
                                    glyph)));
                    writer.xml.attribute("ascent",
                               Integer.toString(FontWriter.toFontUnits(
                                    glyph.metrics.ascent,
                                    glyph)));
                    writer.xml.attribute("descent",
                               Integer.toString(FontWriter.toFontUnits(
                                    glyph.metrics.descent,
                                    glyph)));

                    //write out some additional information
                    writer.xml.startElement("font-face-src");
                    writer.xml.startElement("font-face-name");
                    writer.xml.attribute("name", glyph.postScriptName);
                    // These three calls close font-face-name, font-face-src and font-face in that
                    // order, so the glyphs written next land directly inside the font element.
                    writer.xml.endElement(false);
                    writer.xml.endElement(false);
                    writer.xml.endElement(false);

                    writer.writeGlyphs(entry, false);
                    // Closes the font element only after its glyphs, keeping them as its children.
                    writer.xml.endElement(false);
                }
            }
        }

        // Created lazily here and in paintReference; the gradient, pattern and image maps iterated
        // below are the ones paintReference asks for ids, so only paints referenced before this
        // call get definitions.
        if (resources == null) {
            resources = new DefsResources(this, xml);
        }

        //gradients
        Iterator<Map.Entry<String, Paint>> gradientIterator =
                resources.gradients.iterator();
        while (gradientIterator.hasNext()) {
            Map.Entry<String, Paint> entry = gradientIterator.next();
            Paint value = entry.getValue();
            String key = entry.getKey();
            // paintReference puts type 3 paints into gradients, so every type 3 paint must be a
            // LinearGradient for this cast to hold.
            LinearGradient gradient = (LinearGradient) value;
            resources.xml.startElement("linearGradient");
            resources.xml.attribute("id", key);
            resources.xml.attribute("gradientUnits", "userSpaceOnUse");
            resources.xml.attribute("spreadMethod", "repeat");
            // The gradient line runs horizontally from the left of bounds to getRight at the same
            // y, so y1 and y2 always get the same value.
            resources.xml.attribute("x1",
                    SvgUtil.number(gradient.bounds.x, true));
            resources.xml.attribute("y1",
                    SvgUtil.number(gradient.bounds.y, true));
            resources.xml.attribute("x2",
                    SvgUtil.number(gradient.bounds.getRight(), true));
            resources.xml.attribute("y2",
                    SvgUtil.number(gradient.bounds.y, true));
            // The transform is written only when it is present and not the identity, since an
            // identity transform would change nothing.
            if (gradient.getTransform() != null
                    && !gradient.getTransform().isIdentity()) {
                resources.xml.attribute("gradientTransform",
                        SvgUtil.transform(gradient.getTransform()));
            }
            GradientStop[] stops = gradient.stops;
            // Without explicit stops, two stops are written, startColor at offset 0 and endColor
            // at offset 1; otherwise each stop is written in array order.
            if (stops == null) {
                resources.writeStop(gradient.startColor, 0.0F);
                resources.writeStop(gradient.endColor, 1.0F);
            } else {
                for (GradientStop stop : stops) {
                    resources.writeStop(stop.color, stop.offset);
                }
            }
            resources.xml.endElement(false);
        }

        //patterns
        Iterator<Map.Entry<String, Paint>> patternIterator =
                resources.patterns.iterator();
        while (patternIterator.hasNext()) {
            Map.Entry<String, Paint> entry = patternIterator.next();
            Paint value = entry.getValue();
            String key = entry.getKey();
            // Pattern paints are rendered to image data by PatternRenderer and written with a null
            // mime type.
            resources.writeImage(
                    PatternRenderer.render((PatternPaint) value), null, key);
        }

        //image paints
        Iterator<Map.Entry<String, Paint>> imageIterator =
                resources.images.iterator();
        while (imageIterator.hasNext()) {
            Map.Entry<String, Paint> entry = imageIterator.next();
            Paint value = entry.getValue();
            String key = entry.getKey();
            ImagePaint imagePaint;
            // Type 4 paints share the images map with type 2, so they are first converted from
            // ImagePaintSource to ImagePaint; type 2 paints are used as they are.
            if (value.type == 4) {
                imagePaint = ImagePaints.toImagePaint(
                        (ImagePaintSource) value);
            } else {
                imagePaint = (ImagePaint) value;
            }
            byte[] data;
            try {
                ImageReader reader = new ImageReader(imagePaint);
                // The reader is disposed in finally even when conversion throws.
                try {
                    data = resources.owner
                            .getImageConverter().toBytes(reader);
                } finally {
                    reader.dispose();
                }
            } catch (Exception e) {
                data = PlaceholderImage.getBytes();
                SvgGenerator owner = resources.owner;
                owner.warnings.add(2, owner.source,
                        "Image can not be processed. Possibly unsupported image format.");
            }
            // The mime type is always taken from the paint's image, even when the placeholder
            // bytes were used.
            resources.writeImage(data,
                    imagePaint.getImage().getMimeType(), key);
        }

        //registered images
        if (this.imageCache.size() > 0) {
            for (int i = 0; i < this.imageCache.size(); i++) {
                ImageElement image =
                        (ImageElement) this.imageCache.valueAt(i);
                String href;
                // Without embedImages the bytes are stored as a separate resource named
                // id.extension, so an id img with extension png gives img.png; with embedImages
                // the href becomes a data URI of the form data:mime;base64,encoded bytes.
                if (!image.owner.settings.embedImages) {
                    String fileName = TextFormat.format("{0}.{1}", image.id,
                            ImageFormats.extension(image.format));
                    href = image.owner.storeResource(
                            fileName, image.data, false);
                } else {
                    href = TextFormat.format("data:{0};base64,{1}",
                            ImageFormats.mimeType(image.format),
                            Base64Codec.encode(image.data));
                }
                // Registered images are written through each image's own builder from getXml, not
                // through this writer's xml field.
                image.getXml().startElement("image");
                image.getXml().attribute("id", image.id);
                image.getXml().attribute("xlink:href", href);
                image.getXml().attribute("width", Integer.toString(image.size.width));
                image.getXml().attribute("height",
                        Integer.toString(image.size.height));
                image.getXml().endElement(false);
            }
        }

        // Clip paths come last but still inside defs, because the defs element is closed only on
        // the next line.
        writeClipPaths();

        xml.endElement(false);
    }

    /**
     * Writes clip paths to defs.
     */
    private void writeClipPaths() {
        // With no registered clip paths nothing is written; otherwise one PathConverter is created
        // and reused for every path.
        if (clipPaths.map.size > 0) {
            PathConverter converter =
                          new PathConverter((byte) 0);
            Iterator<Map.Entry<String, ClipPath>> iterator =
                                                  clipPaths.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, ClipPath> entry = iterator.next();
                String key = entry.getKey();
                ClipPath clipPath = entry.getValue();
                xml.startElement("clipPath");
                xml.attribute("id", key);
                xml.startElement("path");
                xml.attribute("d", converter.convert(clipPath));
                // Each clip path becomes a single path with the even-odd rule, so overlapping
                // subpaths cut holes instead of adding area.
                xml.attribute("clip-rule", "evenodd");
                xml.endElement(false);
                xml.endElement(false);
            }
        }
    }

    /**
     * Registers image offered for reuse if same image will be stored among
     * image resources again.
     * @param data Data with image.
     * @param format Image format.
     * @return Reference to the image.
     */
    @Override
    public String registerImage(final byte[] data,
                                final ImageFormat format) {
        // The cache key is built from the original data and format, both for lookup and for
        // storing, so a later call with the same input finds this entry even though converted
        // bytes are stored.
        ImageElement cached = (ImageElement) imageCache.store.get(
                imageCache.keyFor(data, format));
        // On a miss the data goes through the image converter, and the converted bytes are held in
        // a new ImageElement that writeDefs later writes as an image element.
        if (cached == null) {
            byte[] image = getImageConverter().convert(data, format);
            cached = new ImageElement(this.glyphName(imageCache.size()), image, this);
            imageCache.store.put(imageCache.keyFor(data, format), cached);
        }
        return cached.id;
    }

    /**
     * Gets reference to specified paint.
     * @param paint Paint represented by reference.
     * @return Reference to the specified paint.
     */
    public String paintReference(final Paint paint) {
        IdMap<Paint> paints;
        // resources is created before the null check, so even a null paint leaves DefsResources in
        // place for writeDefs.
        if (resources == null) {
            resources = new DefsResources(this, xml);
        }
        if (paint == null) {
            return "none";
        }
        // Type 0 colors are returned inline as a CSS color and get no definition; types 2 and 4
        // share the images map, 1 goes to patterns and 3 to gradients, and any other type gives
        // "none".
        switch (paint.type) {
            case 2:
                paints = resources.images;
                break;
            case 1:
                paints = resources.patterns;
                break;
            case 3:
                paints = resources.gradients;
                break;
            case 0:
                return CssValues.color(((Color) paint).rgb);
            case 4:
                paints = resources.images;
                break;
            default:
                return "none";
        }
        // The id from the chosen map is wrapped as a fragment reference, so an id g1 gives
        // url(#g1).
        return TextFormat.format("url(#{0})", paints.getId(
                paint));
    }
}
