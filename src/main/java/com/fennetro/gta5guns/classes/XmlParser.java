/*
 * Parses the whole stream into a DOM once, in the constructor, and wraps any parser failure in an
 * IOException. getField then reads the text of the first element with the given tag.
 */
package com.fennetro.gta5guns.classes;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Reads a weapon file and gives the text of its fields.
 */
public class XmlParser {
	private Document document;

	public XmlParser(InputStream is) throws IOException {
		try {
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is);
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	public String getField(String name) {
		// A tag that is absent makes item(0) return null, so this call throws a
		// NullPointerException.
		return document.getElementsByTagName(name).item(0).getTextContent();
	}
}
