/*
 * Holds one lookup result; of the constructor's arguments, only the target text is kept.
 */
package com.fenrotia.english.cambodia.khmer.dictionary.translator.free;

public class Translation {
	public String translatedText;

	
	public Translation(int id, String from, String to,
			String fromText, String toText, String toCode, String fromCode) {
		translatedText = toText;
	}
	
}
