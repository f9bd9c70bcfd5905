/*
 * Checks that readStringToObject fills a plain class from a JSON byte stream, including a string,
 * an int and a list of strings.
 */
package br.com.ralrorix.android.utiljson.pojo;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.junit.Test;

public class JsonReadObjectStringTest {

	/**
	 * The fields have no setters and are not public, so the reader must fill them directly by
	 * name.
	 */
	static class Converter {
		String name;
		int version;
		List<String> formats;
	}

	@Test
	public void jsonIsReadIntoTheGivenClass() {
		String json = "{\"name\":\"PDF Password\",\"version\":3,\"formats\":[\".pdf\"]}";
		Converter converter = (Converter) new JsonReadObjectString()
				.readStringToObject(new ByteArrayInputStream(json.getBytes()), Converter.class);
		assertEquals("PDF Password", converter.name);
		assertEquals(3, converter.version);
		assertEquals(List.of(".pdf"), converter.formats);
	}
}
