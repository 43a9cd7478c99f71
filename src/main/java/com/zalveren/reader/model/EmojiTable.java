/*
 * Holds one shared string built from a single Unicode code point.
 */
package com.zalveren.reader.model;

public class EmojiTable {
    public static final String HEART = new String(Character.toChars(0x2764));
}
