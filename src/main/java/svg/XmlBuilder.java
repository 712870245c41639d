package svg;

import java.util.ArrayDeque;

/**
 * Builds XML text element by element; toString gives what was written.
 */
public class XmlBuilder {

    public final StringBuilder out = new StringBuilder();

    public final ArrayDeque<String> openElements = new ArrayDeque<>();

    /**
     * True while the start tag of the innermost element is still open for attributes.
     */
    public boolean startTagOpen;

    public void startElement(final String name) {
        closeStartTag();
        out.append('<').append(name);
        openElements.push(name);
        startTagOpen = true;
    }

    /**
     * Adds an attribute to the open start tag; a null value writes nothing.
     */
    public void attribute(final String name, final String value) {
        if (value != null) {
            out.append(' ').append(name).append("=\"").append(escape(value)).append('"');
        }
    }

    public void text(final String value) {
        closeStartTag();
        out.append(escape(value));
    }

    /**
     * Closes the innermost element, as an empty element unless it has content or full is set.
     */
    public void endElement(final boolean full) {
        String name = openElements.pop();
        if (startTagOpen && !full) {
            out.append("/>");
            startTagOpen = false;
            return;
        }
        closeStartTag();
        out.append("</").append(name).append('>');
    }

    private void closeStartTag() {
        if (startTagOpen) {
            out.append('>');
            startTagOpen = false;
        }
    }

    public static String escape(final String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    @Override
    public String toString() {
        return out.toString();
    }
}
