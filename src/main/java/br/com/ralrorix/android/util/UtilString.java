package br.com.ralrorix.android.util;

import java.text.Normalizer;

public class UtilString {

	/**
	 * Drops the accents: "Conversão" becomes "Conversao".
	 */
	public static String trataCaracteres(String text) {
		return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
	}
}
