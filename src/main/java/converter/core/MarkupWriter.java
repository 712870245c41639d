package converter.core;

import svg.XmlBuilder;

/**
 * XML writer for markup; toString gives the text written.
 */
public class MarkupWriter extends XmlBuilder
{
}
